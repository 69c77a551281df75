package unnamed;

public final class StoreItem
{
	public String title;
	public String description;
	public String imageUrl;

	/**
	 * Only title, description and imageUrl are kept; the second argument and both ints are
	 * dropped.
	 */
	public StoreItem(String title, String paramString2, String description, String imageUrl, int paramInt1, int paramInt2)
	{
		this.title = title;
		this.description = description;
		this.imageUrl = imageUrl;
	}
}
