package unnamed;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the balance response on the request thread; UI work is posted to the activity.
 */
final class PointCheckCallback
	implements ResponseCallback
{
	final PointManager owner;
	private final Activity activity;

	PointCheckCallback(PointManager pointManager, Activity paramActivity)
	{
		this.owner = pointManager;
		this.activity = paramActivity;
	}

	@Override
	public final void onSuccess(JSONObject paramJSONObject)
	{
		try
		{
			// A response without an integer "point" field is logged and ignored.
			int i = paramJSONObject.getInt("point");

			// An unchanged balance skips the UI post.
			if (this.owner.point != i)
				this.activity.runOnUiThread(new PointUpdateTask(this, i));
		}
		catch (JSONException localJSONException)
		{
			localJSONException.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String paramString)
	{
	}
}
