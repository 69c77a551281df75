/*
 * Completes my_boxActivity's request: success hands the JSON to loadItems, and both outcomes
 * dismiss loadingDialog.
 */
package unnamed;

import com.selnelia.android.my_boxActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class MyBoxResponseCallback implements ResponseCallback {

	private my_boxActivity activity;
	
	public MyBoxResponseCallback(final my_boxActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public final void onSuccess(final JSONObject jsonData) {
		try{
			// Any exception from loadItems is only printed, so the dismissal below still runs.
			this.activity.loadItems(jsonData);
		}catch(Exception e){
			e.printStackTrace();
		}
		this.activity.loadingDialog.dismiss();
	}

	@Override
	public final void onFailure(String message) {
		this.activity.loadingDialog.dismiss();
	}
}
