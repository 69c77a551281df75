package unnamed;

import com.selnelia.android.R;
import com.selnelia.android.reportActivity;

import org.json.JSONObject;

/**
 * Answer of report: the server's message is shown, a failure shows the error message.
 */
public final class ReportResponseHandler implements ResponseCallback
{
	private final reportActivity activity;

	public ReportResponseHandler(reportActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(JSONObject json)
	{
		activity.progressDialog.dismiss();
		activity.handleResponse(json.optString("message"));
	}

	@Override
	public final void onFailure(String message)
	{
		activity.progressDialog.dismiss();
		activity.handleResponse(activity.getString(R.string.msg_error));
	}
}
