/*
 * Finishes a profile save: it sends code 0 or 1 to the save handler and dismisses the progress
 * dialog. On success it also stores the nickname as the user id.
 */
package unnamed;

import com.selnelia.android.ProfileActivity;

import org.json.JSONObject;

public final class ProfileUpdateCallback implements ResponseCallback {

	private ProfileActivity owner;

	public ProfileUpdateCallback(ProfileActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(JSONObject response) {
		ProfileActivity.getSaveHandler(owner).sendEmptyMessage(0);
		owner.progressDialog.dismiss();
		// This uses the nickname held on the activity when the answer arrives.
		owner.userData.setUserId(owner.nickname);
	}

	@Override
	public void onFailure(String message) {
		ProfileActivity.getSaveHandler(owner).sendEmptyMessage(1);
		owner.progressDialog.dismiss();
	}
}
