/*
 * Dialog button handler that ends the start screen by finishing StartActivity; the button index
 * and dialog are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.selnelia.android.StartActivity;

public final class ConnectionCancelListener implements DialogInterface.OnClickListener
{
	private final StartActivity activity;

	public ConnectionCancelListener(StartActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		activity.finish();
	}
}
