/*
 * Opens rewardInfoActivity for the tapped row, copying the matching StoreItem's title, code, image
 * url and description into extras.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.selnelia.android.my_boxActivity;
import com.selnelia.android.rewardInfoActivity;

public final class MyBoxItemClickListener implements AdapterView.OnItemClickListener {

	private my_boxActivity activity;
	
	public MyBoxItemClickListener(final my_boxActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent infoActivity=new Intent(activity.getApplicationContext(),rewardInfoActivity.class);
		// position indexes activity.items directly, so that list must hold the same rows, in the
		// same order, as the adapter shows.
		StoreItem data=(StoreItem)activity.items.get(position);
		infoActivity.putExtra("name", data.title);
		infoActivity.putExtra("code", data.code);
		infoActivity.putExtra("img", data.imageUrl);
		// The description travels under the key "date" and is also logged with "date" as the tag.
		infoActivity.putExtra("date", data.description);
		Log.v("date",data.description);
		activity.startActivity(infoActivity);
	}
}
