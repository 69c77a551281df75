package com.selnelia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

	@Test
	public void newDeviceRegistersAndOpensRegistration() throws Exception
	{
		TestApp.phone("a1b2c3");
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		reg_activity reg = TestApp.open(start, reg_activity.class);
		assertTrue(backend.users.containsKey("a1b2c3"));
		assertTrue(TestApp.texts(reg.getWindow().getDecorView()).contains(reg.getString(R.string.hint_nickname)));
	}
}
