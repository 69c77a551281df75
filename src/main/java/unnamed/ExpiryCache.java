package unnamed;

import com.nostra13.universalimageloader.cache.memory.impl.LimitedAgeMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/**
 * Memory cache whose entries expire the given number of milliseconds after they were put.
 */
public final class ExpiryCache extends LimitedAgeMemoryCache
{
	public ExpiryCache(long maxAgeMillis)
	{
		super(new LruMemoryCache(4 * 1024 * 1024), maxAgeMillis / 1000);
	}
}
