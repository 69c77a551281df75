/*
 * Handles a tap on a promotion row's button and picks the action from the item's type and install
 * state. Web and cpa items first record a history entry through the adapter and then open
 * linkActivity with a link. For any other item, the store page opens when no installed package
 * matched. Otherwise the adapter is asked to request the reward, and it gets the row's button
 * layout so it can hide it on success.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import com.selnelia.android.R;
import com.selnelia.android.linkActivity;

final class AppClickListener
	implements View.OnClickListener
{
	private final RelativeLayout layout;
	private AppListAdapter adapter;
	private final PromotionItem item;
	/**
	 * The installed-match count from getView, not the row position.
	 */
	private final int installedCount;

	AppClickListener(AppListAdapter appListAdapter, PromotionItem item, int installedCount, RelativeLayout relativeLayout)
	{
		this.adapter = appListAdapter;
		this.item = item;
		this.installedCount = installedCount;
		this.layout = relativeLayout;
	}

	@Override
	public final void onClick(View view)
	{
		// The type is checked before the install count, so web and cpa items ignore whether their
		// target is installed.
		if (this.item.type.equals("web"))
		{
			this.adapter.recordHistory(Integer.toString(this.item.idx), this.adapter.context.getString(R.string.web_history));
			Intent linkIntent = new Intent(this.adapter.context, linkActivity.class);
			// For web items target carries the link.
			linkIntent.putExtra("link", this.item.target);

			this.adapter.context.startActivity(linkIntent);
		}
		else
		{
			if (this.item.type.equals("cpa"))
			{
				this.adapter.recordHistory(Integer.toString(this.item.idx), this.adapter.context.getString(R.string.cpa_history));
	
				Intent promotionIntent = new Intent(this.adapter.context, linkActivity.class);
				// The link puts the item idx and the device udid into the path; for example, idx 7
				// gives .../android_cpa/7/ followed by the udid.
				promotionIntent.putExtra("link", "http://promo.example/promotion/android_cpa/" + this.item.idx + "/" + this.adapter.pointManager.getUdid());
	
				this.adapter.context.startActivity(promotionIntent);
			}
	
			// not installed yet: open the store page
			else if (this.installedCount <= 0)
			{
				// For app items target is the package name, the same value getView matched against
				// the installed packages.
				Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.item.target));
				this.adapter.context.startActivity(marketIntent);
			}
	
			else
				this.adapter.requestReward(this.item.idx, this.item.point, this.adapter.context, this.layout);
		}
	}
}
