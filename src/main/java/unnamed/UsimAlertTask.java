/*
 * Thread that builds and shows, on the start activity's UI thread, an alert with the given message
 * and one OK button.
 */
package unnamed;

import android.app.AlertDialog;

import com.selnelia.android.R;
import com.selnelia.android.StartActivity;

/**
 * Shows the no-SIM alert on the UI thread.
 */
public final class UsimAlertTask extends Thread
{
	private final StartActivity activity;
	private final String message;

	public UsimAlertTask(StartActivity activity, String message)
	{
		this.activity = activity;
		this.message = message;
	}

	@Override
	public final void run()
	{
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				// A null listener leaves the AlertDialog's default, which dismisses the dialog
				// when OK is tapped.
				new AlertDialog.Builder(activity).setMessage(message)
						.setPositiveButton(activity.getString(R.string.ok), null).show();
			}
		});
	}
}
