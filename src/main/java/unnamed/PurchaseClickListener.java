package unnamed;

import android.view.View;

/**
 * A store row's buy button: asks to confirm.
 */
final class PurchaseClickListener implements View.OnClickListener
{
	private final StoreAdapter adapter;
	private final StoreItem item;

	PurchaseClickListener(StoreAdapter adapter, StoreItem item)
	{
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view)
	{
		adapter.showPurchaseDialog(item);
	}
}
