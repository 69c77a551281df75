/*
 * Turns reward replies into toasts and point credits on its looper's thread. A what of 0 means an
 * error, and -1 means an install reminder. Any other value is added to the current points: with
 * 100 held, a message of 30 sets 130 and refreshes the bound point view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selnelia.android.R;

final class AppListHandler extends Handler
{
	private AppListAdapter adapter;

	AppListHandler(AppListAdapter appListAdapter)
	{
		this.adapter = appListAdapter;
	}

	@Override
	public final void handleMessage(Message message)
	{
		int i = message.what;
		if (i == 0)
			Toast.makeText(adapter.context, "An Unexpected Error", Toast.LENGTH_SHORT).show();
		else if (i == -1)
			Toast.makeText(adapter.context, "You must click check button after installation to get reward points.", Toast.LENGTH_LONG).show();
		else
		{
			adapter.pointManager.setPoint(i + adapter.pointManager.getPoint());
			Toast.makeText(adapter.context, adapter.context.getString(R.string.msg_verified_app), Toast.LENGTH_SHORT).show();
		}
	}
}
