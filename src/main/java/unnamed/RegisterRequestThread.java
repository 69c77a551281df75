package unnamed;

import com.selnelia.android.reg_activity;

/**
 * Shows a message of the registration screen on the UI thread.
 */
public final class RegisterRequestThread extends ToastThread
{
	public RegisterRequestThread(reg_activity activity, String message)
	{
		super(activity, message);
	}
}
