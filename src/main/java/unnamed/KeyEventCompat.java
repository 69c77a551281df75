/*
 * Checks a KeyEvent's modifier keys by passing its meta state to MetaStateImplApi11 on SDK 11 and
 * up, or to MetaStateImplBase below, chosen once when the class loads.
 */
package unnamed;

import android.os.Build;
import android.view.KeyEvent;

public final class KeyEventCompat
{
	private static MetaStateImpl impl;

	static
	{
		if (Build.VERSION.SDK_INT >= 11)
		{
			impl = new MetaStateImplApi11();
		}
		else
		{
			impl = new MetaStateImplBase();
		}
	}

	public static boolean hasModifiers(KeyEvent kEvent, int i)
	{
		return impl.hasModifiers(kEvent.getMetaState(), i);
	}


	public static boolean hasNoModifiers(KeyEvent kEvent)
	{
		return impl.hasNoModifiers(kEvent.getMetaState());
	}
}
