package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnelia.android.R;

import java.util.ArrayList;

/**
 * Store list adapter. The point column always shows the view_code string, whatever the item holds.
 */
public final class StoreListAdapter extends BaseAdapter
{
	private ArrayList items;
	private Context context;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private DisplayOptions displayOptions;
	private ImageLoaderConfig loaderConfig;

	public StoreListAdapter(Context paramContext, ArrayList paramArrayOfListEntry)
	{
		PointManager.getInstance();
		this.imageLoader = ImageLoader.getInstance();
		this.items = new ArrayList();
		this.items = paramArrayOfListEntry;
		this.context = paramContext;
		this.inflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
		DisplayOptionsBuilder localDisplayOptionsBuilder = new DisplayOptionsBuilder();
		localDisplayOptionsBuilder.cacheInMemory = true;

		localDisplayOptionsBuilder.loadPriority = LoadPriority.FAST;
		this.displayOptions = localDisplayOptionsBuilder.showImageOnLoading(android.R.drawable.ic_menu_gallery).errorImage(android.R.drawable.ic_menu_gallery).build();
		ImageLoaderConfigBuilder localImageLoaderConfigBuilder = new ImageLoaderConfigBuilder(paramContext);
		localImageLoaderConfigBuilder.threadPoolSize = 5;
		// Re-initialises the shared loader with this adapter's pool size and cache value. Any
		// adapter built later passes its own config in turn.
		localImageLoaderConfigBuilder.memoryCache = new ExpiryCache(8000000);
		this.loaderConfig = localImageLoaderConfigBuilder.build();
		this.imageLoader.init(this.loaderConfig);
	}

	@Override
	public final int getCount()
	{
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
		StoreItem localStoreItem = (StoreItem)this.items.get(paramInt);
		// A recycled view is reused, and the image and all three texts are reset for the current
		// position. Nothing else on the row is touched, so the row layout must hold only these
		// fields.
		if (paramView == null) {
			paramView = this.inflater.inflate(R.layout.storelist_row, null);
		}

		ImageView localImageView = (ImageView)paramView.findViewById(R.id.app_img);
		this.imageLoader.displayImage(localStoreItem.imageUrl, localImageView, this.displayOptions);
		TextView localTextView1 = (TextView)paramView.findViewById(R.id.app_name);
		TextView localTextView2 = (TextView)paramView.findViewById(R.id.app_content);
		TextView localTextView3 = (TextView)paramView.findViewById(R.id.app_point);

		localTextView1.setText(localStoreItem.title);
		localTextView2.setText(localStoreItem.description);
		localTextView3.setText(this.context.getString(R.string.view_code));

		return paramView;
	}
}
