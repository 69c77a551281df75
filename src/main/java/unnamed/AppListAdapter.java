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

/**
 * Offer list adapter. Each row shows install state, reward and an action button whose visibility
 * depends on selectedIndex.
 */
public final class AppListAdapter extends BaseAdapter
{
	private ArrayList items;
	Context context;
	PointManager pointManager = PointManager.getInstance();
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private DisplayOptions displayOptions;
	private ImageLoaderConfig loaderConfig;
	/**
	 * At -1 every row hides its button and only row 0 shows the divider.
	 */
	private int selectedIndex = -1;
	/**
	 * Bound to the looper of the thread that builds the adapter.
	 */
	Handler handler = new AppListHandler(this);

	public AppListAdapter(Context paramContext, ArrayList paramArrayOfListEntry)
	{
		this.items = new ArrayList();
		this.context = paramContext;
		this.imageLoader = ImageLoader.getInstance();
		this.items = paramArrayOfListEntry;
		this.inflater = (LayoutInflater)paramContext.getSystemService("layout_inflater");

		DisplayOptionsBuilder localDisplayOptionsBuilder = new DisplayOptionsBuilder();
		localDisplayOptionsBuilder.cacheInMemory = true;
		localDisplayOptionsBuilder.loadPriority = LoadPriority.FAST;
		// The same icon serves as loading and error placeholder.
		this.displayOptions = localDisplayOptionsBuilder.showImageOnLoading(android.R.drawable.ic_menu_gallery).errorImage(android.R.drawable.ic_menu_gallery).build();

		ImageLoaderConfigBuilder localImageLoaderConfigBuilder = new ImageLoaderConfigBuilder(paramContext);
		localImageLoaderConfigBuilder.threadPoolSize = 4;
		localImageLoaderConfigBuilder.memoryCache = new ExpiryCache(600000);
		this.loaderConfig = localImageLoaderConfigBuilder.build();

		// The loader is one shared instance, and other adapters also call init on it with their
		// own configs.
		this.imageLoader.init(this.loaderConfig);
	}

	public final int getSelectedIndex()
	{
		return this.selectedIndex;
	}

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
	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		PromotionItem localAppItem = (PromotionItem)this.items.get(paramInt);
		View localView;

		// Recycled rows keep old contents, so every field below is set on each call.
		if (paramView == null)
			localView = this.inflater.inflate(R.layout.applist_row, null);
		else
			localView = paramView;

		RelativeLayout localRelativeLayout = (RelativeLayout)localView.findViewById(R.id.app_dividelabel);
		// The divider shows on the row just after the selected one.
		if (this.selectedIndex == paramInt - 1)
			localRelativeLayout.setVisibility(View.VISIBLE);
		else
			localRelativeLayout.setVisibility(View.GONE);

		ImageView localImageView = (ImageView)localView.findViewById(R.id.app_img);
		this.imageLoader.displayImage(localAppItem.imageUrl, localImageView, this.displayOptions);

		TextView localTextView1 = (TextView)localView.findViewById(R.id.app_name);
		ellipsizeTextView localTextView2 = (ellipsizeTextView)localView.findViewById(R.id.app_content);
		TextView localTextView3 = (TextView)localView.findViewById(R.id.app_point);

		RelativeLayout localRelativeLayout2 = (RelativeLayout)localView.findViewById(R.id.app_button);
		ImageView localImageView2 = (ImageView)localView.findViewById(R.id.app_button_img);

		// count installed apps whose package matches this item
		int i = 0;

		// Scans the whole installed list for each row bound.
		for (int j = 0; j < this.pointManager.getInstalledApps().size(); j++)
		{
			if (((InstalledApp) this.pointManager.getInstalledApps().get(j)).packageName.equals(localAppItem.target))
				++i;
		}

		// Any match counts as installed; duplicate launcher entries raise i above 1 with the same
		// result.
		if (i > 0)
		{
			localImageView2.setImageResource(R.drawable.install_check);
			localTextView3.setText("");
		}
		else
		{
			localImageView2.setImageResource(R.drawable.pointbutton);
			// For example, point 50 shows "+50 P".
			localTextView3.setText("+" + Integer.toString(localAppItem.point) + " P");
		}

		localTextView1.setText(localAppItem.title);
		TextView.BufferType nomal = TextView.BufferType.NORMAL;
		localTextView2.setText(localAppItem.description, nomal);

		// Rows after selectedIndex hide the button. Rows at or before it get a fresh listener
		// bound to the current item.
		if (paramInt > this.selectedIndex)
			localRelativeLayout2.setVisibility(View.GONE);
		else
		{
			localRelativeLayout2.setVisibility(View.VISIBLE);
			// Passes the match count, not the row position; the listener uses it to tell installed
			// from not installed.
			localRelativeLayout2.setOnClickListener(new AppClickListener(this, localAppItem, i, localRelativeLayout2));
		}	

		return localView;
	}

	public final void recordHistory(String paramString1, String paramString2)
	{
		// paramString2 is a path appended to host_url. The idx and udid are sent and the reply is
		// ignored.
		String str = String.valueOf(this.context.getString(R.string.host_url)) + paramString2;

		HttpRequest localHttpRequest = new HttpRequest(str, this.context);
		localHttpRequest.setBody("idx=" + paramString1 + "&id=" + this.pointManager.getUdid());
		localHttpRequest.setCallback(new NoopCallback(this));

		new Thread(localHttpRequest).start();
	}

	/**
	 * paramInt1 is the offer index sent to the server; paramInt2 is the point amount credited
	 * locally on success.
	 */
	public final void requestReward(int paramInt1, int paramInt2, Context paramContext, RelativeLayout paramRelativeLayout)
	{
		String str1 = String.valueOf(paramContext.getString(R.string.host_url)) + paramContext.getString(R.string.req_point);
		HttpRequest localHttpRequest = new HttpRequest(str1, paramContext);
		String str2 = "idx=" + Integer.toString(paramInt1) + "&udid=" + this.pointManager.getUdid();

		// Bound to the calling thread's looper, so call this from the UI thread for the hide to
		// run there.
		Handler localHandler = new HideLayoutHandler(this, paramRelativeLayout);

		localHttpRequest.setBody(str2);
		localHttpRequest.setCallback(new RewardCallback(this, paramInt2, localHandler));

		new Thread(localHttpRequest).start();
	}
}
