/*
 * Receives history-post replies and ignores both success and failure; the adapter argument is not
 * kept.
 */
package unnamed;

import org.json.JSONObject;

final class NoopCallback
	implements ResponseCallback
{
	NoopCallback(AppListAdapter adapter)
	{
	}

	@Override
	public final void onSuccess(JSONObject json)
	{
	}

	@Override
	public final void onFailure(String message) {
	}
}
