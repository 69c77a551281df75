/*
 * Empties the store items, refreshes the adapter and shows flipper child 1, the loading page.
 */
package unnamed;

final class StoreClearRunnable implements Runnable {
	private StoreFragment owner;
	
	StoreClearRunnable(StoreFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.items.clear();
		owner.adapter.notifyDataSetChanged();
		owner.flipper.setDisplayedChild(1);

	}

}
