package unnamed;

final class StoreShowRunnable implements Runnable {
	private StoreFragment owner;
	
	StoreShowRunnable(StoreFragment owner){
		this.owner = owner;
	}
		
		@Override
		public void run() {
			// Notify first so that child 0, the list, shows the new items.
			owner.adapter.notifyDataSetChanged();
			owner.flipper.setDisplayedChild(0);

		}
}
