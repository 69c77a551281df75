/*
 * Process-wide holder for a title, description, link, image URL, Uri and two point numbers, set
 * and read through plain accessors. Every field stays null or 0 until its setter runs. Nothing
 * here checks or derives values, so pointValue and pointLimit hold only what callers store.
 */
package unnamed;

import android.net.Uri;

public final class ServerConfig
{
	/**
	 * Built once when the class loads, so getInstance always returns this same object.
	 */
	private static final ServerConfig instance = new ServerConfig();
	private String title;
	private String description;
	private String link;
	private String imageUrl;
	private Uri uri;
	private int pointValue;
	private int pointLimit;

	public static ServerConfig getInstance()
	{
		return instance;
	}

	private ServerConfig()
	{
	}

	public final void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public final String getTitle()
	{
		return this.title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getDescription()
	{
		return this.description;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final String getLink()
	{
		return this.link;
	}

	public final void setLink(String link) {
		this.link = link;
	}

	public final String getImageUrl()
	{
		return this.imageUrl;
	}

	public final Uri getUri()
	{
		return this.uri;
	}

	public final void setUri(Uri uri) {
		this.uri = uri;
	}

	public final int getPointLimit()
	{
		return this.pointLimit;
	}

	public final void setPointLimit(int pointLimit) {
		this.pointLimit = pointLimit;
	}

	public final int getPointValue()
	{
		return this.pointValue;
	}

	public final void setPointValue(int pointValue) {
		this.pointValue = pointValue;
	}
}
