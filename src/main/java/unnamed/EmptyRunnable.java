/*
 * A Runnable whose run does nothing; its constructor ignores the callback it receives.
 */
package unnamed;

final class EmptyRunnable implements Runnable {
	EmptyRunnable(PromotionSendCallback owner){
		
	}
	
	@Override
	public void run() {
	}
}
