/*
 * Makes my_boxActivity's emptyMessage view visible; as a Runnable it can be posted to the UI
 * thread, which owns that view.
 */
package unnamed;

import android.view.View;

import com.selnelia.android.my_boxActivity;

public final class ShowViewRunnable implements Runnable{

	private my_boxActivity activity;
	
	public ShowViewRunnable(final my_boxActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void run() {
		this.activity.emptyMessage.setVisibility(View.VISIBLE);
	}	
}
