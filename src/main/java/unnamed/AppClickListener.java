package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import com.selnelia.android.R;
import com.selnelia.android.linkActivity;

/**
 * Row button action by item type. "web" and "cpa" log history and then open linkActivity. Other
 * types open the store page or claim the reward.
 */
final class AppClickListener
	implements View.OnClickListener
{
	private final RelativeLayout layout;
	private AppListAdapter adapter;
	private final PromotionItem item;
	/**
	 * Holds the installed-match count from getView, not the row position.
	 */
	private final int position;

	AppClickListener(AppListAdapter appListAdapter, PromotionItem paramAppItem, int position, RelativeLayout relativeLayout)
	{
		this.adapter = appListAdapter;
		this.item = paramAppItem;
		this.position = position;
		this.layout = relativeLayout;
	}

	@Override
	public final void onClick(View paramView)
	{
		if (this.item.type.equals("web"))
		{
			this.adapter.recordHistory(Integer.toString(this.item.idx), this.adapter.context.getString(R.string.web_history));
			Intent localIntent2 = new Intent(this.adapter.context, linkActivity.class);
			// For web items target carries the link.
			localIntent2.putExtra("link", this.item.target);

			this.adapter.context.startActivity(localIntent2);
		}
		else
		{
			if (this.item.type.equals("cpa"))
			{
				this.adapter.recordHistory(Integer.toString(this.item.idx), this.adapter.context.getString(R.string.cpa_history));
	
				Intent localIntent1 = new Intent(this.adapter.context, linkActivity.class);
				// The link embeds the offer index and the udid.
				localIntent1.putExtra("link", "http://promo.example/promotion/android_cpa/" + this.item.idx + "/" + this.adapter.pointManager.getUdid());
	
				this.adapter.context.startActivity(localIntent1);
			}
	
			// not installed yet: open the store page
			else if (this.position <= 0)
			{
				Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.item.target));
				this.adapter.context.startActivity(localIntent);
			}
	
			else
				this.adapter.requestReward(this.item.idx, this.item.point, this.adapter.context, this.layout);
		}
	}
}
