/*
 * Sends empty message 0 to the service's handler, so the work runs on the handler's thread rather
 * than on the caller's thread.
 */
package unnamed;

import com.selnelia.android.GCMIntentService;

public final class GcmMessageRunnable implements Runnable {
	private GCMIntentService owner;
	
	public GcmMessageRunnable(GCMIntentService owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.handler.sendEmptyMessage(0);
	}
}
