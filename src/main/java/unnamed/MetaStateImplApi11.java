/*
 * From SDK 11, hands both checks to KeyEvent's static meta-state helpers.
 */
package unnamed;

import android.view.KeyEvent;

final class MetaStateImplApi11 implements MetaStateImpl
{
	public final @Override boolean hasModifiers(final int metaState, final int modifiers)
	{
		return KeyEvent.metaStateHasModifiers(metaState, modifiers);
	}

	public final @Override boolean hasNoModifiers(final int metaState)
	{
		return KeyEvent.metaStateHasNoModifiers(metaState);
	}
}
