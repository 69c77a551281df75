package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Device id of last resort: made once, kept in the app's preferences.
 */
public final class DeviceIdHelper
{
	public static String createUdid(Context context)
	{
		SharedPreferences preferences = context.getSharedPreferences("udid", Context.MODE_PRIVATE);
		String udid = preferences.getString("udid", null);
		if (udid == null)
		{
			udid = UUID.randomUUID().toString();
			preferences.edit().putString("udid", udid).commit();
		}
		return udid;
	}
}
