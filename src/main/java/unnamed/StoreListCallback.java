/*
 * Passes the store answer to parseList. A JSON error or a failed request shows the refresh page on
 * the UI thread, and the failure message is not read.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class StoreListCallback implements ResponseCallback {
	final StoreFragment owner;

	StoreListCallback(StoreFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(JSONObject response) {
		try {
			owner.parseList(response);
		} catch (JSONException e) {
			e.printStackTrace();
			owner.getHostActivity().runOnUiThread(new StoreErrorRunnable(this));
		}
	}

	@Override
	public void onFailure(String message) {
		owner.getHostActivity().runOnUiThread(new StoreErrorRunnable(this));
	}
}
