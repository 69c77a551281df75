/*
 * Contract for testing a key event's meta-state bits against modifier flags.
 */
package unnamed;

/**
 * Key meta-state checks.
 */
interface MetaStateImpl
{
	boolean hasModifiers(int metaState, int modifiers);

	boolean hasNoModifiers(int metaState);
}
