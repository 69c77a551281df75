/*
 * Wraps the library's DisplayImageOptions.Builder: loading and failure drawables pass through at
 * once, while the two public fields take effect only inside build.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class DisplayOptionsBuilder
{
	/**
	 * Applied at build time, so it may be set in any order with the other calls.
	 */
	public boolean cacheInMemory;
	public LoadPriority loadPriority;
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	public final DisplayOptionsBuilder showImageOnLoading(int drawableId)
	{
		builder.showImageOnLoading(drawableId);
		return this;
	}

	public final DisplayOptionsBuilder errorImage(int drawableId)
	{
		builder.showImageOnFail(drawableId);
		return this;
	}

	public final DisplayOptions build()
	{
		builder.cacheInMemory(cacheInMemory);
		// With no priority set, the library's default scale type stays.
		if (loadPriority != null)
			builder.imageScaleType(loadPriority.scaleType);
		return new DisplayOptions(builder.build());
	}
}
