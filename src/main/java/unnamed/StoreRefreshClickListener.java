/*
 * Reloads the store list when the refresh image on the error page is tapped.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

final class StoreRefreshClickListener implements OnClickListener {
	private StoreFragment owner;
	
	StoreRefreshClickListener(StoreFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View arg0) {
		owner.loadStoreList();
	}

}
