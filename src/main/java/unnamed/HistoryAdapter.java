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

/**
 * Point history adapter. Unlike the other adapters, no loading or error image is set, so the image
 * view may keep a recycled row's picture while loading.
 */
public final class HistoryAdapter extends BaseAdapter
{
	private ArrayList items;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private DisplayOptions displayOptions;
	private ImageLoaderConfig loaderConfig;

	public HistoryAdapter(ArrayList paramArrayOfListEntry, Context paramContext)
	{
		this.items = new ArrayList();
		this.imageLoader = ImageLoader.getInstance();
		this.items = paramArrayOfListEntry;
		this.inflater = (LayoutInflater)paramContext.getSystemService("layout_inflater");

		DisplayOptionsBuilder localDisplayOptionsBuilder = new DisplayOptionsBuilder();

		localDisplayOptionsBuilder.cacheInMemory = true;
		localDisplayOptionsBuilder.loadPriority = LoadPriority.FAST;
		this.displayOptions = localDisplayOptionsBuilder.build();
		ImageLoaderConfigBuilder localImageLoaderConfigBuilder = new ImageLoaderConfigBuilder(paramContext);
		localImageLoaderConfigBuilder.threadPoolSize = 5;
		localImageLoaderConfigBuilder.memoryCache = new ExpiryCache(900000);
		this.loaderConfig = localImageLoaderConfigBuilder.build();
		this.imageLoader.init(this.loaderConfig);
	}

	@Override
	public final int getCount()
	{
		return this.items.size();
	}
	@Override
	public final Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		HistoryItem localHistoryItem = (HistoryItem)this.items.get(paramInt);
		if (paramView == null)
		{
			paramView = this.inflater.inflate(R.layout.p_history, null);
		}

		TextView localTextView1 = (TextView)paramView.findViewById(R.id.p_name);
		TextView localTextView2 = (TextView)paramView.findViewById(R.id.p_content);
		ImageView localImageView = (ImageView)paramView.findViewById(R.id.p_img);
		TextView localTextView3 = (TextView)paramView.findViewById(R.id.p_point);

		localTextView1.setText(localHistoryItem.title);
		localTextView2.setText(localHistoryItem.description);
		this.imageLoader.displayImage(localHistoryItem.imageUrl, localImageView, this.displayOptions);
		// point is shown as stored: "+30" becomes "+30 P".
		localTextView3.setText(new StringBuilder(String.valueOf(localHistoryItem.point)).append(" P").toString());
		
		// point must not be null, since startsWith here would throw. A value starting with neither
		// sign keeps the colour the recycled view already had.
		if (localHistoryItem.point.startsWith("-")) {
			localTextView3.setTextColor(Color.DKGRAY);
		} else if (localHistoryItem.point.startsWith("+")) {
			localTextView3.setTextColor(Color.DKGRAY);
		}

		return paramView;
	}
}
