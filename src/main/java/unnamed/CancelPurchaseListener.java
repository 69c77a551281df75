/*
 * Dialog button handler that only dismisses its dialog; the adapter argument is not stored.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelPurchaseListener implements DialogInterface.OnClickListener
{
	CancelPurchaseListener(StoreAdapter adapter)
	{
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
