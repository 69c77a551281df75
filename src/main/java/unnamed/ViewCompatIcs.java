/*
 * Implements two ViewCompatBase hooks by calling View directly; the helper's delegate must be a
 * View.AccessibilityDelegate or the cast fails.
 */
package unnamed;

import android.view.View;

class ViewCompatIcs extends ViewCompatBase
{
	@Override
	public final boolean canScrollHorizontally(View view, int direction) {
		return view.canScrollHorizontally(direction);
	}

	@Override
	public final void setAccessibilityDelegate(View view, AccessibilityHelper delegate) {
		view.setAccessibilityDelegate((View.AccessibilityDelegate)delegate.getDelegate());
	}
}
