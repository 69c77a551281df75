/*
 * Acts on a tapped promotion by its type. Web and cpa offers report the tap to the server and open
 * linkActivity; every other type fills the ServerConfig singleton and opens a dialog on the host
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.selnelia.android.R;
import com.selnelia.android.linkActivity;

final class PromotionItemClickListener implements OnItemClickListener {
	private PromotionFragment owner;
	
	PromotionItemClickListener(PromotionFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void onItemClick(AdapterView p, View v, int pos, long id) {
		// pos indexes items directly, the same list that the adapter shows.
		PromotionItem appItem = (PromotionItem) owner.items.get(pos);
		if (appItem.type.equals("web")) {
			owner.sendPromotionRequest(Integer.toString(appItem.idx),
					owner.getResourceString(R.string.web_history));

			Intent webIntent = new Intent(owner.getHostActivity(), linkActivity.class);
			webIntent.putExtra("link", appItem.target);
			owner.openActivity(webIntent);

		} else if (appItem.type.equals("cpa")) {
			owner.sendPromotionRequest(Integer.toString(appItem.idx),
					owner.getResourceString(R.string.cpa_history));

			Intent cpaIntent = new Intent(owner.getHostActivity(), linkActivity.class);
			// The cpa link is a fixed promotion address followed by idx and the device id; for
			// example, idx 7 gives a link ending in /7/ followed by the id.
			String cpaUrl = "http://promo-host.example/promotion/android_cpa/"
					+ appItem.idx + "/" + owner.session.getUdid();
			cpaIntent.putExtra("link", cpaUrl);
			owner.openActivity(cpaIntent);
		} else {
			owner.dialog = ServerConfig.getInstance();
			owner.dialog.setTitle(appItem.title);
			owner.dialog.setLink(appItem.link);
			owner.dialog.setDescription(appItem.description);
			owner.dialog.setImageUrl(appItem.imageUrl);

			owner.dialog.setUri(Uri.parse(owner.getResourceString(R.string.marketUribase)
					+ appItem.target));

			// Counts the installed packages equal to the target; below, only zero versus nonzero
			// matters.
			int count = 0;

			for (int s = 0; s < owner.session.getInstalledApps().size(); s++) {
				if (((InstalledApp) owner.session.getInstalledApps().get(s)).packageName
						.equals(appItem.target)) {
					count++;

				}
			}

			// Positions past the selected index, which parseList sets to the last offer, are
			// redeemed entries and open dialog 2 without a point value. For example, with 3 offers
			// this applies to positions 3 and up.
			if (owner.adapter.getSelectedIndex() < pos) {
				owner.getHostActivity().showDialog(2);

			} else {
				// The point value is 0 when the app is not installed and 1 when it is, and it is
				// set before dialog 0 opens.
				if (count == 0) {
					owner.dialog.setPointValue(0);
				} else {
					owner.dialog.setPointValue(1);
				}
				owner.getHostActivity().showDialog(0);
			}
			
		}
	}
}
