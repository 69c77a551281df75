/*
 * Cancels the profile progress dialog when one exists; if no dialog has been created yet, run does
 * nothing.
 */
package unnamed;

import com.selnelia.android.ProfileActivity;

public final class ProfileCancelDialogRunnable implements Runnable {
	private ProfileActivity owner;
	
	public ProfileCancelDialogRunnable(ProfileActivity owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		if (owner.progressDialog != null) {
			owner.progressDialog.cancel();
		}
	}
}
