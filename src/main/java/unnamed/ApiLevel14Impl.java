/*
 * From SDK 14, gives either a plain View.AccessibilityDelegate or, for each helper, a
 * DelegateBridge14 built around a BridgeCallback14.
 */
package unnamed;

import android.view.View;

class ApiLevel14Impl extends AccessibilityImpl
{
	public final @Override Object createDelegate()
	{
		return new View.AccessibilityDelegate();
	}

	public @Override Object createDelegate(final AccessibilityHelper helper)
	{
		BridgeCallback14 callback = new BridgeCallback14(this, helper);
		return new DelegateBridge14(callback);
	}
}
