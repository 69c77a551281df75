/*
 * Opens pointActivity from the settings tab. It builds the intent on the host activity and starts
 * it through the fragment's openActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.selnelia.android.pointActivity;

final class PointsHistoryClickListener implements OnClickListener {
	private SettingsFragment owner;
	
	PointsHistoryClickListener(SettingsFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {

		Intent intentPoint = new Intent(owner.getHostActivity(), pointActivity.class);
		owner.openActivity(intentPoint);
	}
}
