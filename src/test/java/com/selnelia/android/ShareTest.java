/*
 * Checks the share tab: the shared message, the email and SMS intents that carry the member's
 * nickname, posting to Facebook with and without a prior sign-in, and the push-message service.
 * setUp waits for the tab's share_msg view and empties FacebookFeedHelper.posts, the list the
 * tests read to see what was posted. Facebook tests store the access token in PointManager's email
 * field, and that value decides whether the login screen comes first.
 */
package com.selnelia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.FacebookFeedHelper;
import unnamed.PointManager;

@RunWith(RobolectricTestRunner.class)
public class ShareTest
{
	private mainActivity main;

	@Before
	public void setUp() throws Exception
	{
		TestApp.backend();
		main = TestApp.mainScreen();
		main.findViewById(R.id.tab_share).performClick();
		TestApp.waitFor(() -> main.findViewById(R.id.share_msg) != null);
		FacebookFeedHelper.posts.clear();
	}

	@After
	public void tearDown() throws Exception
	{
		TestApp.closeAll();
	}

	@Test
	public void shareMessageEmailAndSms() throws Exception
	{
		TextView message = main.findViewById(R.id.share_msg);
		TestApp.waitFor(() -> message.getText().toString().equals("Share and earn 100 points for each friend who joins."));

		main.findViewById(R.id.share_email).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		// The email intent is wrapped in a chooser, and the real intent travels in the chooser's
		// EXTRA_INTENT extra.
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(main.getString(R.string.email_title), email.getStringExtra(Intent.EXTRA_SUBJECT));
		// The nickname appears in the body with a space on each side.
		assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains(" alice "));

		main.findViewById(R.id.share_sms).performClick();
		Intent sms = shadowOf(main).getNextStartedActivity();
		// The SMS body is sms_msg, then " alice", then sms_msg2, joined with no other separator.
		assertEquals(main.getString(R.string.sms_msg) + " alice" + main.getString(R.string.sms_msg2), sms.getStringExtra("sms_body"));
	}

	/**
	 * Skips the login screen, so it is only used after a token has been stored in PointManager.
	 */
	private facebookPostActivity postScreen() throws Exception
	{
		main.findViewById(R.id.share_facebook).performClick();
		return TestApp.open(main, facebookPostActivity.class);
	}

	@Test
	public void facebookSignsInThenPosts() throws Exception
	{
		main.findViewById(R.id.share_facebook).performClick();
		facebookLoginActivity login = TestApp.open(main, facebookLoginActivity.class);
		facebookPostActivity post = TestApp.open(login, facebookPostActivity.class);
		// After login the token sits in PointManager's email field, and the post must send that
		// same value as access_token.
		String token = PointManager.getInstance().getEmail();
		EditText text = post.findViewById(R.id.fb_edit);
		assertEquals(post.getString(R.string.fb_msg1) + " alice " + post.getString(R.string.fb_msg2), text.getText().toString());
		text.setText("Join me");
		post.findViewById(R.id.fb_post).performClick();
		TestApp.waitFor(() -> post.getString(R.string.fb_posted).equals(ShadowToast.getTextOfLatestToast()));
		Bundle sent = FacebookFeedHelper.posts.get(0);
		assertEquals("Join me", sent.getString("message"));
		assertEquals(token, sent.getString("access_token"));
	}

	@Test
	public void facebookSignedInPostsAtOnceAndSaysWhenRefused() throws Exception
	{
		// A stored token sends the Facebook button straight to the post screen; this one is
		// refused, which leads to fb_failed and nothing recorded.
		PointManager.getInstance().setEmail("expired-token");
		facebookPostActivity post = postScreen();
		post.findViewById(R.id.fb_post).performClick();
		TestApp.waitFor(() -> post.getString(R.string.fb_failed).equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(FacebookFeedHelper.posts.isEmpty());
	}

	@Test
	public void pushMessageNotifiesAndShowsToast() throws Exception
	{
		// The service is built through Robolectric and onHandleIntent is called directly on the
		// test thread.
		GCMIntentService service = Robolectric.buildService(GCMIntentService.class).create().get();
		service.onHandleIntent(new Intent().putExtra("msg", "Double points today"));
		NotificationManager manager = service.getSystemService(NotificationManager.class);
		// Reads back the notification posted under id 3900; its ticker text, tap intent and the
		// toast with the message are checked next.
		Notification notification = shadowOf(manager).getNotification(3900);
		assertEquals(service.getString(R.string.gcm_tiker), notification.tickerText.toString());
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(StartActivity.class.getName(), open.getComponent().getClassName());
		// Tapping the notification opens StartActivity with the "push" extra set to 1.
		assertEquals(1, open.getIntExtra("push", 0));
		TestApp.waitFor(() -> "Double points today".equals(ShadowToast.getTextOfLatestToast()));
	}
}
