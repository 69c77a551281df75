package unnamed;

import android.widget.Toast;

import com.selnelia.android.reg_activity;

/**
 * Shows a message of the registration screen on the UI thread.
 */
public final class RegisterRequestThread extends Thread
{
	private final reg_activity activity;
	private final String message;

	public RegisterRequestThread(reg_activity activity, String message)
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
