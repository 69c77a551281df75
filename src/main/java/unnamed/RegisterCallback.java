/*
 * Receives the register reply and ignores success and failure alike; the PointManager argument is
 * not kept.
 */
package unnamed;

import org.json.JSONObject;

final class RegisterCallback
	implements ResponseCallback
{
	RegisterCallback(PointManager pointManager)
	{
	}

	@Override
	public final void onSuccess(JSONObject json)
	{
	}

	@Override
	public final void onFailure(String message)
	{
	}
}
