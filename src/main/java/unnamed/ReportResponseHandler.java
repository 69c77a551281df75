package unnamed;

import com.selnelia.android.R;
import com.selnelia.android.reportActivity;

import org.json.JSONObject;

/**
 * Answer of report: the server's message is shown, a failure shows the error message.
 */
public final class ReportResponseHandler implements ResponseCallback, Runnable
{
	private final reportActivity activity;

	public ReportResponseHandler(reportActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(JSONObject json)
	{
		activity.runOnUiThread(this);
		activity.handleResponse(json.optString("message"));
	}

	@Override
	public final void onFailure(String message)
	{
		activity.runOnUiThread(this);
		activity.handleResponse(activity.getString(R.string.msg_error));
	}

	/** Closes the sending dialog, on the UI thread once sendReport() has shown it. */
	@Override
	public final void run()
	{
		activity.progressDialog.dismiss();
	}
}
