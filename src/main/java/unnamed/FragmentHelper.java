/*
 * Looks up the activity's platform FragmentManager on every call and wraps its transactions in
 * FragmentTx.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;

/**
 * The host activity's fragment manager.
 */
public final class FragmentHelper
{
	private final Activity activity;

	public FragmentHelper(Activity activity)
	{
		this.activity = activity;
	}

	public final FragmentTx beginTransaction()
	{
		// Each call opens a new transaction, which changes nothing until FragmentTx.commit.
		return new FragmentTx(activity.getFragmentManager().beginTransaction());
	}

	public final Fragment findFragmentById(int id)
	{
		return activity.getFragmentManager().findFragmentById(id);
	}
}
