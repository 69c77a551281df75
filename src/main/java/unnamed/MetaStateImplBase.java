/*
 * Answers modifier checks below SDK 11 from a raw meta state. The state is normalized so that a
 * left or right Shift or Alt bit also sets the plain bit, masked with 0xf7, and compared with the
 * request after applyModifiers.
 */
package unnamed;

import android.view.KeyEvent;

final class MetaStateImplBase implements MetaStateImpl
{
	/**
	 * If only the plain key is requested, its side bits are cleared so either side matches. If
	 * only a side is requested, the plain bit is cleared. Requesting both throws.
	 */
	private static int applyModifiers(int metaState, int modifiers, int basic, int left, int right)
	{
		boolean basicRequested = ((modifiers & basic) != 0);
		// true when either the left or the right variant is requested
		boolean sideRequested = ((modifiers & (left | right)) != 0);

		if (basicRequested)
		{
			if (sideRequested)
			{
				throw new IllegalArgumentException("bad arguments");
			}
			else
			{
				metaState &= ~((left | right));
			}
		}
		else if(sideRequested)
		{
			metaState &= ~(basic);
		}

		return metaState;
	}

	private static int normalizeMetaState(int metaState)
	{
		// Left or right shift bits imply the shift bit.
		if ((metaState & (KeyEvent.META_SHIFT_LEFT_ON | KeyEvent.META_SHIFT_RIGHT_ON)) != 0)
		{
			metaState |= KeyEvent.META_SHIFT_ON;
		}

		// Left or right alt bits imply the alt bit.
		if ((metaState & (KeyEvent.META_ALT_LEFT_ON | KeyEvent.META_ALT_RIGHT_ON)) != 0)
		{
			metaState |= KeyEvent.META_ALT_ON;
		}

		return metaState & 0xf7;
	}

	public final @Override boolean hasModifiers(final int metaState0, final int modifiers)
	{
		int metaState = normalizeMetaState(metaState0);

		metaState &= 0xf7;

		metaState = applyModifiers(metaState, modifiers, KeyEvent.META_SHIFT_ON, KeyEvent.META_SHIFT_LEFT_ON, KeyEvent.META_SHIFT_RIGHT_ON);
		metaState = applyModifiers(metaState, modifiers, KeyEvent.META_ALT_ON, KeyEvent.META_ALT_LEFT_ON, KeyEvent.META_ALT_RIGHT_ON);

		// Example: left Shift is held and META_SHIFT_ON is requested. Normalizing adds the plain
		// bit, and the side bits are then cleared, leaving META_SHIFT_ON, so the result is true.
		return (metaState == modifiers);
	}

	public final @Override boolean hasNoModifiers(final int metaState)
	{
		return ((normalizeMetaState(metaState) & 0xf7) == 0);
	}
}
