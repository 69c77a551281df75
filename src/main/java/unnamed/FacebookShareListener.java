/*
 * Share-tab Facebook button: with no email in the tab's session it opens facebookLoginActivity,
 * otherwise facebookPostActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selnelia.android.facebookLoginActivity;
import com.selnelia.android.facebookPostActivity;

final class FacebookShareListener implements View.OnClickListener {

	private ShareTab tab;
	
	FacebookShareListener(ShareTab view){
		this.tab=view;
	}
	
	@Override
	public final void onClick(View view) {
		// ShareTab.onCreateView sets session before attaching this listener, so session is
		// non-null by the time a click arrives.
		if (this.tab.session.getEmail()==null){
			Intent facebookLoginIntent=new Intent(this.tab.getActivity(),facebookLoginActivity.class);
			tab.startActivity(facebookLoginIntent);
		}
		else{
			Intent facebookLoginIntent=new Intent(this.tab.getActivity(),facebookPostActivity.class);
			tab.startActivity(facebookLoginIntent);
		}		
	}
	
}
