/*
 * Reloads the promotion list when the refresh image on the error page is tapped.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

final class PromotionRefreshClickListener implements OnClickListener {
	private PromotionFragment owner;
	
	PromotionRefreshClickListener(PromotionFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.loadPromotionList();
	}

}
