package unnamed;

import org.json.JSONObject;

/**
 * The history-logging response is ignored on success and on failure.
 */
final class NoopCallback
	implements ResponseCallback
{
	NoopCallback(AppListAdapter paramAppListAdapter)
	{
	}

	@Override
	public final void onSuccess(JSONObject paramJSONObject)
	{
	}

	@Override
	public final void onFailure(String paramString) {
	}
}
