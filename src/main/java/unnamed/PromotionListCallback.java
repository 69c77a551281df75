/*
 * Passes the promotion answer to parseList, and shows the refresh page on the UI thread after a
 * JSON error or a failed request.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class PromotionListCallback implements ResponseCallback {
	final PromotionFragment owner;
	
	PromotionListCallback(PromotionFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void onSuccess(JSONObject json) {
		try {
			owner.parseList(json);
		} catch (JSONException e) {
			e.printStackTrace();
			owner.getHostActivity().runOnUiThread(new PromotionErrorRunnable(this));
		}
	}

	@Override
	public void onFailure(String message) {
		// A message containing session or Session registers the session again before the error
		// page is shown. message must not be null, because contains is called on it.
		if (message.contains("session") || message.contains("Session")) {
			owner.session.register(owner.getHostActivity().getApplicationContext());
		}
		owner.getHostActivity().runOnUiThread(new PromotionErrorRunnable(this));
	}
}
