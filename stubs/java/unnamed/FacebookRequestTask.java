/*
 * Stand-in for the Graph API's asynchronous request: a thread that sends one request through the
 * Graph stand-in and tells the listener its answer.
 */
package unnamed;

import android.os.Bundle;

public final class FacebookRequestTask extends Thread
{
	/** Told the answer of a request. */
	public interface RequestListener
	{
		void onComplete(String response, Object state);

		void onError(Exception error, Object state);
	}

	private final FacebookFeedHelper helper;
	private final String path;
	private final Bundle params;
	private final String method;
	private final RequestListener listener;
	private final Object state;

	public FacebookRequestTask(FacebookFeedHelper helper, String path, Bundle params, String method,
			RequestListener listener, Object state)
	{
		this.helper = helper;
		this.path = path;
		this.params = params;
		this.method = method;
		this.listener = listener;
		this.state = state;
	}

	@Override
	public void run()
	{
		String response;
		try
		{
			response = helper.request(path, params, method);
		}
		catch (Exception e)
		{
			listener.onError(e, state);
			return;
		}
		listener.onComplete(response, state);
	}
}
