/*
 * Keeps the gender boxes exclusive, so checking male clears female. Unchecking does nothing, so
 * both boxes can end up unchecked, and clearing female only sends false onward, which changes
 * nothing.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.selnelia.android.ProfileActivity;

public final class GenderMaleCheckListener implements OnCheckedChangeListener {
	private ProfileActivity owner;
	
	public GenderMaleCheckListener(ProfileActivity owner){
		this.owner = owner;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton m, boolean isChecked) {
		if (isChecked) {
			owner.femaleCheck.setChecked(false);
		}

	}
}
