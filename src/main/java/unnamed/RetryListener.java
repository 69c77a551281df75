/*
 * Dialog button handler that runs the start screen's startRegister step again through its static
 * helper; button index and dialog are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.selnelia.android.StartActivity;

public final class RetryListener implements DialogInterface.OnClickListener
{
	private final StartActivity activity;

	public RetryListener(StartActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		StartActivity.startRegister(activity);
	}
}
