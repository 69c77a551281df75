package unnamed;

import android.content.Intent;

import com.selnelia.android.mainActivity;
import com.selnelia.android.reg_activity;

import org.json.JSONObject;

/**
 * Answer of regist_first: success opens the main screen; a taken nickname goes to the screen's
 * handler, any other failure is shown.
 */
public final class RegisterResponseHandler implements ResponseCallback
{
	private final reg_activity activity;

	public RegisterResponseHandler(reg_activity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(JSONObject json)
	{
		activity.progressDialog.dismiss();
		PointManager.getInstance().setUserId(activity.nickname);
		activity.startActivity(new Intent(activity, mainActivity.class));
		activity.finish();
	}

	@Override
	public final void onFailure(String message)
	{
		activity.progressDialog.dismiss();
		if (message.contains("taken"))
			reg_activity.getHandler(activity).sendEmptyMessage(0);
		else
			activity.handleResponse(message);
	}
}
