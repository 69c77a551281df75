package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnelia.android.R;

import java.util.ArrayList;

/**
 * Purchase list adapter. The row button opens a confirm dialog, purchase sends use_point, and
 * results reach StoreHandler.
 */
public final class StoreAdapter extends BaseAdapter
{
	private ArrayList items;
	Context context;
	PointManager pointManager = PointManager.getInstance();
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private DisplayOptions displayOptions;
	private ImageLoaderConfig loaderConfig;
	/**
	 * Bound to the looper of the thread that builds the adapter.
	 */
	Handler handler = new StoreHandler(this);

	public StoreAdapter(Context paramContext, ArrayList paramArrayOfListEntry)
	{
		new EmptyStoreHandler(this);
		imageLoader = ImageLoader.getInstance();
		items = new ArrayList();
		items = paramArrayOfListEntry;
		context = paramContext;
		inflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
		DisplayOptionsBuilder localDisplayOptionsBuilder = new DisplayOptionsBuilder();
		localDisplayOptionsBuilder.cacheInMemory = true;

		localDisplayOptionsBuilder.loadPriority = LoadPriority.FAST;
		// Only an error image is set, so no placeholder shows while loading.
		displayOptions = localDisplayOptionsBuilder.errorImage(android.R.drawable.ic_menu_gallery).build();
		ImageLoaderConfigBuilder localImageLoaderConfigBuilder = new ImageLoaderConfigBuilder(paramContext);
		localImageLoaderConfigBuilder.threadPoolSize = 5;
		localImageLoaderConfigBuilder.memoryCache = new ExpiryCache(8000000);
		loaderConfig = localImageLoaderConfigBuilder.build();
		imageLoader.init(loaderConfig);
	}

	@Override
	public final int getCount()
	{
		return items.size();
	}
	@Override
	public final Object getItem(int i){
		return items.get(i);
	}
	@Override
	public final long getItemId(int i){
		return i;
	}
	@Override
	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {

		final StoreItem localPurchaseItem = (StoreItem)items.get(paramInt);
		if (paramView == null) {
			paramView = inflater.inflate(R.layout.storelist_row, null);
		}
		ImageView localImageView = (ImageView)paramView.findViewById(R.id.app_img);

		imageLoader.displayImage(localPurchaseItem.imageUrl, localImageView, displayOptions);
		TextView localTextView1 = (TextView)paramView.findViewById(R.id.app_name);
		TextView localTextView2 = (TextView)paramView.findViewById(R.id.app_content);
		TextView localTextView3 = (TextView)paramView.findViewById(R.id.app_point);
		RelativeLayout localRelativeLayout = (RelativeLayout)paramView.findViewById(R.id.app_button);
		// For example, point 500 shows "500 p".
		localTextView3.setText(new StringBuilder(String.valueOf(Integer.toString(localPurchaseItem.point))).append(" p").toString());

		localTextView1.setText(localPurchaseItem.title);
		localTextView2.setText(localPurchaseItem.description);
		// A fresh listener on each bind keeps recycled rows acting on the current item.
		localRelativeLayout.setOnClickListener(new PurchaseClickListener(this, localPurchaseItem));

		return paramView;
	}

	/**
	 * Yes runs ConfirmPurchaseListener with this item; No runs CancelPurchaseListener.
	 */
	public final void showPurchaseDialog(final StoreItem paramPurchaseItem) {

		AlertDialog.Builder localBuilder = new AlertDialog.Builder(context);
		localBuilder.setTitle(context.getString(R.string.msg_purchase_title));
		localBuilder.setIcon(android.R.drawable.ic_dialog_alert);
		localBuilder.setMessage(context.getString(R.string.msg_purchase_msg));
		localBuilder.setPositiveButton(context.getString(R.string.yes), new ConfirmPurchaseListener(this, paramPurchaseItem));
		localBuilder.setNegativeButton(context.getString(R.string.no), new CancelPurchaseListener(this));
		localBuilder.show();
	}

	public final void purchase(StoreItem paramPurchaseItem, Context paramContext)
	{
		String str1 = String.valueOf(paramContext.getString(R.string.host_url)) + paramContext.getString(R.string.use_point);
		HttpRequest localHttpRequest = new HttpRequest(str1, paramContext);
		// A null udid is sent as the text "null".
		String str2 = "idx=" + Integer.toString(paramPurchaseItem.index) + "&udid=" + pointManager.getUdid();

		localHttpRequest.setBody(str2);
		// The callback gets the context passed here, which may differ from the adapter's.
		localHttpRequest.setCallback(new PurchaseCallback(this, paramContext, paramPurchaseItem));
		new Thread(localHttpRequest).start();
	}
}
