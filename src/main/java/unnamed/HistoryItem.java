/*
 * Holds the four text fields of one history row; point stays a string so HistoryAdapter can read
 * its sign.
 */
package unnamed;

public final class HistoryItem
{
	String description;
	String imageUrl;
	String title;
	String point;

	public HistoryItem(String imageUrl, String point, String description, String title)
	{
		this.description = description;
		this.imageUrl = imageUrl;
		this.title = title;
		this.point = point;
	}
}
