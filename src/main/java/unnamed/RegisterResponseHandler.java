package unnamed;

import android.content.Intent;

import com.selnelia.android.mainActivity;
import com.selnelia.android.reg_activity;

import org.json.JSONObject;

/**
 * Answer of regist_first: success opens the main screen; a taken nickname goes to the screen's
 * handler, any other failure is shown.
 */
public final class RegisterResponseHandler implements ResponseCallback, Runnable
{
	private final reg_activity activity;

	public RegisterResponseHandler(reg_activity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(JSONObject json)
	{
		activity.runOnUiThread(this);
		PointManager.getInstance().setUserId(activity.nickname);
		activity.startActivity(new Intent(activity, mainActivity.class));
		activity.finish();
	}

	@Override
	public final void onFailure(String message)
	{
		activity.runOnUiThread(this);
		if (message.contains("taken"))
			reg_activity.getHandler(activity).sendEmptyMessage(0);
		else
			activity.handleResponse(message);
	}

	/** Closes the sending dialog, on the UI thread once register() has shown it. */
	@Override
	public final void run()
	{
		activity.progressDialog.dismiss();
	}
}
