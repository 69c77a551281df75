package unnamed;

import android.view.View;

/**
 * View calls for platforms older than Ice Cream Sandwich, which lack them.
 */
class ViewCompatBase
{
	public boolean canScrollHorizontally(View view, int direction)
	{
		return false;
	}

	public void setAccessibilityDelegate(View view, AccessibilityHelper helper)
	{
	}

	public void postInvalidateOnAnimation(View view)
	{
		view.postInvalidate();
	}

	public int getImportantForAccessibility(View view)
	{
		return 0;
	}

	public void setImportantForAccessibility(View view, int mode)
	{
	}
}
