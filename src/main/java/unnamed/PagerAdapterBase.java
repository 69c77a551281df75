package unnamed;

import android.view.ViewGroup;

public abstract class PagerAdapterBase
{
	public abstract int getCount();
	
	public abstract boolean isViewFromObject();
	
	/**
	 * Subclasses whose pages can be removed override it; this default throws.
	 */
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		throw new UnsupportedOperationException("Required method destroyItem was not overridden");
	}
}
