/*
 * Opens pointActivity from the main screen, first logging a Main_page button_press event labelled
 * detail with value 4.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selnelia.android.mainActivity;
import com.selnelia.android.pointActivity;

public final class PointDetailClickListener implements View.OnClickListener {

	private mainActivity activity;
	
	public PointDetailClickListener(mainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void onClick(View view) {
		Intent pointActivity=new Intent(this.activity,pointActivity.class);
		this.activity.tracker.trackEvent("Main_page", "button_press", "detail", 4L);
		this.activity.startActivity(pointActivity);
	}
}
