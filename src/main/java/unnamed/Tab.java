/*
 * Abstract platform Fragment for the main screen's tabs: onAttach keeps the host as both activity
 * and context, the three-argument onCreateView is sealed and calls the two-argument one that
 * subclasses write, and helper methods reach the host.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the main screen's tabs: a platform fragment that knows its host activity.
 */
public abstract class Tab extends Fragment
{
	/**
	 * Null until attached, and not cleared on detach, so afterwards it still points to the last
	 * host.
	 */
	protected Activity activity;
	protected Context context;

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// Before this runs, the helpers below fail with a null activity.
		this.activity = activity;
		this.context = activity;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The saved state bundle is dropped; subclasses build their view without it.
		return onCreateView(inflater, container);
	}

	public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

	public final Activity getHostActivity()
	{
		return activity;
	}

	public final void openActivity(Intent intent)
	{
		activity.startActivity(intent);
	}

	public final String getResourceString(int id)
	{
		return activity.getString(id);
	}

	public final boolean isAttached()
	{
		// True only while the platform reports the fragment added to an activity.
		return isAdded();
	}
}
