/*
 * Copies the owner tab's pointMessage into its message view; run it on the UI thread.
 */
package unnamed;

final class ShowShareMessageRunnable implements Runnable
{
	private final ShareTabPointsCallback owner;

	ShowShareMessageRunnable(ShareTabPointsCallback owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		owner.tab.messageView.setText(owner.tab.pointMessage);
	}
}
