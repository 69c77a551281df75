/*
 * Keeps the gender boxes exclusive, so checking female clears male. Unchecking does nothing, so
 * both boxes can end up unchecked, and clearing male only sends false onward, which changes
 * nothing.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.selnelia.android.ProfileActivity;

public final class GenderFemaleCheckListener implements
OnCheckedChangeListener {
	private ProfileActivity owner;
		
	public GenderFemaleCheckListener(ProfileActivity owner){
		this.owner = owner;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton f, boolean isChecked) {
		if (isChecked) {
			owner.maleCheck.setChecked(false);
		}
	}
}
