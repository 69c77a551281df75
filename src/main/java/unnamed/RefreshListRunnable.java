/*
 * Replaces my_boxActivity's item list with a parsed batch, refreshes the adapter, and shows the
 * activity's point total in giftPoint.
 */
package unnamed;

import com.selnelia.android.my_boxActivity;

import java.util.ArrayList;

public final class RefreshListRunnable implements Runnable {

	private my_boxActivity activity;
	private ArrayList<StoreItem> parsed;
	
	public RefreshListRunnable(my_boxActivity activity, ArrayList<StoreItem> parsed){
		this.activity=activity;
		this.parsed=parsed;
	}
	
	@Override
	public final void run() {
		this.activity.items.clear();
		this.activity.items.addAll(this.parsed);
		this.activity.adapter.notifyDataSetChanged();
		// point is shown as a plain decimal, so 250 becomes "250".
		this.activity.giftPoint.setText(Integer.toString(this.activity.point));
	}
}
