package unnamed;

import android.content.Context;

import com.selnelia.android.mainActivity;

import org.json.JSONObject;

/**
 * Answer of use_point from the detail dialog: the new balance, or the server's reason shown.
 */
public final class UsePointCallback implements ResponseCallback
{
	private final mainActivity activity;

	public UsePointCallback(mainActivity activity, Context context, String itemName, String appstoreUrl)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(JSONObject json)
	{
		activity.fetchPoints(json.optString("point"));
	}

	@Override
	public final void onFailure(String message)
	{
		new ToastThread(activity, message).start();
	}
}
