/*
 * Records one launcher entry's package name; the label passed in is dropped.
 */
package unnamed;

public final class InstalledApp
{
	public String packageName;

	public InstalledApp(String packageName, String label)
	{
		this.packageName = packageName;
	}
}
