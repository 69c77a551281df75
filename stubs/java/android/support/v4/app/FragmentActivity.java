/*
 * Stand-in for the support library's FragmentActivity, whose field b the app reads: an Activity
 * whose b is the app's own fragment manager helper, over the platform's fragments.
 */
package android.support.v4.app;

import android.app.Activity;

import unnamed.DeviceUtil;

public class FragmentActivity extends Activity
{
	protected DeviceUtil b = new DeviceUtil(this);
}
