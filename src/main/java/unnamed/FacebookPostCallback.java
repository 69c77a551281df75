/*
 * Result listener of a feed post: each outcome raises one toast on a new ToastThread with the
 * matching string resource.
 */
package unnamed;

import com.selnelia.android.R;
import com.selnelia.android.facebookPostActivity;

/**
 * Says whether the post went through.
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
		// The response text and state are ignored; any completion counts as posted.
		show(R.string.fb_posted);
	}

	@Override
	public final void onError(Exception error, Object state)
	{
		show(R.string.fb_failed);
	}

	private void show(int message)
	{
		new ToastThread(activity, activity.getString(message)).start();
	}
}
