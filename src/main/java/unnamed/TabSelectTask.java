package unnamed;

import com.selnelia.android.mainActivity;

/**
 * Marks the chosen tab button as selected and the others not.
 */
public final class TabSelectTask implements Runnable
{
	private final mainActivity activity;
	private final int tab;

	public TabSelectTask(mainActivity activity, int tab)
	{
		this.activity = activity;
		this.tab = tab;
	}

	@Override
	public final void run()
	{
		activity.tabPromotion.setSelected(tab == 0);
		activity.tabStore.setSelected(tab == 1);
		activity.tabShare.setSelected(tab == 2);
		activity.tabSetting.setSelected(tab == 3);
		activity.currentTab = tab;
	}
}
