/*
 * Main-screen button that switches mainActivity to tab 2 and then logs a Main_page button_press
 * event labelled share, with a value of 2 that matches the tab index.
 */
package unnamed;

import android.view.View;

import com.selnelia.android.mainActivity;

public final class ShareClickListener implements View.OnClickListener {

	private  mainActivity activity;
	
	public ShareClickListener(mainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void onClick(View view) {
		mainActivity.switchTab(this.activity, 2);
		this.activity.tracker.trackEvent("Main_page", "button_press", "share", 2L);
	}
}
