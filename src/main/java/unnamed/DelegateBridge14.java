/*
 * An accessibility delegate with default behaviour; its callback argument is not stored.
 */
package unnamed;

import android.view.View;

public final class DelegateBridge14 extends View.AccessibilityDelegate
{
	public DelegateBridge14(final BridgeCallback14 callback)
	{
		super();
	}
}
