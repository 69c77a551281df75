/*
 * A handler that points the adapter at the fragment's items, refreshes it and shows flipper child
 * 0, the list, for any message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class PromotionHandler extends Handler {
	
	private PromotionFragment owner;
	
	PromotionHandler(PromotionFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		owner.adapter.setItems(owner.items);

		owner.adapter.notifyDataSetChanged();
		owner.flipper.setDisplayedChild(0);

	}
}
