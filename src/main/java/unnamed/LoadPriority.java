package unnamed;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public enum LoadPriority
{
	/** decodes at a power-of-two sample size, the quickest */
	FAST(ImageScaleType.IN_SAMPLE_POWER_OF_2);

	final ImageScaleType scaleType;

	LoadPriority(ImageScaleType scaleType)
	{
		this.scaleType = scaleType;
	}
}
