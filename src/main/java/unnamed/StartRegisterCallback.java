package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.selnelia.android.StartActivity;
import com.selnelia.android.mainActivity;
import com.selnelia.android.reg_activity;

import org.json.JSONObject;

/**
 * Answer of regist at start: a newer app version first shows the update alert, once per version;
 * then a new device goes to registration and a member to the main screen.
 */
public final class StartRegisterCallback implements ResponseCallback
{
	private final StartActivity activity;

	public StartRegisterCallback(StartActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(JSONObject json)
	{
		activity.statusMessage = json.optString("status");
		activity.userInfo.setUserId(json.optString("nickname", null));
		int serverVersion = json.optInt("version");
		int appVersion;
		try
		{
			appVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			appVersion = 0;
		}
		if (serverVersion > appVersion
				&& activity.getSharedPreferences("V_alarm", Context.MODE_PRIVATE).getInt("version_check", 0) != serverVersion)
		{
			activity.versionCode = serverVersion;
			StartActivity.getHandler(activity).sendEmptyMessage(0);
		}
		else
		{
			goOn(activity);
		}
	}

	@Override
	public final void onFailure(String message)
	{
		activity.showConnectionError();
	}

	/**
	 * Opens the screen that regist's status calls for and closes the start screen.
	 */
	static void goOn(StartActivity activity)
	{
		Class<?> next = "new".equals(activity.statusMessage) ? reg_activity.class : mainActivity.class;
		activity.startActivity(new Intent(activity, next));
		activity.finish();
	}
}
