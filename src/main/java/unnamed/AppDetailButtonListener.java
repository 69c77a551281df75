/*
 * Click handler that starts an ACTION_VIEW intent for the item's URI from the main activity, so
 * the system picks the app that opens it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selnelia.android.mainActivity;

/**
 * Opens the offer's store page.
 */
public final class AppDetailButtonListener implements View.OnClickListener
{
	private final mainActivity activity;
	/**
	 * Its URI is read on each click, not at construction.
	 */
	private final ServerConfig item;

	public AppDetailButtonListener(mainActivity activity, ServerConfig item)
	{
		this.activity = activity;
		this.item = item;
	}

	@Override
	public final void onClick(View view)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW, item.getUri()));
	}
}
