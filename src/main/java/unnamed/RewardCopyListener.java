/*
 * Click handler of the reward info screen.
 */
package unnamed;

import android.view.View;

import com.selnelia.android.rewardInfoActivity;

/**
 * Puts the gift code on the clipboard.
 */
public final class RewardCopyListener implements View.OnClickListener
{
	private final rewardInfoActivity activity;

	public RewardCopyListener(rewardInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// Copies the code held at click time; the activity's clipboard must be set before any
		// click.
		activity.clipboard.setText(activity.code);
	}
}
