/*
 * Runnable that cancels my_boxActivity's loadingDialog if one exists; the null check makes running
 * it before the dialog is created a harmless no-op.
 */
package unnamed;

import com.selnelia.android.my_boxActivity;

public final class CancelProgressRunnable implements Runnable{

	private my_boxActivity activity;
	
	public CancelProgressRunnable(final my_boxActivity activity ){
		this.activity=activity;
	}
	
	@Override
	public final void run() {
		if (this.activity.loadingDialog != null) {
			this.activity.loadingDialog.cancel();
		}
	}
}
