package unnamed;

import android.widget.Toast;

import com.selnelia.android.reportActivity;

/**
 * Shows a message of the report screen on the UI thread.
 */
public final class ReportRequestThread extends Thread
{
	private final reportActivity activity;
	private final String message;

	public ReportRequestThread(reportActivity activity, String message)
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
				Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
