package unnamed;

import com.selnelia.android.reportActivity;

/**
 * Shows a message of the report screen on the UI thread.
 */
public final class ReportRequestThread extends ToastThread
{
	public ReportRequestThread(reportActivity activity, String message)
	{
		super(activity, message);
	}
}
