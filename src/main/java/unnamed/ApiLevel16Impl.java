/*
 * From SDK 16, per-helper delegates come from the 16 bridge classes; the plain delegate is
 * inherited.
 */
package unnamed;

final class ApiLevel16Impl extends ApiLevel14Impl
{
	public final @Override Object createDelegate(final AccessibilityHelper helper)
	{
		BridgeCallback16 callback = new BridgeCallback16(this, helper);
		return new DelegateBridge16(callback);
	}
}
