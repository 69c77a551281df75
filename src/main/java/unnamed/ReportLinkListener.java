package unnamed;

import android.content.Intent;
import android.view.View;

import com.selnelia.android.reportActivity;

/**
 * Settings click listener that starts reportActivity with no extras, using the fragment's host
 * activity as context and launching through the fragment.
 */
final class ReportLinkListener implements View.OnClickListener {

	private SettingsFragment menu;
	
	ReportLinkListener(SettingsFragment view){
		this.menu=view;
	}
	
	@Override
	public final void onClick(final View view) {
		Intent inventoryActivity=new Intent(menu.getActivity(),reportActivity.class);
		menu.startActivity(inventoryActivity);	
	}
}
