/*
 * Routes the reward reply and ignores the reply's JSON content. On success it sends the point
 * amount to the adapter's handler, sends 0 to the hide handler to remove the button, and reloads
 * the promotion list. On failure it sends 0 to the adapter's handler, which shows the error toast.
 */
package unnamed;

import android.os.Handler;

import org.json.JSONObject;

final class RewardCallback
	implements ResponseCallback
{
	/**
	 * The item's point amount, sent as the message code and credited by
	 * AppListHandler.
	 */
	private final int rewardPoint;
	private final Handler replyHandler;
	private AppListAdapter adapter;

	RewardCallback(AppListAdapter appListAdapter, int rewardPoint, Handler handler)
	{
		this.adapter = appListAdapter;
		this.rewardPoint = rewardPoint;
		this.replyHandler = handler;
	}

	@Override
	public final void onSuccess(JSONObject json)
	{
		this.adapter.handler.sendEmptyMessage(this.rewardPoint);
		this.replyHandler.sendEmptyMessage(0);

		PromotionFragment.getInstance().loadPromotionList();
	}

	@Override
	public final void onFailure(String message)
	{
		this.adapter.handler.sendEmptyMessage(0);
	}
}
