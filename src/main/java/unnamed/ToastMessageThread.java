package unnamed;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a screen's message as a toast on its UI thread.
 */
class ToastMessageThread extends Thread
{
	private final Activity activity;
	private final String message;

	ToastMessageThread(Activity activity, String message)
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
