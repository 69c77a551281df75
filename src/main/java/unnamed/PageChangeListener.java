package unnamed;

/**
 * Told of the pager's scrolling and of title changes.
 */
interface PageChangeListener
{
	void onPageScrolled(int position, float positionOffset);

	void updateTitle();

	void setScrollState(int scrollState);
}
