package unnamed;

public final class InstalledApp
{
	public String packageName;

	/**
	 * Only the package name is kept; the second argument is dropped.
	 */
	public InstalledApp(String paramString1, String paramString2)
	{
		this.packageName = paramString1;
	}
}
