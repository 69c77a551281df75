/*
 * Dialog button handler that only dismisses its dialog; the activity argument is not stored.
 */
package unnamed;

import android.content.DialogInterface;

import com.selnelia.android.mainActivity;

public final class PurchaseNoListener implements DialogInterface.OnClickListener
{
	public PurchaseNoListener(mainActivity activity)
	{
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
