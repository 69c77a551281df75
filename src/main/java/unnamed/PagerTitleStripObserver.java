/*
 * Relays a pager's events to its PagerTitleStrip. Scrolls move the titles, adapter swaps go to
 * updateAdapter, and data changes or idle title updates redraw the text for the pager's current
 * item.
 */
package unnamed;

import android.database.DataSetObserver;
import android.support.v4.view.PagerTitleStrip;

public final class PagerTitleStripObserver extends DataSetObserver implements PageChangeListener, AdapterChangeListener
{
	private PagerTitleStrip titleStrip;
	private int scrollState;

	public PagerTitleStripObserver(PagerTitleStrip titleStrip)
	{
		this.titleStrip = titleStrip;
	}

	public @Override void onPageScrolled(int position, float positionOffset)
	{
		// Past halfway, the next page is treated as current: position 2 at offset 0.7 becomes 3.
		if (positionOffset > 0.5f)
		{
			position++;
		}

		titleStrip.updateTextPositions(position, positionOffset, false);
	}



	public @Override void updateTitle()
	{
		// 0: idle scroll state
		if (scrollState == 0)
		{
			// Skipped while scrolling. setScrollState supplies the state, which starts at 0.
			titleStrip.updateText(titleStrip.pager.getCurrentItem(), titleStrip.pager.getAdapter());
		}
	}



	public @Override void setScrollState(int scrollState)
	{
		this.scrollState = scrollState;
	} 



	public @Override void onAdapterChanged(PagerAdapterBase oldAdapter, PagerAdapterBase newAdapter)
	{
		titleStrip.updateAdapter(oldAdapter, newAdapter);
	}



	public @Override void onChanged()
	{
		titleStrip.updateText(titleStrip.pager.getCurrentItem(), titleStrip.pager.getAdapter());
	}
}
