/*
 * Shows a short toast for a save result: code 0 gives the saved text, and every other code gives
 * the error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selnelia.android.ProfileActivity;
import com.selnelia.android.R;

public final class ProfileSaveHandler extends Handler {

	private ProfileActivity owner;

	public ProfileSaveHandler(ProfileActivity owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			Toast.makeText(owner.getApplicationContext(),
					owner.getString(R.string.profile_save), Toast.LENGTH_SHORT)
					.show();
		} else {
			Toast.makeText(owner.getApplicationContext(),
					owner.getString(R.string.msg_error), Toast.LENGTH_SHORT)
					.show();
		}

	}
}
