package unnamed;

import android.net.Uri;

/**
 * Process-wide holder for values set from outside. Only getInstance reaches it, and fields stay
 * null or 0 until set.
 */
public final class ServerConfig
{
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

	public final void setImageUrl(String paramString) {
		this.imageUrl = paramString;
	}

	public final String getTitle()
	{
		return this.title;
	}

	public final void setTitle(String paramString) {
		this.title = paramString;
	}

	public final String getDescription()
	{
		return this.description;
	}

	public final void setDescription(String paramString) {
		this.description = paramString;
	}

	public final String getLink()
	{
		return this.link;
	}

	public final void setLink(String paramString) {
		this.link = paramString;
	}

	public final String getImageUrl()
	{
		return this.imageUrl;
	}

	public final Uri getUri()
	{
		return this.uri;
	}

	public final void setUri(Uri paramUri) {
		this.uri = paramUri;
	}

	public final int getPointLimit()
	{
		return this.pointLimit;
	}

	public final void setPointLimit(int paramInt) {
		this.pointLimit = paramInt;
	}

	public final int getPointValue()
	{
		return this.pointValue;
	}

	public final void setPointValue(int paramInt) {
		this.pointValue = paramInt;
	}
}
