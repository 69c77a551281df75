package com.selnelia.android;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the backend stand-in, a new phone, StartActivity launched as the
 * launcher would, and the texts of the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		TestApp.backend();
		TestApp.phone(Long.toHexString(System.nanoTime()));
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.selnelia.android", StartActivity.class.getName());
		StartActivity start = TestApp.launch(StartActivity.class, launcher);
		Intent next = TestApp.nextScreen(start);
		Activity screen = TestApp.launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		for (String text : TestApp.texts(screen.getWindow().getDecorView()))
			System.out.println("  " + text);
	}
}
