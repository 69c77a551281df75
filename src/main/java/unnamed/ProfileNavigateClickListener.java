/*
 * Opens ProfileActivity from the settings tab. It builds the intent on the host activity and
 * starts it through the fragment's openActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.selnelia.android.ProfileActivity;

final class ProfileNavigateClickListener implements OnClickListener {
	private SettingsFragment owner;
	
	ProfileNavigateClickListener(SettingsFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {

		Intent profileIntent = new Intent(owner.getHostActivity(), ProfileActivity.class);
		owner.openActivity(profileIntent);
	}
}
