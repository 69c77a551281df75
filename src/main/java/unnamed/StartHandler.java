/*
 * Opens dialog 0 on the start activity when message 0 arrives; any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.selnelia.android.StartActivity;

public final class StartHandler extends Handler {
	
	private StartActivity owner;
	
	public StartHandler(StartActivity owner){
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 0){
			owner.showDialog(0);
		}
	}
}
