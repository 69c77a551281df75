/*
 * Stand-in for the push registration client: registering makes a registration id and keeps it in
 * the app's preferences; there is no push server.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public final class GcmHelper
{
	public static void checkDevice(Context context)
	{
	}

	public static void checkManifest(Context context)
	{
	}

	public static void checkLibrary(Context context)
	{
	}

	/** "" until registered */
	public static String getRegistrationId(Context context)
	{
		return context.getSharedPreferences("gcm", 0).getString("regId", "");
	}

	public static void register(Context context, String[] senderIds)
	{
		context.getSharedPreferences("gcm", 0).edit().putString("regId", "push-" + UUID.randomUUID()).commit();
	}

	public static void log(String message)
	{
		Log.v("GCM", message);
	}
}
