/*
 * Binds StoreItem rows into the store list and drives a purchase. Each row's button gets a
 * PurchaseClickListener, and showPurchaseDialog asks for confirmation before handing the item to
 * ConfirmPurchaseListener. purchase posts the item's index with the udid on its own thread, and
 * PurchaseCallback receives the reply. StoreHandler, held in handler, turns result codes into
 * toasts and a new point total.
 */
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
	 * Bound to the looper of the thread that constructs the adapter, so its toasts and point
	 * updates run there.
	 */
	Handler handler = new StoreHandler(this);

	public StoreAdapter(Context context, ArrayList items)
	{
		new EmptyStoreHandler(this);
		imageLoader = ImageLoader.getInstance();
		this.items = items;
		this.context = context;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		DisplayOptionsBuilder displayOptionsBuilder = new DisplayOptionsBuilder();
		displayOptionsBuilder.cacheInMemory = true;

		displayOptionsBuilder.loadPriority = LoadPriority.FAST;
		// Only an error image is set here; unlike the list adapters there is no loading image.
		displayOptions = displayOptionsBuilder.errorImage(android.R.drawable.ic_menu_gallery).build();
		ImageLoaderConfigBuilder imageLoaderConfigBuilder = new ImageLoaderConfigBuilder(context);
		imageLoaderConfigBuilder.threadPoolSize = 5;
		imageLoaderConfigBuilder.memoryCache = new ExpiryCache(8000000);
		loaderConfig = imageLoaderConfigBuilder.build();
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
	public final View getView(int position, View convertView, ViewGroup parent) {

		final StoreItem item = (StoreItem)items.get(position);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.storelist_row, null);
		}
		ImageView iconView = (ImageView)convertView.findViewById(R.id.app_img);

		imageLoader.displayImage(item.imageUrl, iconView, displayOptions);
		TextView nameView = (TextView)convertView.findViewById(R.id.app_name);
		TextView contentView = (TextView)convertView.findViewById(R.id.app_content);
		TextView pointView = (TextView)convertView.findViewById(R.id.app_point);
		RelativeLayout button = (RelativeLayout)convertView.findViewById(R.id.app_button);
		// The point is shown as a plain integer with a lowercase p, so 300 shows as 300 p.
		pointView.setText(Integer.toString(item.point) + " p");

		nameView.setText(item.title);
		contentView.setText(item.description);
		// A new listener replaces the old one on each bind, so a recycled row's button acts on the
		// item it now shows.
		button.setOnClickListener(new PurchaseClickListener(this, item));

		return convertView;
	}

	/**
	 * Uses the adapter's stored context, which has to be able to host a dialog. Yes passes the
	 * item to ConfirmPurchaseListener; No goes to CancelPurchaseListener, which gets only the
	 * adapter.
	 */
	public final void showPurchaseDialog(final StoreItem item) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.msg_purchase_title));
		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setMessage(context.getString(R.string.msg_purchase_msg));
		builder.setPositiveButton(context.getString(R.string.yes), new ConfirmPurchaseListener(this, item));
		builder.setNegativeButton(context.getString(R.string.no), new CancelPurchaseListener(this));
		builder.show();
	}

	/**
	 * Runs the request on a new thread, and the passed context, not the stored one, builds the URL
	 * and the request. The body sends the numeric index, so index 12 gives idx=12 followed by the
	 * udid.
	 */
	public final void purchase(StoreItem item, Context context)
	{
		String url = context.getString(R.string.host_url) + context.getString(R.string.use_point);
		HttpRequest request = new HttpRequest(url, context);
		String body = "idx=" + Integer.toString(item.index) + "&udid=" + pointManager.getUdid();

		request.setBody(body);
		request.setCallback(new PurchaseCallback(this, context, item));
		new Thread(request).start();
	}
}
