/*
 * Settings click listener that starts my_boxActivity with no extras, using the fragment's host
 * activity as context and launching through the fragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selnelia.android.my_boxActivity;

final class MyBoxLinkListener implements View.OnClickListener {

	private SettingsFragment menu;
	
	MyBoxLinkListener(SettingsFragment view){
		this.menu=view;
	}
	
	@Override
	public final void onClick(final View view) { 
		Intent myBoxActivity=new Intent(menu.getActivity(),my_boxActivity.class);
		menu.startActivity(myBoxActivity);
	}
}
