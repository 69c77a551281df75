/*
 * Fills the ServerConfig singleton with the tapped store item, using item_info as the title and
 * the item's point cost as the point limit, then opens dialog 1 on the host activity.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.selnelia.android.R;

final class StoreItemClickListener implements OnItemClickListener {
	private StoreFragment owner;
	
	StoreItemClickListener(StoreFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void onItemClick(AdapterView a, View v, int position, long id) {
		owner.dialog = ServerConfig.getInstance();
		// position indexes items, the same list that the adapter shows.
		StoreItem item = (StoreItem) owner.items.get(position);
		owner.dialog.setTitle(owner.getResourceString(R.string.item_info));
		owner.dialog.setLink(item.link);
		owner.dialog.setDescription(item.description);
		owner.dialog.setImageUrl(item.imageUrl);
		owner.dialog.setPointLimit(item.point);

		owner.getHostActivity().showDialog(1);
	}

}
