package unnamed;

import android.view.View;

/**
 * Adds Jelly Bean View methods, forwarded directly; the rest come from ViewCompatIcs.
 */
final class ViewCompatJellyBean extends ViewCompatIcs
{
	@Override
	public final void postInvalidateOnAnimation(View paramView) {
		paramView.postInvalidateOnAnimation();
	}

	@Override
	public final int getImportantForAccessibility(View paramView) {
		return paramView.getImportantForAccessibility();
	}

	@Override
	public final void setImportantForAccessibility(View paramView, int paramInt) {
		paramView.setImportantForAccessibility(paramInt);
	}
}
