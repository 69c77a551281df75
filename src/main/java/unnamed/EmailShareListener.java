/*
 * Share-tab email button that builds a send intent containing the user's id from the tab's session
 * and opens an app chooser for it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selnelia.android.R;

final class EmailShareListener implements View.OnClickListener {

	private ShareTab tab;
	
	EmailShareListener(ShareTab view){
		this.tab=view;
	}
	
	@Override
	public final void onClick(View view) {

		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("message/rfc822");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, tab.getString(R.string.email_title));
		// The body is email_body, a space, the user id, a space, then email_body2.
		emailIntent.putExtra(Intent.EXTRA_TEXT,tab.getString(R.string.email_body)+" "+
				tab.session.getUserId()+" "+tab.getString(R.string.email_body2));
		// This second setType replaces message/rfc822, so the chooser lists apps for text/plain.
		emailIntent.setType("text/plain");
		tab.startActivity(Intent.createChooser(emailIntent, "Choose Email Client"));
	}	
}
