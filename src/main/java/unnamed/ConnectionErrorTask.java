/*
 * A thread whose only work is to post alert.show() to the start activity's UI thread, so code off
 * the main thread can raise the prebuilt dialog.
 */
package unnamed;

import android.app.AlertDialog;

import com.selnelia.android.StartActivity;

/**
 * Shows the connection error alert on the UI thread.
 */
public final class ConnectionErrorTask extends Thread
{
	private final StartActivity activity;
	private final AlertDialog.Builder alert;

	public ConnectionErrorTask(StartActivity activity, AlertDialog.Builder alert)
	{
		this.activity = activity;
		this.alert = alert;
	}

	@Override
	public final void run()
	{
		// Dialogs must be shown on the UI thread; runOnUiThread queues the call there.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				alert.show();
			}
		});
	}
}
