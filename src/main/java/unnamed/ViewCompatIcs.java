package unnamed;

import android.view.View;

/**
 * Forwards straight to View methods present from Ice Cream Sandwich on.
 */
class ViewCompatIcs extends ViewCompatBase
{
	@Override
	public final boolean canScrollHorizontally(View paramView, int paramInt) {
		return paramView.canScrollHorizontally(paramInt);
	}

	@Override
	public final void setAccessibilityDelegate(View paramView, AccessibilityHelper paramAccessibilityHelper) {
		// The helper's delegate is cast, so it must be a View.AccessibilityDelegate.
		paramView.setAccessibilityDelegate((View.AccessibilityDelegate)paramAccessibilityHelper.getDelegate());
	}
}
