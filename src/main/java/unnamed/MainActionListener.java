/*
 * Click listener bound to one ServerConfig item that forwards the item's link, point limit and
 * description to mainActivity.confirmPurchase.
 */
package unnamed;

import android.view.View;

import com.selnelia.android.mainActivity;

public final class MainActionListener implements View.OnClickListener {

	/**
	 * Fixed at construction, so each button always reports the same item.
	 */
	private final ServerConfig item;
	
	private  mainActivity activity;

	public MainActionListener(mainActivity activity,ServerConfig item) {
		this.activity=activity;
		this.item=item;
	}

	@Override
	public final void onClick(View view) {
		this.activity.confirmPurchase(this.item.getLink(),this.item.getPointLimit(),this.item.getDescription());
	}
}
