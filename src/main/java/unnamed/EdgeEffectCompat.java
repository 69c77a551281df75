/*
 * Gives views an overscroll edge effect on any SDK level. The EdgeEffectApi is chosen when the
 * class loads: EdgeEffectImpl from level 14 up, otherwise EdgeEffectStub. Each instance holds the
 * effect object that impl created, which is null with the stub, and each method passes it back to
 * the impl.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;

public final class EdgeEffectCompat
{
	private static EdgeEffectApi impl;
	private Object effect;

	static
	{
		if (Build.VERSION.SDK_INT >= 14)
		{
			impl = new EdgeEffectImpl();
		}
		else
		{
			impl = new EdgeEffectStub();
		}
	}

	public EdgeEffectCompat(final Context context)
	{
		this.effect = impl.createEffect(context);
	}

	public final void setSize(final int width, final int height)
	{
		impl.setSize(effect, width, height);
	}

	public final boolean isFinished()
	{
		return impl.isFinished(effect);
	}

	public final void finish()
	{
		impl.finish(effect);
	}

	public final boolean onPull(final float deltaDistance)
	{
		return impl.onPull(effect, deltaDistance);
	}

	public final boolean onRelease()
	{
		return impl.onRelease(effect);
	}

	public final boolean draw(final Canvas canvas)
	{
		return impl.draw(effect, canvas);
	}
}
