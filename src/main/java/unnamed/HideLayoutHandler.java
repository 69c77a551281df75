/*
 * Hides one button layout on its looper's thread when any message arrives, whatever its code;
 * RewardCallback sends it 0 after a successful reward.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

final class HideLayoutHandler extends Handler
{
	private final RelativeLayout layout;

	HideLayoutHandler(AppListAdapter adapter, RelativeLayout relativeLayout)
	{
		this.layout = relativeLayout;
	}

	@Override
	public final void handleMessage(Message message)
	{
		this.layout.setVisibility(View.GONE);
	}
}
