/*
 * Runnable that applies a checked point value to PointManager, which it reaches through the
 * callback's owner field.
 */
package unnamed;

final class PointUpdateTask
	implements Runnable
{
	private PointCheckCallback owner;
	private final int point;

	PointUpdateTask(PointCheckCallback owner, int point)
	{
		this.owner = owner;
		this.point = point;
	}

	@Override
	public final void run()
	{
		this.owner.owner.setPoint(this.point);
	}
}
