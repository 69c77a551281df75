/*
 * Wraps one platform FragmentTransaction; the usual order is setTransition and replace, then
 * commit, after which the platform refuses another commit.
 */
package unnamed;

import android.app.FragmentTransaction;

/**
 * One fragment transaction of the main screen.
 */
public final class FragmentTx
{
	private final FragmentTransaction transaction;

	FragmentTx(FragmentTransaction transaction)
	{
		this.transaction = transaction;
	}

	public final void setTransition(int transition)
	{
		transaction.setTransition(transition);
	}

	public final void replace(int containerId, Tab tab)
	{
		// Tab is a Fragment, so any tab can fill the container.
		transaction.replace(containerId, tab);
	}

	public final void commit()
	{
		transaction.commit();
	}
}
