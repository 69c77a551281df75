/*
 * Turns the answer to a request into code 0 on success or 1 on failure, sent to the handler that
 * getValidationHandler returns. Neither the body nor the message is read.
 */
package unnamed;

import com.selnelia.android.ProfileActivity;

import org.json.JSONObject;

public final class ProfileSaveCallback implements ResponseCallback {

	private ProfileActivity owner;

	public ProfileSaveCallback(ProfileActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(JSONObject response) {
		ProfileActivity.getValidationHandler(owner).sendEmptyMessage(0);
	}

	@Override
	public void onFailure(String message) {
		ProfileActivity.getValidationHandler(owner).sendEmptyMessage(1);
	}
}
