/*
 * An accessibility delegate with default behaviour; its callback argument is not stored.
 */
package unnamed;

import android.view.View;

public final class DelegateBridge16 extends View.AccessibilityDelegate
{
	public DelegateBridge16(final BridgeCallback16 callback)
	{
		super();
	}
}
