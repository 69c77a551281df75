/*
 * Binds HistoryItem rows of the point history into the p_history layout and reuses rows the list
 * passes back. Each row shows the title, the description, an icon loaded through the shared
 * ImageLoader, and the point text with a P suffix. The text colour is chosen from the point's
 * leading sign.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnelia.android.R;

import java.util.ArrayList;

public final class HistoryAdapter extends BaseAdapter
{
	private ArrayList items;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private DisplayOptions displayOptions;
	private ImageLoaderConfig loaderConfig;

	/**
	 * The context is used only here, for the inflater and the loader config, and is not kept.
	 */
	public HistoryAdapter(ArrayList items, Context context)
	{
		this.imageLoader = ImageLoader.getInstance();
		this.items = items;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		DisplayOptionsBuilder displayOptionsBuilder = new DisplayOptionsBuilder();

		displayOptionsBuilder.cacheInMemory = true;
		displayOptionsBuilder.loadPriority = LoadPriority.FAST;
		this.displayOptions = displayOptionsBuilder.build();
		ImageLoaderConfigBuilder imageLoaderConfigBuilder = new ImageLoaderConfigBuilder(context);
		imageLoaderConfigBuilder.threadPoolSize = 5;
		imageLoaderConfigBuilder.memoryCache = new ExpiryCache(900000);
		this.loaderConfig = imageLoaderConfigBuilder.build();
		this.imageLoader.init(this.loaderConfig);
	}

	@Override
	public final int getCount()
	{
		return this.items.size();
	}
	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// The list must hold HistoryItem objects, because any other type fails this cast.
		HistoryItem item = (HistoryItem)this.items.get(position);
		if (convertView == null)
		{
			convertView = this.inflater.inflate(R.layout.p_history, null);
		}

		TextView nameView = (TextView)convertView.findViewById(R.id.p_name);
		TextView contentView = (TextView)convertView.findViewById(R.id.p_content);
		ImageView iconView = (ImageView)convertView.findViewById(R.id.p_img);
		TextView pointView = (TextView)convertView.findViewById(R.id.p_point);

		nameView.setText(item.title);
		contentView.setText(item.description);
		this.imageLoader.displayImage(item.imageUrl, iconView, this.displayOptions);
		// point is already text carrying its sign, so +50 shows as +50 P.
		pointView.setText(item.point + " P");
		
		// A point with neither a minus nor a plus prefix leaves the colour untouched, so a
		// recycled row keeps whatever colour it last had.
		if (item.point.startsWith("-")) {
			pointView.setTextColor(Color.DKGRAY);
		} else if (item.point.startsWith("+")) {
			pointView.setTextColor(Color.DKGRAY);
		}

		return convertView;
	}
}
