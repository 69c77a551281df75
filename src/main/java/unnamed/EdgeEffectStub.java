/*
 * Does nothing below SDK 14. No effect object is made, the effect always counts as finished, and
 * pull, release and draw return false, so no redraw is requested.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

final class EdgeEffectStub implements EdgeEffectApi
{
	public final @Override Object createEffect(final Context context)
	{
		return null;
	}

	public final @Override void setSize(final Object effect, final int width, final int height)
	{
	}

	/**
	 * Reporting true lets callers treat the absent effect as already ended.
	 */
	public final @Override boolean isFinished(final Object effect)
	{
		return true;
	}

	public final @Override void finish(final Object effect)
	{
	}

	public final @Override boolean onPull(final Object effect, final float deltaDistance)
	{
		return false;
	}

	public final @Override boolean onRelease(final Object effect)
	{
		return false;
	}

	public final @Override boolean draw(final Object effect, final Canvas canvas)
	{
		return false;
	}
}
