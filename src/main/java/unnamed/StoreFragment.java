/*
 * The store tab. A single instance shows a list inside a flipper and fetches the store list over
 * HTTP on a new thread each time its view is built or refresh is tapped. StoreListCallback passes
 * the JSON to parseList, which builds StoreItem entries and posts them to the UI thread.
 * StoreItemClickListener opens a dialog for a tapped item. Resuming only rechecks points and does
 * not reload the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.customdata.CustomFlipper;
import com.selnelia.android.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StoreFragment extends Tab {

	private static final StoreFragment instance = new StoreFragment();

	// call storeadapter
	StoreAdapter adapter;
	private ListView listView;
	private ImageView refreshImage;

	// point manager singleton
	private PointManager session = PointManager.getInstance();

	CustomFlipper flipper;
	ServerConfig dialog;
	/**
	 * Shared with the adapter and the click listener, so a row's position indexes this list.
	 */
	ArrayList items = new ArrayList();

	private View refreshView;
	private View loadingView;

	public static StoreFragment getInstance() {
		return instance;
	}

	@Override
	public void onResume() {
		super.onResume();
		session.checkPoint(activity.getApplicationContext(), activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group) {
		// Fetch view data
		View view = inflater.inflate(R.layout.storetab, group, false);
		// The loading view
		loadingView = inflater.inflate(R.layout.loading, null);
		// The error view
		refreshView = inflater.inflate(R.layout.refresh_page, null);

		refreshImage = (ImageView) refreshView.findViewById(R.id.refresh_img);
		refreshImage.setOnClickListener(new StoreRefreshClickListener(this));

		flipper = (CustomFlipper) view.findViewById(R.id.flipper_store);
		// The loading and refresh pages follow the list, which is child 0, as children 1 and 2.
		flipper.addView(loadingView);
		flipper.addView(refreshView);

		listView = (ListView) view.findViewById(R.id.storeList);

		adapter = new StoreAdapter(activity, items);
		listView.setAdapter(adapter);

		// Called only after the adapter and flipper are set, because the clear runnable it posts
		// uses both and runs at once on the UI thread.
		loadStoreList();

		listView.setOnItemClickListener(new StoreItemClickListener(this));
		return view;
	}

	public void loadStoreList() {
		activity.runOnUiThread(new StoreClearRunnable(this));
		final String url = getResourceString(R.string.host_url) + getResourceString(R.string.store_list);
		final HttpRequest r = new HttpRequest(url, activity);
		r.setCallback(new StoreListCallback(this));
		new Thread(r).start();
	}

	/**
	 * Reads the answer into a list of its own on the request thread; StoreShowRunnable puts it in
	 * items on the UI thread. A missing key throws, and StoreListCallback shows the error page.
	 */
	public void parseList(JSONObject json) throws JSONException {
		ArrayList parsed = new ArrayList();
		JSONArray array = json.getJSONArray("list");
		String imgUrl = json.getString("img_url");

		for (int i = 0; i < array.length(); i++) {

			JSONObject tmpObject = array.getJSONObject(i);
			// Each image URL is img_url followed by the entry's image name.
			String imgUrlFull = imgUrl + tmpObject.getString("image");
			String itemName = tmpObject.getString("title");
			String desc = tmpObject.getString("description");
			int point = tmpObject.getInt("point");
			int idx = tmpObject.getInt("idx");

			StoreItem goodItem = new StoreItem(point, idx, itemName, desc, imgUrlFull);

			parsed.add(goodItem);
		}
		// When the tab is not attached, the parsed items are dropped and the loading page stays on
		// screen.
		if (isAttached())
			activity.runOnUiThread(new StoreShowRunnable(this, parsed));
	}
}
