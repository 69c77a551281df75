package unnamed;

final class MetaStateImplBase implements MetaStateImpl
{
	/**
	 * If the general bit is requested, both side bits are cleared from metaState; if a side bit is
	 * requested, the general bit is cleared. Requesting both throws.
	 */
	private static int applyModifiers(int metaState, int modifiers, int modifier0, int amModifier, int amModifier2)
	{
		boolean modifier0Set = ((modifiers & modifier0) != 0);
		// true when either the left or the right variant is requested
		boolean amModifier2Set = ((modifiers & (amModifier | amModifier2)) != 0);

		if (modifier0Set)
		{
			if (amModifier2Set)
			{
				throw new IllegalArgumentException("bad arguments");
			}
			else
			{
				metaState &= ~((amModifier | amModifier2));
			}
		}
		else if(amModifier2Set)
		{
			metaState &= ~(modifier0);
		}

		return metaState;
	}

	private static int normalizeMetaState(int metaState)
	{
		// Left or right shift bits imply the shift bit.
		if ((metaState & ((1 << 6) | (1 << 7))) != 0)
		{
			metaState |= 1;
		}

		// Left or right alt bits imply the alt bit.
		if ((metaState & ((1 << 4) | (1 << 5))) != 0)
		{
			metaState |= (1 << 1);
		}

		return metaState & 0xf7;
	}

	public final @Override boolean hasModifiers(final int metaState0, final int modifiers)
	{
		int metaState = normalizeMetaState(metaState0);

		metaState &= 0xf7;

		// Example: left shift only, 64, normalizes to 65. Requesting 1 clears 64 and 128, which
		// leaves 1 and matches.
		metaState = applyModifiers(metaState, modifiers, 1, (1 << 6), (1 << 7));
		metaState = applyModifiers(metaState, modifiers, 2, (1 << 4), (1 << 5));

		// Exact match, so any additional pressed modifier gives false.
		return (metaState == modifiers);
	}

	public final @Override boolean hasNoModifiers(final int metaState)
	{
		return ((normalizeMetaState(metaState) & 0xf7) == 0);
	}
}
