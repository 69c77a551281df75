package unnamed;

import android.view.View;

import com.selnelia.android.mainActivity;

/**
 * Main-screen button that switches mainActivity to tab 1 and then logs a Main_page button_press
 * event labelled store, with a value of 1 that matches the tab index.
 */
public final class StoreClickListener implements View.OnClickListener {

	private mainActivity activity;
	
	public StoreClickListener(mainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void onClick(View view) {
		mainActivity.switchTab(this.activity, 1);
		this.activity.tracker.trackEvent("Main_page", "button_press", "store", 1L);
	}
}
