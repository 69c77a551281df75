/*
 * Empties the promotion items, refreshes the adapter and shows flipper child 1, the loading page,
 * while the list reloads.
 */
package unnamed;

final class PromotionClearRunnable implements Runnable {
	
	private PromotionFragment owner;

	PromotionClearRunnable(PromotionFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.items.clear();
		owner.adapter.notifyDataSetChanged();
		owner.flipper.setDisplayedChild(1);
	}
}
