package unnamed;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Edge glow calls, each on the effect object that createEffect made.
 */
interface EdgeEffectApi
{
	Object createEffect(Context context);

	void setSize(Object effect, int width, int height);

	boolean isFinished(Object effect);

	void finish(Object effect);

	boolean onPull(Object effect, float deltaDistance);

	boolean onRelease(Object effect);

	boolean draw(Object effect, Canvas canvas);
}
