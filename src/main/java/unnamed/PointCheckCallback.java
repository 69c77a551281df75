/*
 * Handles the point-check reply by reading the integer point field. Only when that differs from
 * PointManager's value does it post a PointUpdateTask through runOnUiThread, since setPoint writes
 * a TextView. Failures are ignored, and JSON without an integer point only prints a stack trace.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

final class PointCheckCallback
	implements ResponseCallback
{
	final PointManager owner;
	private final Activity activity;

	PointCheckCallback(PointManager pointManager, Activity activity)
	{
		this.owner = pointManager;
		this.activity = activity;
	}

	@Override
	public final void onSuccess(JSONObject json)
	{
		try
		{
			int point = json.getInt("point");

			if (this.owner.point != point)
				this.activity.runOnUiThread(new PointUpdateTask(this, point));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String message)
	{
	}
}
