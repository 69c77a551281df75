/*
 * Copies the profile values held on the activity into its widgets, and sets the gender and push
 * boxes from string values.
 */
package unnamed;

import com.selnelia.android.ProfileActivity;

public final class ProfileFillRunnable implements Runnable {
	private ProfileActivity owner;
	
	public ProfileFillRunnable(ProfileActivity owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.pointText.setText(Integer.toString(owner.point));
		owner.emailInput.setText(owner.email);
		owner.paypalInput.setText(owner.paypal);
		owner.ageInput.setText(owner.age);
		owner.nicknameInput.setText(owner.nickname);

		// sex must be non-null. A value other than male or female leaves both boxes as they were.
		if (owner.sex.equals("male")) {
			owner.maleCheck.setChecked(true);
		} else if (owner.sex.equals("female")) {
			owner.femaleCheck.setChecked(true);
		}

		// Any allowPush value other than on, such as off or an empty string, unchecks push.
		if (owner.allowPush.equals("on")) {
			owner.pushCheck.setChecked(true);
		} else {
			owner.pushCheck.setChecked(false);
		}

	}
}
