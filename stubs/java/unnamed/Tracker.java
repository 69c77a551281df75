/*
 * Stand-in for the analytics tracker: keeps each event as "category/action/label/value".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Tracker
{
	public final List<String> events = new ArrayList<String>();
	public double sampleRate = 100;

	/** sample rate in percent */
	public void setSampleRate(double sampleRate)
	{
		this.sampleRate = sampleRate;
	}

	public void trackEvent(String category, String action, String label, long value)
	{
		events.add(category + "/" + action + "/" + label + "/" + value);
	}
}
