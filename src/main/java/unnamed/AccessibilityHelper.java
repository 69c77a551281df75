/*
 * Chooses an AccessibilityImpl by SDK level once, when the class loads. Each new instance asks
 * that impl for a delegate; below level 14 the delegate is null.
 */
package unnamed;

import android.os.Build;

public class AccessibilityHelper
{
	private Object delegate;
	private static AccessibilityImpl impl;

	static
	{
		if (Build.VERSION.SDK_INT >= 16)
		{
			impl = new ApiLevel16Impl();
		}
		else if (Build.VERSION.SDK_INT >= 14)
		{
			impl = new ApiLevel14Impl();
		}
		else
		{
			impl = new AccessibilityImpl();	
		}

		impl.createDelegate();
	}

	{
		delegate = impl.createDelegate(this);
	}

	final Object getDelegate()
	{
		return delegate;
	}
}
