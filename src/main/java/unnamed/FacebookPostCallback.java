package unnamed;

import android.widget.Toast;

import com.selnelia.android.R;
import com.selnelia.android.facebookPostActivity;

/**
 * Says on the UI thread whether the post went through.
 */
public final class FacebookPostCallback implements FacebookRequestTask.RequestListener
{
	private final facebookPostActivity activity;

	public FacebookPostCallback(facebookPostActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onComplete(String response, Object state)
	{
		show(R.string.fb_posted);
	}

	@Override
	public final void onError(Exception error, Object state)
	{
		show(R.string.fb_failed);
	}

	private void show(final int message)
	{
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				Toast.makeText(activity, activity.getString(message), Toast.LENGTH_SHORT).show();
			}
		});
	}
}
