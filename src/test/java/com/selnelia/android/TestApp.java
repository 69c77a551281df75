package com.selnelia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.BackendServer;
import unnamed.PointManager;

/** Runs the app as a phone would: its backend stand-in, the device, and the screens it opens. */
final class TestApp
{
	static BackendServer backend() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		return BackendServer.start(Uri.parse(app.getString(R.string.host_url)).getPort());
	}

	/** A phone with Google services, a SIM, the phone-state permission and the given Android id. */
	static void phone(String androidId)
	{
		Application app = RuntimeEnvironment.getApplication();
		PackageInfo gsf = new PackageInfo();
		gsf.packageName = "com.google.android.gsf";
		shadowOf(app.getPackageManager()).installPackage(gsf);
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
		PointManager user = PointManager.getInstance();
		user.setPointView(null);
		user.setUserId(null);
		user.setEmail(null);
		user.setPoint(0);
	}

	/** Lets requests answer and the main thread run what they post, until the condition holds. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException
	{
		for (int i = 0; i < 500; i++)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (condition.getAsBoolean())
				return;
			Thread.sleep(20);
		}
		fail("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
	}

	/** Waits for the activity to open a screen, which is returned. */
	static Intent nextScreen(Activity from) throws InterruptedException
	{
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return next[0];
	}

	private static final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();

	/** Opens a screen as the system would for the intent, to be closed by closeAll. */
	static <T extends Activity> T launch(Class<T> screen, Intent intent)
	{
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
		screens.add(controller);
		return controller.setup().get();
	}

	/** Restarts a screen that launch opened, as turning the phone does, and returns the new one. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T restart(T screen)
	{
		for (ActivityController<?> controller : screens)
			if (controller.get() == screen)
				return (T) controller.recreate().get();
		throw new IllegalArgumentException("not launched");
	}

	static <T extends Activity> T open(Activity from, Class<T> screen) throws InterruptedException
	{
		Intent next = nextScreen(from);
		assertNotNull(next.getComponent());
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return launch(screen, next);
	}

	/**
	 * Closes the screens a test opened, so that the shared tabs leave them, and lets the requests
	 * they started end, so that none reaches the next test's server.
	 */
	static void closeAll() throws InterruptedException
	{
		for (ActivityController<?> controller : screens)
			controller.pause().stop().destroy();
		screens.clear();
		waitFor(() -> !requesting());
	}

	private static boolean requesting()
	{
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.isAlive() && thread.getName().startsWith("Thread-"))
				return true;
		return false;
	}

	/** Waits for the requests in flight to end, leaving what they post to the main thread unrun. */
	static void requestsEnd() throws InterruptedException
	{
		for (int i = 0; i < 500 && requesting(); i++)
			Thread.sleep(20);
	}

	/** The member of the seed data, as the main screen has him after start. */
	static mainActivity mainScreen() throws Exception
	{
		phone("member-device");
		StartActivity start = launch(StartActivity.class, null);
		return open(start, mainActivity.class);
	}

	static String text(View view, int id)
	{
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** The texts a person sees on the screen, top to bottom. */
	static List<String> texts(View view)
	{
		List<String> texts = new ArrayList<String>();
		if (view.getVisibility() != View.VISIBLE)
			return texts;
		if (view instanceof TextView)
		{
			TextView text = (TextView) view;
			String shown = text.getText().length() > 0 ? text.getText().toString() : String.valueOf(text.getHint());
			if (!shown.equals("null"))
				texts.add(shown);
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return texts;
	}
}
