package unnamed;

import android.content.DialogInterface;

import com.selnelia.android.StartActivity;

/**
 * Goes on past the update alert as regist's answer says.
 */
public final class UpdateCancelListener implements DialogInterface.OnClickListener
{
	private final StartActivity activity;

	public UpdateCancelListener(StartActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		StartRegisterCallback.goOn(activity);
	}
}
