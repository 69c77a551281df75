package unnamed;

import android.widget.Toast;

import com.selnelia.android.R;
import com.selnelia.android.mainActivity;

/**
 * Puts the new balance into the header on the UI thread and says the item is bought.
 */
public final class OpenLinkTask extends Thread
{
	private final mainActivity activity;
	private final String point;

	public OpenLinkTask(mainActivity activity, String point)
	{
		this.activity = activity;
		this.point = point;
	}

	@Override
	public final void run()
	{
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				activity.userInfo.setPoint(Integer.parseInt(point));
				Toast.makeText(activity, activity.getString(R.string.msg_purchase_complete), Toast.LENGTH_SHORT).show();
			}
		});
	}
}
