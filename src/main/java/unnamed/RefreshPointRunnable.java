/*
 * Updates pointActivity after history parsing: puts userName into userPointView, appends the
 * parsed rows to items, and notifies the adapter.
 */
package unnamed;

import com.selnelia.android.pointActivity;

import java.util.ArrayList;

public final class RefreshPointRunnable implements Runnable {

	private pointActivity activity;
	private ArrayList<HistoryItem> parsed;
	
	public RefreshPointRunnable(final pointActivity activity, final ArrayList<HistoryItem> parsed){
		this.activity=activity;
		this.parsed=parsed;
	}
	
	@Override
	public final void run() {
    	this.activity.userPointView.setText(this.activity.userName);
    	// Rows are appended without clearing, so each run adds to the rows already listed.
    	this.activity.items.addAll(this.parsed);
    	this.activity.adapter.notifyDataSetChanged();
	}   
}
