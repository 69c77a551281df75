/*
 * Starts Facebook login as soon as the screen is created, asking for three permissions and passing
 * a FacebookLoginListener bound to this activity. Each activity result is then forwarded to the
 * FacebookSession.
 */
package com.selnelia.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.FacebookLoginListener;
import unnamed.FacebookSession;
import unnamed.PointManager;

public class facebookLoginActivity extends Activity
{
	public PointManager userInfo = PointManager.getInstance();
	public String fbUserId;
	public FacebookSession facebook;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Safe to dereference because onCreate assigns facebook before any activity result can
		// arrive.
		facebook.onResult(requestCode, resultCode, data);
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fb);
		
		facebook = new FacebookSession("YOUR_FACEBOOK_APP_ID");
		facebook.authorize(facebookLoginActivity.this,
		new String[] {"user_about_me", "publish_stream", "offline_access"},
		new FacebookLoginListener(this));
	}
}
