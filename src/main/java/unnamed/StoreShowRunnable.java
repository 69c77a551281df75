package unnamed;

import java.util.ArrayList;

final class StoreShowRunnable implements Runnable {
	private StoreFragment owner;
	private ArrayList parsed;
	
	StoreShowRunnable(StoreFragment owner, ArrayList parsed){
		this.owner = owner;
		this.parsed = parsed;
	}
		
		@Override
		public void run() {
			// The answer replaces the items; notify first so that child 0, the list, shows them.
			owner.items.clear();
			owner.items.addAll(parsed);
			owner.adapter.notifyDataSetChanged();
			owner.flipper.setDisplayedChild(0);

		}
}
