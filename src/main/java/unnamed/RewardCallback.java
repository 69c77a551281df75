package unnamed;

import android.os.Handler;

import org.json.JSONObject;

final class RewardCallback
	implements ResponseCallback
{
	/**
	 * Holds the item's point amount, which is sent as the message code and credited by
	 * AppListHandler.
	 */
	private final int rewardIndex;
	private final Handler replyHandler;
	private AppListAdapter adapter;

	RewardCallback(AppListAdapter appListAdapter, int paramInt, Handler handler)
	{
		this.adapter = appListAdapter;
		this.rewardIndex = paramInt;
		this.replyHandler = handler;
	}

	@Override
	public final void onSuccess(JSONObject paramJSONObject)
	{
		// Credits first, then hides the button, then reloads the promotion list.
		this.adapter.handler.sendEmptyMessage(this.rewardIndex);
		this.replyHandler.sendEmptyMessage(0);

		PromotionFragment.getInstance().loadPromotionList();
	}

	@Override
	public final void onFailure(String paramString)
	{
		// Sending 0 makes AppListHandler show its error toast.
		this.adapter.handler.sendEmptyMessage(0);
	}
}
