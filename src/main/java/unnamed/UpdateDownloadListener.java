/*
 * Dialog button handler that starts an ACTION_VIEW intent to the store; the start screen stays
 * open behind it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.selnelia.android.R;
import com.selnelia.android.StartActivity;

/**
 * Opens the app's own store page.
 */
public final class UpdateDownloadListener implements DialogInterface.OnClickListener
{
	private final StartActivity activity;

	public UpdateDownloadListener(StartActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// The address is the marketUribase string resource with the installed package name
		// appended, so it follows the app's application id.
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(activity.getString(R.string.marketUribase) + activity.getPackageName())));
	}
}
