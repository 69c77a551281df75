/*
 * Reports a PayPal request's result through paypalCheckActivity.handleResponse; only a success
 * also queues DeductPointsRunnable on the UI thread, which takes 1000 points off the PointManager
 * balance.
 */
package unnamed;

import com.selnelia.android.R;
import com.selnelia.android.paypalCheckActivity;

import org.json.JSONObject;

public final class PaypalResponseCallback implements ResponseCallback  {

	private paypalCheckActivity activity;
	
	public PaypalResponseCallback(final paypalCheckActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public final void onSuccess(JSONObject jsonData) {
		this.activity.handleResponse(activity.getString(R.string.paypal_success));
		this.activity.runOnUiThread(new DeductPointsRunnable(this));
	}

	@Override
	public final void onFailure(String message) {
		// Failures show msg_error; the message passed in is not used.
		this.activity.handleResponse(activity.getString(R.string.msg_error));
	}  	
}
