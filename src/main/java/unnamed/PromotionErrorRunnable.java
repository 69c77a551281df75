/*
 * Shows flipper child 2, the refresh page, reaching the fragment through the callback's owner.
 */
package unnamed;

final class PromotionErrorRunnable implements Runnable {
	
	private PromotionListCallback owner; 
	
	PromotionErrorRunnable(PromotionListCallback owner){
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.flipper.setDisplayedChild(2);
	}
}
