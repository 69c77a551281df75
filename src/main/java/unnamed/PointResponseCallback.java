/*
 * Completes pointActivity's history request: success parses the JSON with parseHistory, and both
 * outcomes close loadingDialog.
 */
package unnamed;

import com.selnelia.android.pointActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class PointResponseCallback implements ResponseCallback{

	private pointActivity activity;
	public PointResponseCallback(final pointActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void onSuccess(final JSONObject jsonData) {
		try{
			this.activity.parseHistory(jsonData);
		}
		catch(JSONException e){
			// Parse errors are only printed, so the dialog is still dismissed.
			e.printStackTrace();
		}
		
		try{
			// Any exception from dismiss, including a null loadingDialog, is swallowed.
			this.activity.loadingDialog.dismiss();
		}
		catch(Exception e){} 		
	}

	@Override
	public final void onFailure(String message) {
		try{
			this.activity.loadingDialog.dismiss(); 
		}
		catch(Exception e){}    			
	}
}
