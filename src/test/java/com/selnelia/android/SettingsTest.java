/*
 * Drives the settings tab of the main screen under Robolectric against the stub backend, covering
 * the profile form, the nickname check, saving, point history, bug reports and the link pages.
 * setUp takes the backend's JSON record for "member-device", registers a second device whose
 * nickname "zed" is taken, then opens the settings tab and waits for its profile row. Tests seed
 * that shared record before a screen loads, or read it after a save to see what the backend
 * stored. Screens are reached by clicking a settings row and handing the result to TestApp.open,
 * and tearDown calls TestApp.closeAll after every test.
 */
package com.selnelia.android;

import static com.selnelia.android.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendServer;
import unnamed.PointManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	private BackendServer backend;
	/**
	 * The signed-in member's record in the stub backend, the same object the save assertions later
	 * read, so the server's changes show up here.
	 */
	private JSONObject user;
	private mainActivity main;

	@Before
	public void setUp() throws Exception
	{
		backend = TestApp.backend();
		user = backend.users.get("member-device");
		// A second user owns "zed", so the nickname check has a name it must report as taken.
		backend.users.put("other-device", new JSONObject().put("udid", "other-device").put("nickname", "zed"));
		main = TestApp.mainScreen();
		main.findViewById(R.id.tab_setting).performClick();
		// The tab's views appear some time after the click, and later lookups of setting rows
		// would return null without this wait.
		TestApp.waitFor(() -> main.findViewById(R.id.setting_Profile) != null);
	}

	@After
	public void tearDown() throws Exception
	{
		TestApp.closeAll();
	}

	/**
	 * Casts the view found under the id to EditText, so an id of any other kind of view throws
	 * ClassCastException.
	 */
	private static void type(View screen, int id, String text)
	{
		((EditText) screen.findViewById(id)).setText(text);
	}

	/**
	 * Polls until the newest toast has exactly this text; a toast with the same text left over
	 * from an earlier step would also pass.
	 */
	private void toast(String text) throws InterruptedException
	{
		TestApp.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	private ProfileActivity profile() throws Exception
	{
		// Waiting for the nickname "alice" and for the progress dialog to close means callers see
		// the values loaded from the backend, not the empty form.
		main.findViewById(R.id.setting_Profile).performClick();
		ProfileActivity profile = TestApp.open(main, ProfileActivity.class);
		TestApp.waitFor(() -> text(profile.getWindow().getDecorView(), R.id.nick).equals("alice")
				&& !profile.progressDialog.isShowing());
		return profile;
	}

	@Test
	public void profileIsFilledAndGendersExcludeEachOther() throws Exception
	{
		ProfileActivity profile = profile();
		View screen = profile.getWindow().getDecorView();
		assertEquals("alice@mail.test", text(screen, R.id.email));
		assertEquals("alice@pay.test", text(screen, R.id.paypal));
		assertEquals("31", text(screen, R.id.age));
		assertEquals("1500", text(screen, R.id.setting_point));
		assertTrue(profile.femaleCheck.isChecked());
		assertTrue(profile.pushCheck.isChecked());
		// Checking one gender box unchecks the other, in both directions, so at most one is
		// checked at a time.
		profile.maleCheck.setChecked(true);
		assertFalse(profile.femaleCheck.isChecked());
		profile.femaleCheck.setChecked(true);
		assertFalse(profile.maleCheck.isChecked());
	}

	@Test
	public void nicknameCheckSaysFreeTakenOrEmpty() throws Exception
	{
		ProfileActivity profile = profile();
		TextView result = profile.nicknameValidText;
		// The three arrays are paired by index: a free name, the name "zed" taken in setUp, and an
		// empty name. For example, i = 1 types "zed" and expects nick_invalid in red.
		String[] nicknames = { "bob", "zed", "" };
		int[] messages = { R.string.nick_valid, R.string.nick_invalid, R.string.nick_enter };
		int[] colours = { Color.GREEN, Color.RED, Color.DKGRAY };
		for (int i = 0; i < 3; i++)
		{
			type(profile.getWindow().getDecorView(), R.id.nick, nicknames[i]);
			profile.findViewById(R.id.profile_valid_check).performClick();
			// The message is read into a local each pass, so the lambda captures an effectively
			// final value.
			String message = profile.getString(messages[i]);
			TestApp.waitFor(() -> result.getText().toString().equals(message));
			assertEquals(colours[i], result.getCurrentTextColor());
		}
	}

	@Test
	public void saveSendsCheckedValuesOrRefuses() throws Exception
	{
		ProfileActivity profile = profile();
		View screen = profile.getWindow().getDecorView();
		// a new nickname not yet checked is not sent
		type(screen, R.id.nick, "bob");
		// A left-shift key-down is dispatched on the nickname field after the text is set, so the
		// field also gets a key press and not only a text change.
		profile.nicknameInput.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_SHIFT_LEFT));
		profile.findViewById(R.id.modify).performClick();
		toast(profile.getString(R.string.nickname_modify));

		// Running the check on "bob" and waiting for the screen's valid flag is what lets the next
		// save send the new nickname.
		profile.findViewById(R.id.profile_valid_check).performClick();
		TestApp.waitFor(() -> profile.valid);
		// The + and & in this address are asserted back unchanged, checking that the save request
		// keeps them intact.
		type(screen, R.id.email, "bob+shop & more@mail.test");
		profile.pushCheck.setChecked(false);
		profile.maleCheck.setChecked(true);
		profile.findViewById(R.id.modify).performClick();
		toast(profile.getString(R.string.profile_save));
		// The save's reply is handled asynchronously; the PointManager user id turning to "bob"
		// marks that it has arrived.
		TestApp.waitFor(() -> "bob".equals(PointManager.getInstance().getUserId()));
		assertEquals("bob", user.getString("nickname"));
		assertEquals("bob+shop & more@mail.test", user.getString("email"));
		assertEquals("off", user.getString("push"));
		assertEquals("male", user.getString("sex"));

		// With no sessions the backend refuses the next save, so the same button must now bring up
		// msg_error.
		backend.sessions.clear();
		profile.findViewById(R.id.modify).performClick();
		toast(profile.getString(R.string.msg_error));
	}

	@Test
	public void pointHistoryShowsEachLine() throws Exception
	{
		// Two entries are appended before the screen opens: a promotion earning +50 and a store
		// purchase costing -300.
		user.getJSONArray("history")
				.put(new JSONObject().put("type", "promotion").put("image", "puzzle.png").put("point", "+50").put("regdate", "2026-12-01").put("title", "Puzzle Town"))
				.put(new JSONObject().put("type", "store").put("image", "coffee.png").put("point", "-300").put("regdate", "2026-12-02").put("title", "Coffee voucher"));
		main.findViewById(R.id.setting_pointsHis).performClick();
		// the answer comes once the screen is up, and reaches the rows on the main thread alone
		backend.latencyMillis = 1000;
		pointActivity history = TestApp.open(main, pointActivity.class);
		ListView list = history.findViewById(R.id.p_list);
		TestApp.requestsEnd();
		// Latency drops back once the screen's request has been sent, so the rest of the test is
		// not slowed.
		backend.latencyMillis = 100;
		assertEquals(0, list.getAdapter().getCount());
		// p_userpoint showing the nickname "alice" is the sign that the answer has been applied to
		// the screen.
		TestApp.waitFor(() -> text(history.getWindow().getDecorView(), R.id.p_userpoint).equals("alice"));
		assertEquals(2, list.getAdapter().getCount());
		// Position 1 is the second entry appended above, the store purchase.
		View bought = list.getAdapter().getView(1, null, list);
		assertEquals("Coffee voucher", text(bought, R.id.p_name));
		assertEquals("2026-12-02", text(bought, R.id.p_content));
		assertEquals("-300 P", text(bought, R.id.p_point));
		String picture = com.nostra13.universalimageloader.core.ImageLoader.getInstance()
				.getLoadingUriForView((ImageView) bought.findViewById(R.id.p_img));
		// The image address comes from the entry's type and image name: type "store" with
		// "coffee.png" yields a path ending in /img/store/coffee.png.
		assertTrue(picture.contains("/img/store/coffee.png"));
		View earned = list.getAdapter().getView(0, null, list);
		// The point text is shown as sent, with " P" added, so "+50" becomes "+50 P".
		assertEquals("+50 P", text(earned, R.id.p_point));
	}

	@Test
	public void reportIsSentOrRefused() throws Exception
	{
		main.findViewById(R.id.setting_bug).performClick();
		reportActivity report = TestApp.open(main, reportActivity.class);
		View screen = report.getWindow().getDecorView();
		type(screen, R.id.report_title, "Crash");
		// The & and + in the message are checked at the backend to make sure they arrive
		// unaltered.
		type(screen, R.id.report_con, "The store tab closes & 1+1 offers gave nothing");
		type(screen, R.id.report_email, "alice@mail.test");
		report.findViewById(R.id.report_submit).performClick();
		toast("Thank you for your report.");
		assertFalse(report.progressDialog.isShowing());
		assertEquals("The store tab closes & 1+1 offers gave nothing", backend.reports.get(0).getString("message"));

		// With an empty message the submit brings msg_error, and the report count staying at 1
		// shows that no second report was stored.
		type(screen, R.id.report_con, "");
		report.findViewById(R.id.report_submit).performClick();
		toast(report.getString(R.string.msg_error));
		assertEquals(1, backend.reports.size());
	}

	@Test
	public void linkRowsOpenTheLinkPage() throws Exception
	{
		// Rows and page names are paired by index; each row's intent carries the fixed base
		// address plus its page, so setting_QnA gives .../setting/qna_android.
		int[] rows = { R.id.setting_QnA, R.id.setting_aboutUs, R.id.Promote };
		String[] pages = { "qna_android", "aboutus_android", "promote_android" };
		for (int i = 0; i < 3; i++)
		{
			main.findViewById(rows[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass reads only the
			// intent its own click started.
			Intent link = shadowOf(main).getNextStartedActivity();
			assertEquals(linkActivity.class.getName(), link.getComponent().getClassName());
			assertEquals("http://rewards.example/setting/" + pages[i], link.getStringExtra("link"));
		}
	}

	@Test
	public void linkPageShowsProgressAndSendsStoreLinksOut() throws Exception
	{
		Intent intent = new Intent(main, linkActivity.class).putExtra("link", "http://rewardapp.example/store");
		org.robolectric.android.controller.ActivityController<linkActivity> controller =
				org.robolectric.Robolectric.buildActivity(linkActivity.class, intent).setup();
		linkActivity link = controller.get();
		// Cookies are turned off while the page is up; after pause they are accepted again.
		assertFalse(CookieManager.getInstance().acceptCookie());
		WebView web = link.findViewById(R.id.linkpage);
		assertEquals("http://rewardapp.example/store", shadowOf(web).getLastLoadedUrl());

		ProgressBar bar = link.progressBar;
		// The WebChromeClient is called directly to fake loading: the bar follows the percentage,
		// stays visible at 40 and hides at 100.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
		assertEquals(40, bar.getProgress());
		assertEquals(View.VISIBLE, bar.getVisibility());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, bar.getVisibility());

		// An http link stays inside the WebView, while a market: link is passed to another app as
		// a started activity whose data is that link.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://rewardapp.example/item/2");
		assertEquals("http://rewardapp.example/item/2", shadowOf(web).getLastLoadedUrl());
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "market://details?id=com.example.chess");
		assertEquals("market://details?id=com.example.chess", shadowOf(link).getNextStartedActivity().getDataString());

		// Pausing before stop and destroy follows the lifecycle order, and the cookie check sits
		// in between, right after the pause.
		controller.pause();
		assertTrue(CookieManager.getInstance().acceptCookie());
		controller.stop().destroy();
	}
}
