package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.selnelia.android.mainActivity;

import org.json.JSONObject;

/**
 * Answer of use_point from the detail dialog: the new balance, or the server's reason shown.
 */
public final class UsePointCallback implements ResponseCallback
{
	private final mainActivity activity;
	private final Context context;

	public UsePointCallback(mainActivity activity, Context context, String itemName, String appstoreUrl)
	{
		this.activity = activity;
		this.context = context;
	}

	@Override
	public final void onSuccess(JSONObject json)
	{
		activity.fetchPoints(json.optString("point"));
	}

	@Override
	public final void onFailure(final String message)
	{
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
