package unnamed;

/**
 * Told when the pager's adapter is replaced.
 */
interface AdapterChangeListener
{
	void onAdapterChanged(PagerAdapterBase oldAdapter, PagerAdapterBase newAdapter);
}
