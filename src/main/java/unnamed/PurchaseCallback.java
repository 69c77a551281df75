package unnamed;

import android.content.Context;
import android.content.Intent;

import com.selnelia.android.paypalCheckActivity;

import org.json.JSONObject;

/**
 * Answer of use_point from the store list: the new balance, -1 sold out or -2 too few points go to
 * StoreHandler; an item that pays out through PayPal opens the PayPal screen instead.
 */
final class PurchaseCallback implements ResponseCallback
{
	private final StoreAdapter adapter;
	private final Context context;
	private final StoreItem item;

	PurchaseCallback(StoreAdapter adapter, Context context, StoreItem item)
	{
		this.adapter = adapter;
		this.context = context;
		this.item = item;
	}

	@Override
	public final void onSuccess(JSONObject json)
	{
		if (json.optBoolean("paypal"))
		{
			Intent paypal = new Intent(context, paypalCheckActivity.class);
			paypal.putExtra("idx", item.index);
			context.startActivity(paypal);
		}
		else
		{
			adapter.handler.sendEmptyMessage(json.optInt("point"));
		}
	}

	@Override
	public final void onFailure(String message)
	{
		if (message.contains("sold out"))
			adapter.handler.sendEmptyMessage(-1);
		else if (message.contains("points"))
			adapter.handler.sendEmptyMessage(-2);
	}
}
