/*
 * Stand-in for the Graph API: a post with a token that the sign-in stand-in gave is kept and
 * answered with its id; any other is refused.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FacebookFeedHelper
{
	public static final List<Bundle> posts = new ArrayList<Bundle>();

	public FacebookFeedHelper(FacebookSession session)
	{
	}

	String request(String path, Bundle params, String method) throws Exception
	{
		if (!FacebookSession.tokens.contains(params.getString("access_token")))
			throw new Exception("invalid access token");
		synchronized (posts)
		{
			posts.add(params);
			return "{\"id\":\"" + path + "/" + posts.size() + "\"}";
		}
	}
}
