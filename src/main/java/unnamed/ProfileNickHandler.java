/*
 * Shows the nickname check result on the UI thread. Code 0 marks the nickname valid in green and
 * sets valid, 1 shows invalid in red, and -1 asks for input in dark gray.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.selnelia.android.ProfileActivity;
import com.selnelia.android.R;

public final class ProfileNickHandler extends Handler {
	private ProfileActivity owner;
	
	public ProfileNickHandler(ProfileActivity owner){
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			owner.nicknameValidText.setTextColor(Color.GREEN);
			owner.nicknameValidText.setText(owner.getString(R.string.nick_valid));
			owner.valid = true;
		} else if (msg.what == 1) {
			// Only code 0 sets valid. Codes 1 and -1 leave it as it is, and any other code changes
			// nothing at all.
			owner.nicknameValidText.setTextColor(Color.RED);
			owner.nicknameValidText.setText(owner.getString(R.string.nick_invalid));
		} else if (msg.what == -1) {
			owner.nicknameValidText.setTextColor(Color.DKGRAY);
			owner.nicknameValidText.setText(owner.getString(R.string.nick_enter));
		}
	}
}
