/*
 * Holder of a built library DisplayImageOptions, read by ImageLoader.displayImage.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class DisplayOptions
{
	final DisplayImageOptions options;

	DisplayOptions(DisplayImageOptions options)
	{
		this.options = options;
	}
}
