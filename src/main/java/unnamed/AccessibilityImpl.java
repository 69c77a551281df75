/*
 * Fallback below SDK 14: both factory methods return null.
 */
package unnamed;

class AccessibilityImpl
{
	public Object createDelegate()
	{
		return null;
	}

	public Object createDelegate(final AccessibilityHelper helper)
	{
		return null;
	}
}
