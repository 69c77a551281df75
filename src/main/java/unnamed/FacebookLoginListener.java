package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.selnelia.android.facebookLoginActivity;
import com.selnelia.android.facebookPostActivity;

/**
 * Keeps the sign-in's token where the share tab and the post screen read it, then opens the post
 * screen.
 */
public final class FacebookLoginListener implements FacebookSession.LoginListener
{
	private final facebookLoginActivity activity;

	public FacebookLoginListener(facebookLoginActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onComplete(Bundle values)
	{
		activity.userInfo.setEmail(values.getString("access_token"));
		activity.startActivity(new Intent(activity, facebookPostActivity.class));
		activity.finish();
	}
}
