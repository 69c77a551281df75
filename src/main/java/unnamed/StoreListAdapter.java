/*
 * Binds StoreItem rows into the storelist_row layout. Each row shows its title, description and
 * icon, with the view_code string in place of a point price. This adapter sets no click listener
 * on its rows.
 */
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

public final class StoreListAdapter extends BaseAdapter
{
	private ArrayList items;
	/**
	 * Kept only to read the view_code string when binding rows.
	 */
	private Context context;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private DisplayOptions displayOptions;
	private ImageLoaderConfig loaderConfig;

	public StoreListAdapter(Context context, ArrayList items)
	{
		PointManager.getInstance();
		this.imageLoader = ImageLoader.getInstance();
		this.items = items;
		this.context = context;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		DisplayOptionsBuilder displayOptionsBuilder = new DisplayOptionsBuilder();
		displayOptionsBuilder.cacheInMemory = true;

		displayOptionsBuilder.loadPriority = LoadPriority.FAST;
		// Loading and error images are both the gallery icon, and memory caching is on.
		this.displayOptions = displayOptionsBuilder.showImageOnLoading(android.R.drawable.ic_menu_gallery).errorImage(android.R.drawable.ic_menu_gallery).build();
		ImageLoaderConfigBuilder imageLoaderConfigBuilder = new ImageLoaderConfigBuilder(context);
		imageLoaderConfigBuilder.threadPoolSize = 5;
		imageLoaderConfigBuilder.memoryCache = new ExpiryCache(8000000);
		this.loaderConfig = imageLoaderConfigBuilder.build();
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
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// The list must hold StoreItem objects; the item's code and point are not shown.
		StoreItem item = (StoreItem)this.items.get(position);
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.storelist_row, null);
		}

		ImageView iconView = (ImageView)convertView.findViewById(R.id.app_img);
		this.imageLoader.displayImage(item.imageUrl, iconView, this.displayOptions);
		TextView nameView = (TextView)convertView.findViewById(R.id.app_name);
		TextView contentView = (TextView)convertView.findViewById(R.id.app_content);
		TextView pointView = (TextView)convertView.findViewById(R.id.app_point);

		nameView.setText(item.title);
		contentView.setText(item.description);
		// Every row gets the same label whatever the item's code.
		pointView.setText(this.context.getString(R.string.view_code));

		return convertView;
	}
}
