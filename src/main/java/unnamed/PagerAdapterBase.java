package unnamed;

import android.view.ViewGroup;

public abstract class PagerAdapterBase
{
	public abstract int getCount();
	
	public abstract boolean isViewFromObject();
	
	/**
	 * Final, so subclasses cannot replace it; calling it always throws.
	 */
	public final void destroyItem(ViewGroup container, int position, Object object)
	{
		throw new UnsupportedOperationException("Required method destroyItem was not overridden");
	}
}
