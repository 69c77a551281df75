/*
 * Lets the user post a prefilled message to their Facebook feed. onCreate builds the default text
 * from two string resources around the PointManager user id, shows it in an editable field and
 * wires the post button. startPost runs FacebookPostTask as a thread with a message body.
 * postToFeed sends a POST to me/feed through FacebookRequestTask, with fixed name, picture, link
 * and description fields and a FacebookPostCallback. Activity results go straight to the session.
 */
package com.selnelia.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import unnamed.FacebookFeedHelper;
import unnamed.FacebookPostCallback;
import unnamed.FacebookPostTask;
import unnamed.FacebookRequestTask;
import unnamed.FacebookSession;
import unnamed.PointManager;
import unnamed.PostClickListener;

public class facebookPostActivity extends Activity {
	
	private PointManager userInfo = PointManager.getInstance();
	
	private EditText messageInput;
	private ImageView postButton;
	/**
	 * Public and set once in onCreate to the default text; edits made in messageInput do not
	 * change it.
	 */
	public String message = null;
	
	private FacebookSession facebook;
	private FacebookFeedHelper facebookHelper;
	private String userName = null;
	
	// 페이스북의 콜백을 처리하는 코드  (로그인 세션 처리)
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		facebook.onResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.facebook);
		
		userName = userInfo.getUserId();
		
		// For user id kim this gives "<fb_msg1> kim <fb_msg2>"; a null user id becomes the literal
		// text null.
		message = getString(R.string.fb_msg1) + " " + userName + " " +  getString(R.string.fb_msg2);
		
		messageInput = (EditText) findViewById (R.id.fb_edit);
		postButton = (ImageView) findViewById (R.id.fb_post);
		
		messageInput.setText(message);
		
		facebook = new FacebookSession("");
		// The feed helper wraps this same session, so feed requests use the session created here.
		facebookHelper = new FacebookFeedHelper(facebook);
		
		postButton.setOnClickListener(new PostClickListener(this));
	}
	
	/**
	 * Method runs FacebookPostTask thread
	 * @param body Message body of the feed
	 */
	public final void startPost(String body) {
	       FacebookPostTask thread = new FacebookPostTask(this, body);
	       thread.start();
	}
	
	
	/**
	 * Method for posting to the user's feed
	 * @param message Post data
	 */
	public final void postToFeed(String message) {
		
		Bundle params = new Bundle();
		
		 params.putString("name", "RewardApp!");
		 params.putString("picture", "http://rewardapp.example/upload/store/default.gif");
		 params.putString("link", "http://www.rewardapp.example");
		 params.putString("description", "post by RewardApp Android");
		 params.putString("message", message);
		 
		 Log.v("tag", "set Bundle");
		 
		 // The access_token parameter is filled from PointManager's getEmail value.
		 params.putString("access_token", userInfo.getEmail()); 
		 
		 FacebookPostCallback postCallback = new FacebookPostCallback(this);
		 // Targets the Graph path me/feed with method POST. The request runs as its own thread and
		 // reports to postCallback; the last argument is null.
		 FacebookRequestTask requestTask = new FacebookRequestTask (facebookHelper, "me/feed", params, "POST", postCallback, null);
		 requestTask.start();
	}
}
