/*
 * Holds no state; the constructor keeps neither of its arguments.
 */
package unnamed;

public class BridgeCallback14
{
	BridgeCallback14(ApiLevel14Impl impl, AccessibilityHelper helper)
	{
	}
}
