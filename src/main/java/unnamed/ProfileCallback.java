/*
 * Handles the answer to the profile load: the JSON goes to loadProfile, and the progress dialog is
 * dismissed after success, after a JSONException and after failure alike.
 */
package unnamed;

import com.selnelia.android.ProfileActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileCallback implements ResponseCallback {
	private ProfileActivity owner;
	
	public ProfileCallback(ProfileActivity owner){
		this.owner = owner;
	}
	
	@Override
	public void onSuccess(JSONObject json) {
		try {
			owner.loadProfile(json);
			owner.progressDialog.dismiss();
		} catch (JSONException e) {
			e.printStackTrace();
			owner.progressDialog.dismiss();
		}

	}

	@Override
	public void onFailure(final String responseBody) {
		// The failure body is not read; only the dialog is closed.
		owner.progressDialog.dismiss();
	}
}
