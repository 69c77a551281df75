/*
 * Runs the launch flow from StartActivity against the stub backend: registering new devices, the
 * registration form and its refusals, members going straight to the main screen, the update alert,
 * an unreachable server and a missing SIM. Each test sets a device id with TestApp.phone before
 * launching, and "member-device" is an id the backend already holds. The dialog helpers wait for
 * the newest alert, then click a button and idle the main looper so its handler has run before the
 * test goes on.
 */
package com.selnelia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	private BackendServer backend;

	@Before
	public void setUp() throws Exception
	{
		backend = TestApp.backend();
	}

	@After
	public void tearDown() throws Exception
	{
		TestApp.closeAll();
	}

	private StartActivity start()
	{
		// A null intent launches StartActivity with no extras, as a plain start would.
		return TestApp.launch(StartActivity.class, null);
	}

	private AlertDialog alert() throws InterruptedException
	{
		// The alert appears only after the launch checks run asynchronously, so it must be waited
		// for.
		TestApp.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog dialog, int button)
	{
		dialog.getButton(button).performClick();
		// Idling the main looper runs the click handler and anything it posts before the caller's
		// next assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String message(AlertDialog dialog)
	{
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void newDeviceRegistersAndOpensRegistration() throws Exception
	{
		TestApp.phone("a1b2c3");
		reg_activity reg = TestApp.open(start(), reg_activity.class);
		assertTrue(backend.users.containsKey("a1b2c3"));
		assertTrue(TestApp.texts(reg.getWindow().getDecorView()).contains(reg.getString(R.string.hint_nickname)));
	}

	@Test
	public void deviceWithoutIdsKeepsOneMadeId() throws Exception
	{
		// the Android id that many devices share counts as none, and there is no phone id
		TestApp.phone("9774d56d682e549c");
		TestApp.nextScreen(start());
		TestApp.nextScreen(start());
		// With member-device already present, two records after two launches mean the second
		// launch reused the id the first one made.
		assertEquals(2, backend.users.size());
		assertFalse(backend.users.containsKey("9774d56d682e549c"));
	}

	private reg_activity registration(String androidId) throws Exception
	{
		TestApp.phone(androidId);
		return TestApp.open(start(), reg_activity.class);
	}

	private static void submit(reg_activity reg, String nickname, String email, String referer)
	{
		reg.nickInput.setText(nickname);
		reg.emailInput.setText(email);
		reg.referInput.setText(referer);
		reg.findViewById(R.id.reg_submit).performClick();
	}

	@Test
	public void registrationOpensMainScreen() throws Exception
	{
		reg_activity reg = registration("d1");
		// The email's + and & and the referrer "alice" are checked at the backend exactly as
		// typed.
		submit(reg, "bob", "bob+news & more@mail.test", "alice");
		TestApp.open(reg, mainActivity.class);
		assertEquals("bob", backend.users.get("d1").getString("nickname"));
		assertEquals("bob+news & more@mail.test", backend.users.get("d1").getString("email"));
		assertEquals("alice", backend.users.get("d1").getString("referer"));
	}

	@Test
	public void registrationRefusalsAreShown() throws Exception
	{
		reg_activity reg = registration("d2");
		submit(reg, "alice", "", "");
		// "alice" is an existing nickname, so nick_invalid is shown; the empty nickname that
		// follows gets the "empty nickname" toast.
		TestApp.waitFor(() -> reg.getString(R.string.nick_invalid).equals(ShadowToast.getTextOfLatestToast()));
		submit(reg, "", "", "");
		TestApp.waitFor(() -> "empty nickname".equals(ShadowToast.getTextOfLatestToast()));
		// Neither refusal starts another screen.
		assertNull(shadowOf(reg).getNextStartedActivity());
	}

	@Test
	public void registrationWithoutSimDropsReferrer() throws Exception
	{
		reg_activity reg = registration("d3");
		// The SIM is removed after the form is open; registration still reaches the main screen
		// but sends no referrer and shows msg_no_UDID.
		shadowOf(reg.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		submit(reg, "carol", "", "alice");
		TestApp.open(reg, mainActivity.class);
		assertFalse(backend.users.get("d3").has("referer"));
		assertTrue(ShadowToast.showedToast(reg.getString(R.string.msg_no_UDID)));
	}

	@Test
	public void memberGoesStraightToMainScreen() throws Exception
	{
		TestApp.phone("member-device");
		TestApp.open(start(), mainActivity.class);
	}

	@Test
	public void newerVersionAlertsOncePerVersion() throws Exception
	{
		// A backend version of 2 makes the start screen raise the update alert.
		backend.version = 2;
		TestApp.phone("member-device");
		StartActivity first = start();
		AlertDialog alert = alert();
		assertEquals(first.getString(R.string.msg_versionMessage_C), message(alert));
		click(alert, AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(first).getNextStartedActivity();
		assertEquals("market://details?id=com.selnelia.android", store.getDataString());
		// The negative button goes on to the main screen, after the positive one has opened the
		// store page.
		click(alert, AlertDialog.BUTTON_NEGATIVE);
		TestApp.open(first, mainActivity.class);

		// After the reset, a second start with the same backend version opens the main screen with
		// no alert, so each version alerts once.
		ShadowAlertDialog.reset();
		TestApp.open(start(), mainActivity.class);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void noServerOffersRetryAndCancel() throws Exception
	{
		BackendServer.stop();
		TestApp.phone("member-device");
		StartActivity start = start();
		AlertDialog alert = alert();
		assertEquals("Fail to connect", message(alert));
		// A new backend is started before the retry, so the positive button's retry succeeds and
		// reaches the main screen.
		backend = TestApp.backend();
		click(alert, AlertDialog.BUTTON_POSITIVE);
		TestApp.open(start, mainActivity.class);
		// Cancel finishes the start screen instead of retrying.
		click(alert, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(start.isFinishing());
	}

	@Test
	public void noSimAlertsAndSendsNothing() throws Exception
	{
		TestApp.phone("d4");
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
				.setSimState(TelephonyManager.SIM_STATE_ABSENT);
		StartActivity start = start();
		assertEquals(start.getString(R.string.msg_noUSIM), message(alert()));
		// The pause gives any stray registration request time to reach the backend before
		// asserting that none arrived.
		Thread.sleep(300);
		assertFalse(backend.users.containsKey("d4"));
	}
}
