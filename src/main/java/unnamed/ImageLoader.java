package unnamed;

import android.widget.ImageView;

/**
 * The app's shared image loader, over Universal Image Loader.
 */
public final class ImageLoader
{
	public static final String TAG = com.nostra13.universalimageloader.core.ImageLoader.TAG;
	private static final ImageLoader instance = new ImageLoader();
	private final com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

	public static ImageLoader getInstance()
	{
		return instance;
	}

	/**
	 * Re-initialises the loader with this config, replacing the one set before.
	 */
	public final synchronized void init(ImageLoaderConfig config)
	{
		if (loader.isInited())
			loader.destroy();
		loader.init(config.configuration);
	}

	public final void displayImage(String url, ImageView view, DisplayOptions options)
	{
		loader.displayImage(url, view, options.options);
	}
}
