/*
 * Holds no state; the constructor keeps neither of its arguments.
 */
package unnamed;

public class BridgeCallback16
{
	BridgeCallback16(ApiLevel16Impl impl, AccessibilityHelper helper)
	{
	}
}
