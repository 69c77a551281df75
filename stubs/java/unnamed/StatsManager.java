/*
 * Stand-in for the usage statistics service: it only counts the screens it is told of.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class StatsManager
{
	private static final StatsManager instance = new StatsManager();
	public int resumed;

	public static StatsManager getInstance()
	{
		return instance;
	}

	public void start(Context context)
	{
	}

	public void pause(Activity activity)
	{
	}

	public void resume(Activity activity)
	{
		resumed++;
	}
}
