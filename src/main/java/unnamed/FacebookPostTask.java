/*
 * Thread that calls the activity's postToFeed with the message body once started, keeping that
 * call off the caller's thread.
 */
package unnamed;

import com.selnelia.android.facebookPostActivity;

public final class FacebookPostTask extends Thread
{
	private final facebookPostActivity activity;
	private final String body;

	public FacebookPostTask(facebookPostActivity activity, String body)
	{
		this.activity = activity;
		this.body = body;
	}

	@Override
	public final void run()
	{
		activity.postToFeed(body);
	}
}
