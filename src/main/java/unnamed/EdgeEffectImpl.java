/*
 * From SDK 14, forwards each call to a platform EdgeEffect; the Object argument is the one
 * createEffect made.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

final class EdgeEffectImpl implements EdgeEffectApi
{
	public final @Override Object createEffect(final Context context)
	{
		return new EdgeEffect(context);
	}

	public final @Override void setSize(final Object effect, final int width, final int height)
	{
		((EdgeEffect) effect).setSize(width, height);
	}

	public final @Override boolean isFinished(final Object effect)
	{
		return ((EdgeEffect) effect).isFinished();
	}

	public final @Override void finish(final Object effect)
	{
		((EdgeEffect) effect).finish();
	}

	/**
	 * EdgeEffect.onPull returns nothing, so true is always reported and the caller is told to
	 * redraw after every pull.
	 */
	public final @Override boolean onPull(final Object effect, final float deltaDistance)
	{
		((EdgeEffect) effect).onPull(deltaDistance);
		return true;
	}

	public final @Override boolean onRelease(final Object effect)
	{
		// Returns the finished state right after release, rather than a redraw flag.
		EdgeEffect ee = ((EdgeEffect) effect);
		ee.onRelease();
		return ee.isFinished();
	}

	public final @Override boolean draw(final Object effect, final Canvas canvas)
	{
		return ((EdgeEffect) effect).draw(canvas);
	}
}
