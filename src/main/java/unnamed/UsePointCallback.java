package unnamed;

import android.content.Context;
import android.content.Intent;

import com.selnelia.android.mainActivity;
import com.selnelia.android.paypalCheckActivity;

import org.json.JSONObject;

/**
 * Answer of use_point from the detail dialog: the new balance, or the server's reason shown; an
 * item that pays out through PayPal opens the PayPal screen instead.
 */
public final class UsePointCallback implements ResponseCallback
{
	private final mainActivity activity;

	public UsePointCallback(mainActivity activity, Context context, String itemName, String appstoreUrl)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(JSONObject json)
	{
		if (json.optBoolean("paypal"))
		{
			Intent paypal = new Intent(activity, paypalCheckActivity.class);
			paypal.putExtra("idx", json.optInt("idx"));
			activity.startActivity(paypal);
		}
		else
		{
			activity.fetchPoints(json.optString("point"));
		}
	}

	@Override
	public final void onFailure(String message)
	{
		new ToastThread(activity, message).start();
	}
}
