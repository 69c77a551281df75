/*
 * Dialog button listener that takes no action: the constructor discards the given activity and
 * onClick has an empty body.
 */
package unnamed;

import android.content.DialogInterface;

import com.selnelia.android.mainActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

	public CancelDialogListener(mainActivity activity) {
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	} 
}
