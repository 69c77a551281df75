package com.selnelia.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		android.content.Intent next = TestApp.nextScreen(start);
		android.app.Activity screen = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next).setup().get();
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		for (String text : TestApp.texts(screen.getWindow().getDecorView()))
			System.out.println("  " + text);
	}
}
