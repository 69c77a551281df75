/*
 * Stand-in for the analytics service: gives trackers that keep their events in memory.
 */
package unnamed;

import android.content.Context;

public final class Analytics
{
	private static final Analytics instance = new Analytics();

	public static Analytics getInstance(Context context)
	{
		return instance;
	}

	public Tracker newTracker(String trackingId)
	{
		return new Tracker();
	}
}
