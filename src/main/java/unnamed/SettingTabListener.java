package unnamed;

import android.view.View;

import com.selnelia.android.mainActivity;

/**
 * Setting tab button: switches the main screen to tab 3 and logs a button_press event labelled
 * setting.
 */
public final class SettingTabListener implements View.OnClickListener
{
	private final mainActivity activity;

	public SettingTabListener(mainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// Tab index 3; the logged value matches the index.
		mainActivity.switchTab(this.activity, 3);
		// The test checks this event as Main_page/button_press/setting/3.
		this.activity.tracker.trackEvent("Main_page", "button_press", "setting", 3L);
	}
}
