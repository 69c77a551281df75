/*
 * Gathers the thread pool size and the memory cache in public fields; build turns them into the
 * library's configuration for the given context.
 */
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class ImageLoaderConfigBuilder
{
	private final Context context;
	/**
	 * Three loading threads unless changed before build.
	 */
	public int threadPoolSize = 3;
	public ExpiryCache memoryCache;

	public ImageLoaderConfigBuilder(Context context)
	{
		this.context = context;
	}

	public final ImageLoaderConfig build()
	{
		return new ImageLoaderConfig(new ImageLoaderConfiguration.Builder(context)
				.threadPoolSize(threadPoolSize).memoryCache(memoryCache).build());
	}
}
