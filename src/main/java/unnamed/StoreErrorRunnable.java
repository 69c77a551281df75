/*
 * Shows flipper child 2, the refresh page, reaching the fragment through the callback's owner.
 */
package unnamed;

final class StoreErrorRunnable implements Runnable {
	private StoreListCallback owner;

	StoreErrorRunnable(StoreListCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.flipper.setDisplayedChild(2);
	}

}
