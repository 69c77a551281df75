/*
 * Dialog button handler that asks the main activity to spend points on one item.
 */
package unnamed;

import android.content.DialogInterface;

import com.selnelia.android.mainActivity;

/**
 * Buys the item the detail dialog shows.
 */
public final class PurchaseYesListener implements DialogInterface.OnClickListener
{
	private final mainActivity activity;
	private final String itemId;
	private final String itemName;

	/**
	 * The price is accepted but not kept; only the id and name reach usePoint.
	 */
	public PurchaseYesListener(mainActivity activity, String itemId, int price, String itemName)
	{
		this.activity = activity;
		this.itemId = itemId;
		this.itemName = itemName;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// The activity also serves as the context, and the last argument is null.
		activity.usePoint(itemId, activity, itemName, null);
	}
}
