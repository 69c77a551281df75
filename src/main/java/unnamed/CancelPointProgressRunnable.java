/*
 * Runnable that cancels pointActivity's loadingDialog if one exists; the null check makes running
 * it before the dialog is created a harmless no-op.
 */
package unnamed;

import com.selnelia.android.pointActivity;

public final class CancelPointProgressRunnable implements Runnable{

	private pointActivity activity;
	
	public CancelPointProgressRunnable(final pointActivity activity ){
		this.activity=activity;
	}
	
	@Override
	public final void run() {
		if (this.activity.loadingDialog != null) {
			this.activity.loadingDialog.cancel();
		}
	}
}
