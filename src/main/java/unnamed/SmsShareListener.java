/*
 * Opens an SMS composer through ACTION_VIEW with the mms-sms type and a prefilled body that
 * contains the user's id from the tab's session.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selnelia.android.R;

final class SmsShareListener implements View.OnClickListener {

	private ShareTab tab;
	
	SmsShareListener(ShareTab view){
		this.tab=view;
	}
	
	@Override
	public final void onClick(View view) {
		Intent smsIntent=new Intent(Intent.ACTION_VIEW);
		// The body is sms_msg, a space, the user id, then sms_msg2 with no space before it.
		smsIntent.putExtra("sms_body",tab.getString(R.string.sms_msg)+" "+tab.session.getUserId()+tab.getString(R.string.sms_msg2));
		smsIntent.setType("vnd.android-dir/mms-sms");
		tab.startActivity(smsIntent);		
	}
}
