/*
 * Main-screen button that switches mainActivity to tab 0 and then logs a Main_page button_press
 * event labelled promotion, with a value of 0 that matches the tab index.
 */
package unnamed;

import android.view.View;

import com.selnelia.android.mainActivity;

public final class PromotionClickListener implements View.OnClickListener {

private  mainActivity activity;
	
	public PromotionClickListener(mainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void onClick(View view) {
		mainActivity.switchTab(this.activity, 0);
		this.activity.tracker.trackEvent("Main_page", "button_press", "promotion", 0L);
	}
}
