/*
 * The promotion tab. A single instance shows a list inside a flipper and fetches the promotion
 * list over HTTP on a new thread whenever the tab resumes or refresh is tapped, switching between
 * the list, loading and refresh pages. PromotionListCallback hands the JSON to parseList, which
 * builds items for offers and for redeemed offers and posts them to the UI thread. Item taps go to
 * PromotionItemClickListener, which can report the tap through sendPromotionRequest. onCreateView
 * must run before onResume, because it sets session, adapter and flipper.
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

public final class PromotionFragment extends Tab {

	/**
	 * Created when the class loads; getInstance returns this same object every time.
	 */
	private static final PromotionFragment instance = new PromotionFragment();

	/**
	 * Set in onCreateView rather than at construction, so it stays null until the view has been
	 * built.
	 */
	PointManager session;

	// call appadapter
	AppListAdapter adapter;
	private ListView listView;

	private ImageView refreshImage;

	CustomFlipper flipper;
	/**
	 * Filled by PromotionItemClickListener from the ServerConfig singleton before a dialog opens.
	 */
	ServerConfig dialog;

	/**
	 * Shared with the adapter and the click listener, so a row's position indexes this list. The
	 * clear and show runnables empty and refill it on the UI thread.
	 */
	ArrayList items = new ArrayList();
	private View refreshView;
	private View loadingView;

	public PromotionFragment() {

		new PromotionHandler(this);

	}

	@Override
	public void onResume() {
		super.onResume();
		loadPromotionList();
		// parseList reads this installed-app list when it parses an answer, to flag offers that
		// are already installed.
		session.loadInstalledApps(activity);
		session.checkPoint(activity.getApplicationContext(), activity);
	}

	public static PromotionFragment getInstance() {
		return instance;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group) {

		session = PointManager.getInstance();

		// Fetch view data
		View v = inflater.inflate(R.layout.promotiontab, group, false);
		// The loading view
		loadingView = inflater.inflate(R.layout.loading, null);
		// The error view
		refreshView = inflater.inflate(R.layout.refresh_page, null);

		refreshImage = (ImageView) refreshView.findViewById(R.id.refresh_img);
		refreshImage
				.setOnClickListener(new PromotionRefreshClickListener(this));

		// The loading and refresh pages are appended after the list, which is child 0, so they
		// become children 1 and 2 as the runnables expect.
		flipper = (CustomFlipper) v.findViewById(R.id.Flipper_prom);
		flipper.addView(loadingView);
		flipper.addView(refreshView);

		// Set up the adapter
		adapter = new AppListAdapter(activity, items);

		listView = (ListView) v.findViewById(R.id.promotion_list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new PromotionItemClickListener(this));

		return v;
	}

	public void sendPromotionRequest(String idx, String url) {
		// url is a path under host_url, for example the web_history or cpa_history string passed
		// by the click listener.
		final String fullUrl = getResourceString(R.string.host_url) + url;

		final HttpRequest r = new HttpRequest(fullUrl, activity);
		// A form body; for example, idx 12 gives idx=12&id= followed by the device id.
		r.setBody("idx=" + idx + "&id=" + session.getUdid());
		r.setCallback(new PromotionSendCallback(this));
		// Each request runs on its own thread, and its callback reports the result.
		new Thread(r).start();
	}

	public void loadPromotionList() {
		// Shows the loading page with an empty list before the request starts. When called on the
		// UI thread, runOnUiThread runs this at once.
		activity.runOnUiThread(new PromotionClearRunnable(this));
		final String url = getResourceString(R.string.host_url)
				+ getResourceString(R.string.promotion_list);

		final HttpRequest r = new HttpRequest(url, activity);
		r.setCallback(new PromotionListCallback(this));
		new Thread(r).start();
	}

	/**
	 * Reads the answer into a list of its own on the request thread; PromotionShowRunnable puts it in
	 * items on the UI thread.
	 */
	public void parseList(JSONObject json) throws JSONException {

		ArrayList parsed = new ArrayList();
		JSONArray array = json.getJSONArray("list");
		String imgUrl = json.getString("img_url");

		for (int i = 0; i < array.length(); i++) {

			JSONObject tmpObject = array.getJSONObject(i);
			String pkgName = tmpObject.getString("package");
			// Each image URL is img_url followed by the entry's image name; for example, the base
			// img/ and the name a.png give img/a.png.
			String imgUrlFull = imgUrl + tmpObject.getString("image");
			String title = tmpObject.getString("title");
			String desc = tmpObject.getString("description");
			String company = tmpObject.getString("company");
			String linkUrl = tmpObject.getString("url");
			String type = tmpObject.getString("type");

			int point = tmpObject.getInt("point");
			int idx = tmpObject.getInt("idx");

			boolean installed = false;

			// Marks the offer installed when any installed package name equals its package; the
			// loop continues after a match.
			for (int j = 0; j < session.getInstalledApps().size(); j++) {

				if (((InstalledApp) session.getInstalledApps().get(j)).packageName
						.equals(pkgName)) {
					installed = true;
				}
			}
			// Web offers link to their url, and every other type links to its package name.
			String link = type.equals("web") ? linkUrl : pkgName;
			PromotionItem appItem = new PromotionItem(imgUrlFull, title, desc, link, point,
					idx, company, installed, type);

			parsed.add(appItem);

		}
		// Stores the index of the last offer, before the redeemed entries are appended. For
		// example, 3 offers and 2 redeemed entries give 2, so positions 3 and 4 are redeemed. With
		// no offers the index is -1.
		adapter.setSelectedIndex(array.length() - 1);

		// and the redeemed array
		JSONArray redeemed = json.getJSONArray("redeemed");
		for (int i = 0; i < redeemed.length(); i++) {
			JSONObject tmpObject = redeemed.getJSONObject(i);
			String imgUrlFull = imgUrl + tmpObject.getString("image");
			String title = tmpObject.getString("title");
			String desc = tmpObject.getString("description");
			String pkgName = tmpObject.getString("package");
			String type = tmpObject.getString("type");
			String linkUrl = tmpObject.getString("url");
			linkUrl = type.equals("web") ? linkUrl : pkgName;
			String company = tmpObject.getString("company");

			int point = tmpObject.getInt("point");
			int idx = tmpObject.getInt("idx");

			// Redeemed entries are never flagged as installed.
			PromotionItem appItem = new PromotionItem(imgUrlFull, title, desc, linkUrl, point,
					idx, company, false, type);

			parsed.add(appItem);

		}
		// Passes the same list object, so the adapter sees the entries the show runnable puts in it.
		adapter.setItems(items);

		// When the tab is not attached, the parsed list is dropped and the loading page stays on
		// screen.
		if (isAttached())
			activity.runOnUiThread(new PromotionShowRunnable(this, parsed));
	}
}
