/*
 * Send button handler: on each click calls readInputs and then sendReport on the report activity,
 * in that order.
 */
package unnamed;

import android.view.View;

import com.selnelia.android.reportActivity;

public final class ReportClickListener implements View.OnClickListener
{
	private final reportActivity activity;

	public ReportClickListener(reportActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.readInputs();
		activity.sendReport();
	}
}
