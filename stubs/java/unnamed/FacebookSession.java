/*
 * Stand-in for Facebook sign-in: authorize signs in at once and hands the listener a new access
 * token, which the Graph stand-in (FacebookFeedHelper) accepts.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class FacebookSession
{
	/** Told the result of a sign-in. */
	public interface LoginListener
	{
		void onComplete(Bundle values);
	}

	static final Set<String> tokens = new HashSet<String>();

	public FacebookSession(String appId)
	{
	}

	public void authorize(Activity activity, String[] permissions, LoginListener listener)
	{
		String token = "token-" + UUID.randomUUID();
		tokens.add(token);
		Bundle values = new Bundle();
		values.putString("access_token", token);
		listener.onComplete(values);
	}

	public void onResult(int requestCode, int resultCode, Intent data)
	{
	}
}
