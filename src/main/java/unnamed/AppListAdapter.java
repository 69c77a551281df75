/*
 * Binds PromotionItem rows for the promotion list and starts the network calls their buttons
 * trigger. getView marks each row installed or not by matching the item's target against
 * PointManager's installed apps, and shows the button only up to selectedIndex. AppClickListener
 * then calls recordHistory or requestReward. Replies come back through Handlers: AppListHandler
 * credits points and HideLayoutHandler hides the tapped button.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.customdata.ellipsizeTextView;
import com.selnelia.android.R;

import java.util.ArrayList;

public final class AppListAdapter extends BaseAdapter
{
	/**
	 * Raw list that is expected to hold only PromotionItem objects, since getView casts each
	 * element.
	 */
	private ArrayList items;
	Context context;
	PointManager pointManager = PointManager.getInstance();
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private DisplayOptions displayOptions;
	private ImageLoaderConfig loaderConfig;
	/**
	 * Rows with a position above this get no button, so the default -1 hides every button.
	 */
	private int selectedIndex = -1;
	/**
	 * A Handler built with the adapter delivers on the looper of the constructing thread;
	 * RewardCallback sends it the reward amount, or 0 on failure.
	 */
	Handler handler = new AppListHandler(this);

	public AppListAdapter(Context context, ArrayList items)
	{
		this.context = context;
		this.imageLoader = ImageLoader.getInstance();
		this.items = items;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		DisplayOptionsBuilder displayOptionsBuilder = new DisplayOptionsBuilder();
		displayOptionsBuilder.cacheInMemory = true;
		displayOptionsBuilder.loadPriority = LoadPriority.FAST;
		// Both the loading and the error placeholder use the platform gallery icon.
		this.displayOptions = displayOptionsBuilder.showImageOnLoading(android.R.drawable.ic_menu_gallery).errorImage(android.R.drawable.ic_menu_gallery).build();

		ImageLoaderConfigBuilder imageLoaderConfigBuilder = new ImageLoaderConfigBuilder(context);
		imageLoaderConfigBuilder.threadPoolSize = 4;
		imageLoaderConfigBuilder.memoryCache = new ExpiryCache(600000);
		this.loaderConfig = imageLoaderConfigBuilder.build();

		// The ImageLoader is a shared instance, and this adapter hands it its own config.
		this.imageLoader.init(this.loaderConfig);
	}

	public final int getSelectedIndex()
	{
		return this.selectedIndex;
	}

	/**
	 * Only swaps the list; the view redraws after notifyDataSetChanged is called.
	 */
	public final void setItems(ArrayList list)
	{
		this.items = list;
	}

	public final void setSelectedIndex(int i)
	{
		this.selectedIndex = i;
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}
	@Override
	public final Object getItem(int i) {
		return this.items.get(i);
	}
	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		PromotionItem item = (PromotionItem)this.items.get(position);
		View view;

		if (convertView == null)
			view = this.inflater.inflate(R.layout.applist_row, null);
		else
			view = convertView;

		RelativeLayout divider = (RelativeLayout)view.findViewById(R.id.app_dividelabel);
		// The divider shows on the row just after selectedIndex: with selectedIndex 2 it appears
		// on row 3, and with -1 on row 0.
		if (this.selectedIndex == position - 1)
			divider.setVisibility(View.VISIBLE);
		else
			divider.setVisibility(View.GONE);

		ImageView iconView = (ImageView)view.findViewById(R.id.app_img);
		this.imageLoader.displayImage(item.imageUrl, iconView, this.displayOptions);

		TextView nameView = (TextView)view.findViewById(R.id.app_name);
		ellipsizeTextView contentView = (ellipsizeTextView)view.findViewById(R.id.app_content);
		TextView pointView = (TextView)view.findViewById(R.id.app_point);

		RelativeLayout buttonLayout = (RelativeLayout)view.findViewById(R.id.app_button);
		ImageView buttonImage = (ImageView)view.findViewById(R.id.app_button_img);

		// count installed apps whose package matches this item
		int i = 0;

		// A package with several launcher activities is listed once per activity, so the count can
		// exceed 1. Only whether it is above 0 decides the icon and the click branch.
		for (int j = 0; j < this.pointManager.getInstalledApps().size(); j++)
		{
			if (((InstalledApp) this.pointManager.getInstalledApps().get(j)).packageName.equals(item.target))
				++i;
		}

		if (i > 0)
		{
			buttonImage.setImageResource(R.drawable.install_check);
			pointView.setText("");
		}
		else
		{
			buttonImage.setImageResource(R.drawable.pointbutton);
			pointView.setText("+" + Integer.toString(item.point) + " P");
		}

		nameView.setText(item.title);
		contentView.setText(item.description, TextView.BufferType.NORMAL);

		// Example with selectedIndex 2: rows 0 to 2 get a visible button and a fresh listener, and
		// later rows hide it. A recycled row keeps its old listener, but its button stays hidden.
		if (position > this.selectedIndex)
			buttonLayout.setVisibility(View.GONE);
		else
		{
			buttonLayout.setVisibility(View.VISIBLE);
			buttonLayout.setOnClickListener(new AppClickListener(this, item, i, buttonLayout));
		}	

		return view;
	}

	public final void recordHistory(String idx, String path)
	{
		// path is appended to host_url. The idx and udid are sent and the reply is
		// ignored.
		String url = this.context.getString(R.string.host_url) + path;

		// The post runs on its own thread and NoopCallback discards the reply, so the click path
		// never waits on it or sees its result.
		HttpRequest request = new HttpRequest(url, this.context);
		request.setBody("idx=" + idx + "&id=" + this.pointManager.getUdid());
		request.setCallback(new NoopCallback(this));

		new Thread(request).start();
	}

	/**
	 * idx is the offer index sent to the server; point is the point amount credited
	 * locally on success.
	 */
	public final void requestReward(int idx, int point, Context context, RelativeLayout buttonLayout)
	{
		String url = context.getString(R.string.host_url) + context.getString(R.string.req_point);
		HttpRequest request = new HttpRequest(url, context);
		String body = "idx=" + Integer.toString(idx) + "&udid=" + this.pointManager.getUdid();

		// Built here in the click path, so it posts to the calling thread's looper, where the
		// button is hidden after a successful reward.
		Handler hideHandler = new HideLayoutHandler(this, buttonLayout);

		request.setBody(body);
		request.setCallback(new RewardCallback(this, point, hideHandler));

		new Thread(request).start();
	}
}
