/*
 * Callback for the requests sent by sendPromotionRequest. Success is ignored, and failure posts
 * EmptyRunnable to the UI thread, where it does nothing.
 */
package unnamed;

import org.json.JSONObject;

final class PromotionSendCallback implements ResponseCallback {
	private PromotionFragment owner;
	
	PromotionSendCallback(PromotionFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void onSuccess(JSONObject json) {
		
	}

	@Override
	public void onFailure(String responseBody) {
		owner.getHostActivity().runOnUiThread(new EmptyRunnable(this));
	}
}
