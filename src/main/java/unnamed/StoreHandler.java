/*
 * Turns purchase outcomes into toasts on its looper's thread: what -1 shows msg_error_soldout and
 * -2 shows msg_error_point. Any other value replaces the stored point total outright and then
 * shows msg_purchase_complete; for example, 250 sets the points to 250 rather than adding 250.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selnelia.android.R;

final class StoreHandler extends Handler
{
	private StoreAdapter adapter;

	StoreHandler(StoreAdapter storeAdapter)
	{
		this.adapter = storeAdapter;
	}

	@Override
	public final void handleMessage(Message message)
	{
		int i = message.what;

		if (i == -1)
			Toast.makeText(this.adapter.context, this.adapter.context.getString(R.string.msg_error_soldout), Toast.LENGTH_SHORT).show();
		else if (i == -2) {
			Toast.makeText(this.adapter.context, this.adapter.context.getString(R.string.msg_error_point), Toast.LENGTH_SHORT).show();
		} else {
			this.adapter.pointManager.setPoint(i);
			Toast.makeText(this.adapter.context, this.adapter.context.getString(R.string.msg_purchase_complete), Toast.LENGTH_SHORT).show();
		}
	}
}
