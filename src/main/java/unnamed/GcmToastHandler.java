/*
 * A handler that shows the owning service's lastMessage as a long toast for every message,
 * whatever its what code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selnelia.android.GCMIntentService;

public final class GcmToastHandler extends Handler {
	private GCMIntentService owner;
	
	public GcmToastHandler(GCMIntentService owner){
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// lastMessage is read when the message is handled, not when it was sent, so the newest
		// value is shown.
		Toast.makeText(owner.getApplicationContext(), owner.lastMessage,
				Toast.LENGTH_LONG).show();
	}
}
