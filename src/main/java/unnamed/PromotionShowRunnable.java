package unnamed;

import java.util.ArrayList;

final class PromotionShowRunnable implements Runnable {
	private PromotionFragment owner;
	private ArrayList parsed;
	
	PromotionShowRunnable(PromotionFragment owner, ArrayList parsed){
		this.owner = owner;
		this.parsed = parsed;
	}
	
	@Override
	public void run() {
		// The answer replaces the items, so a second answer in flight adds no duplicates. Notify
		// before showing child 0 so the list draws the new items.
		owner.items.clear();
		owner.items.addAll(parsed);
		owner.adapter.notifyDataSetChanged();
		owner.flipper.setDisplayedChild(0);

	}
}
