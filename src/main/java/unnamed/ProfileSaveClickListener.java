/*
 * Starts the activity's nickname check on every click, whichever view was clicked.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.selnelia.android.ProfileActivity;

public final class ProfileSaveClickListener implements OnClickListener {
	private ProfileActivity owner;
	
	public ProfileSaveClickListener(ProfileActivity owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View arg0) {
		owner.checkNickname();
	}
}
