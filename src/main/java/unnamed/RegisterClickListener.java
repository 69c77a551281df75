/*
 * Register button for reg_activity: copies the referrer, nickname and email fields into the
 * activity, checks the SIM state, then calls register.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;

import com.selnelia.android.R;
import com.selnelia.android.reg_activity;

public final class RegisterClickListener implements View.OnClickListener {

	private  reg_activity activity;
	
	public RegisterClickListener(reg_activity activity){
		this.activity=activity;
	}
	
	@Override
	public final void onClick(View v) {  
		
		//nickname, referByが空でもサーバー登録をしてしまう
		activity.referer=activity.referInput.getText().toString();
		activity.nickname=activity.nickInput.getText().toString();
		activity.email=activity.emailInput.getText().toString();
		
		//simチェック
		final TelephonyManager manager=(TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
		// When getSimState returns 1, the msg_no_UDID message is shown and the referrer is
		// blanked, but register still runs afterwards.
		final int simstate=manager.getSimState();
		if(simstate==1){
			activity.handleResponse(activity.getString(R.string.msg_no_UDID));
			activity.referer="";
		}
		activity.register();
	}   	
}
