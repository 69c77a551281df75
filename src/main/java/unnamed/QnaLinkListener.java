/*
 * Opens linkActivity from the settings fragment, passing a fixed Q&A page address in the "link"
 * extra for that activity to load, using the fragment's host activity as context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selnelia.android.linkActivity;

final class QnaLinkListener implements View.OnClickListener {

	private SettingsFragment menu;
	
	QnaLinkListener(SettingsFragment view){
		this.menu=view;
	}
	
	@Override
	public final void onClick(View view) {
		Intent pointListActivity=new Intent(menu.getActivity(),linkActivity.class);
		pointListActivity.putExtra("link", "http://rewards.example/setting/qna_android");
		menu.startActivity(pointListActivity);
	}
}
