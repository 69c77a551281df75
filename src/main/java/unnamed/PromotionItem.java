package unnamed;

/**
 * An offer of the promotion list: target is the package name, or the address of a web offer.
 */
public final class PromotionItem
{
	public String imageUrl;
	public String title;
	public String description;
	public String target;
	public int point;
	public int idx;
	/**
	 * The company, shown in the detail dialog.
	 */
	public String link;
	public boolean installed;
	public String type;

	public PromotionItem(String imageUrl, String title, String description, String target, int point, int idx,
			String company, boolean installed, String type)
	{
		this.imageUrl = imageUrl;
		this.title = title;
		this.description = description;
		this.target = target;
		this.point = point;
		this.idx = idx;
		this.link = company;
		this.installed = installed;
		this.type = type;
	}
}
