/*
 * Adds to the Ics variant direct View calls for animation-timed invalidation and
 * importantForAccessibility, which View offers from API level 16.
 */
package unnamed;

import android.view.View;

final class ViewCompatJellyBean extends ViewCompatIcs
{
	@Override
	public final void postInvalidateOnAnimation(View view) {
		view.postInvalidateOnAnimation();
	}

	@Override
	public final int getImportantForAccessibility(View view) {
		return view.getImportantForAccessibility();
	}

	@Override
	public final void setImportantForAccessibility(View view, int mode) {
		view.setImportantForAccessibility(mode);
	}
}
