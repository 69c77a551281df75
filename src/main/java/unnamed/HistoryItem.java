package unnamed;

public final class HistoryItem
{
	String description;
	String imageUrl;
	String title;
	String point;

	/**
	 * Argument order is imageUrl, point, description, title, which differs from the field order.
	 */
	public HistoryItem(String paramString1, String paramString2, String paramString3, String paramString4)
	{
		this.description = paramString3;
		this.imageUrl = paramString1;
		this.title = paramString4;
		this.point = paramString2;
	}
}
