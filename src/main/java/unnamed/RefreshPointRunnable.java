package unnamed;

import com.selnelia.android.pointActivity;

public final class RefreshPointRunnable implements Runnable {

	private pointActivity activity;
	
	public RefreshPointRunnable(final pointActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void run() {
    	// Shows userName, not a point value; must run on the UI thread.
    	this.activity.userPointView.setText(this.activity.userName);
    	this.activity.adapter.notifyDataSetChanged();
	}   
}
