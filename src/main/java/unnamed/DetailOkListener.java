/*
 * Dialog button handler that only dismisses its dialog; the activity argument is not stored.
 */
package unnamed;

import android.content.DialogInterface;

import com.selnelia.android.mainActivity;

/**
 * Closes the offer's detail dialog.
 */
public final class DetailOkListener implements DialogInterface.OnClickListener
{
	public DetailOkListener(mainActivity activity)
	{
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
