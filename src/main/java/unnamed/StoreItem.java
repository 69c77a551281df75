package unnamed;

/**
 * An item of the store list, and of the user's box, where it also carries its gift code.
 */
public final class StoreItem
{
	public String title;
	public String description;
	public String imageUrl;
	public String code;
	/**
	 * The item's idx as text: what the detail dialog shows and its buy button sends.
	 */
	public String link;
	public int point;
	public int index;

	/**
	 * A box item: the description holds its date.
	 */
	public StoreItem(String title, String code, String description, String imageUrl, int point, int index)
	{
		this(point, index, title, description, imageUrl);
		this.code = code;
	}

	public StoreItem(int point, int index, String title, String description, String imageUrl)
	{
		this.title = title;
		this.description = description;
		this.imageUrl = imageUrl;
		this.point = point;
		this.index = index;
		this.link = Integer.toString(index);
	}
}
