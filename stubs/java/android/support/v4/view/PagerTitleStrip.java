/*
 * Stand-in for the support library's PagerTitleStrip with the members PagerTitleStripObserver
 * calls: it keeps the page, offset and adapter it is told.
 */
package android.support.v4.view;

import unnamed.PagerAdapterBase;

public class PagerTitleStrip
{
	/** The pager the strip belongs to. */
	public static class Pager
	{
		public int currentItem;
		public PagerAdapterBase adapter;

		public int getCurrentItem()
		{
			return currentItem;
		}

		public PagerAdapterBase getAdapter()
		{
			return adapter;
		}
	}

	public final Pager pager = new Pager();
	public int position;
	public float positionOffset;
	public PagerAdapterBase adapter;

	/** moves the titles to a page and offset */
	public void updateTextPositions(int position, float positionOffset, boolean force)
	{
		this.position = position;
		this.positionOffset = positionOffset;
	}

	/** shows the titles of a page of an adapter */
	public void updateText(int currentItem, PagerAdapterBase adapter)
	{
		this.position = currentItem;
		this.adapter = adapter;
	}

	/** follows a new adapter */
	public void updateAdapter(PagerAdapterBase oldAdapter, PagerAdapterBase newAdapter)
	{
		this.adapter = newAdapter;
	}
}
