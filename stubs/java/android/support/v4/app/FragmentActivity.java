/*
 * Stand-in for the support library's FragmentActivity: an Activity whose support fragment manager
 * is the app's own fragment helper, over the platform's fragments.
 */
package android.support.v4.app;

import android.app.Activity;

import unnamed.FragmentHelper;

public class FragmentActivity extends Activity
{
	private final FragmentHelper fragmentHelper = new FragmentHelper(this);

	public FragmentHelper getSupportFragmentManager()
	{
		return fragmentHelper;
	}
}
