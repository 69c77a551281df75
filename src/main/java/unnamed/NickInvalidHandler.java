/*
 * Handler that shows reg_activity's nick_invalid text as a short toast for every message, whatever
 * the message contains.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selnelia.android.R;
import com.selnelia.android.reg_activity;

public final class NickInvalidHandler extends Handler {

	private reg_activity activity;
	
	public NickInvalidHandler(reg_activity activity){
		// The no-argument Handler constructor binds to the calling thread's Looper, so that thread
		// needs one.
		super();
		this.activity=activity;
	}
	
	public void handleMessage(Message msg) {
		Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.nick_invalid), Toast.LENGTH_SHORT).show();
	}	
}
