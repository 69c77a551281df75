/*
 * Confirm button of a store purchase dialog: hands the chosen item and the adapter's own context
 * to StoreAdapter.purchase.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmPurchaseListener implements DialogInterface.OnClickListener
{
	private final StoreAdapter adapter;
	private final StoreItem item;

	ConfirmPurchaseListener(StoreAdapter adapter, StoreItem item)
	{
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		adapter.purchase(item, adapter.context);
	}
}
