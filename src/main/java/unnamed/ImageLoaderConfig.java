/*
 * Holds a built library ImageLoaderConfiguration for ImageLoader.init, which reads the
 * package-private field.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class ImageLoaderConfig
{
	final ImageLoaderConfiguration configuration;

	ImageLoaderConfig(ImageLoaderConfiguration configuration)
	{
		this.configuration = configuration;
	}
}
