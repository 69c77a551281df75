package unnamed;

import com.selnelia.android.my_boxActivity;

public final class RefreshListRunnable implements Runnable {

	private my_boxActivity activity;
	
	public RefreshListRunnable(my_boxActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void run() {
		// These touch views, so this must run on the UI thread.
		this.activity.adapter.notifyDataSetChanged();
		this.activity.giftPoint.setText(Integer.toString(this.activity.point));
	}
}
