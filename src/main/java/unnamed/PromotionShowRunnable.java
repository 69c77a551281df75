package unnamed;

final class PromotionShowRunnable implements Runnable {
	private PromotionFragment owner;
	
	PromotionShowRunnable(PromotionFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		// Notify before showing child 0 so the list draws the new items.
		owner.adapter.notifyDataSetChanged();
		owner.flipper.setDisplayedChild(0);

	}
}
