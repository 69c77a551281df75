/*
 * Saves the profile when the nickname passed its check or still equals the saved one; otherwise it
 * starts a background task with the modify-nickname text.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.selnelia.android.ProfileActivity;
import com.selnelia.android.R;

public final class ProfileSubmitClickListener implements OnClickListener {

	private ProfileActivity owner;

	public ProfileSubmitClickListener(ProfileActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// For example, an unchanged nickname with valid false still saves, because matching the
		// saved nickname is enough on its own.
		if (owner.valid||owner.nicknameInput.getText().toString().equals(owner.savedNickname)) {
			owner.saveProfile();
		} else {
			owner.startBackgroundTask(owner.getString(R.string.nickname_modify));
		}

	}

}
