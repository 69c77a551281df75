package unnamed;

final class DeductPointsRunnable implements Runnable {

	/**
	 * The callback argument is not kept.
	 */
	DeductPointsRunnable(final PaypalResponseCallback callback){
	}
	
	@Override
	public final void run() {
		// Subtracts 1000 points from the stored balance
		PointManager.getInstance().setPoint(PointManager.getInstance().getPoint()-1000);
	}
}
