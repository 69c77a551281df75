/*
 * Maps int keys to objects in two parallel arrays sorted by key. Deletion only puts a shared
 * marker in the value slot and sets a flag. size, keyAt and valueAt compact the live entries to
 * the front first, while get and delete search the raw arrays, which stay sorted because marked
 * keys stay in place.
 */
package unnamed;

public final class SparseObjectArray
{
	private static final Object deletedMarker = new Object();

	private int[] keys;
	private Object[] values;
	private int size;
	private boolean needsCompaction = false;

	public SparseObjectArray()
	{
		// idealArraySize rounds 10 up to a capacity of 13.
		this(10);
	}

	private SparseObjectArray(int initialCapacity)
	{
		initialCapacity = idealArraySize(initialCapacity);

		keys = new int[initialCapacity];
		values = new Object[initialCapacity];
		size = 0;
	}

	public final Object get(int key)
	{
		int index = binarySearch(keys, 0, size, key);
		if (index >= 0)
		{
			if (values[index] == deletedMarker)
				return null;
			else
				return values[index];
		}
		else
		{
			return null;
		}
	}

	public final void delete(int key)
	{
		int index = binarySearch(keys, 0, size, key);
		if (index >= 0)
		{
			if (values[index] != deletedMarker)
			{
				values[index] = deletedMarker;
				needsCompaction = true;
			}
		}
	}

	/**
	 * Marks a raw slot without compacting first.
	 */
	public final void removeAt(int index)
	{
		if (values[index] != deletedMarker)
		{
			values[index] = deletedMarker;
			needsCompaction = true;
		}
	}

	private void compact()
	{
		final int n = size;
		final int[] keys = this.keys;
		final Object[] values = this.values;

		int j = 0;
		for (int i = 0; i < n; i++)
		{
			Object val = values[i];

			if (val != deletedMarker) 
			{
				if (i != j)
				{
					keys[j] = keys[i];
					values[j] = val;
				}
				j++;
			}
		}

		needsCompaction = false;
		size = j;
	}

	public final int size()
	{
		if (needsCompaction)
		{
			compact();
		}

		return size;
	}

	public final int keyAt(int index)
	{
		if (needsCompaction)
		{
			compact();
		}

		return keys[index];
	}

	public final Object valueAt(int index)
	{
		if (needsCompaction)
		{
			compact();
		}

		return (values[index]);
	}

	public final void clear()
	{
		final int n = size;
		Object[] values = this.values;

		// Only values are nulled; keys stay but lie beyond size.
		for (int i = 0; i < n; i++)
		{
			values[i] = null;
		}

		size = 0;
		needsCompaction = false;
	}

	/**
	 * Returns the index of value, or the bitwise complement of its insertion point. For keys 2, 5,
	 * 9, searching 5 gives 1, and searching 6 gives ~2 = -3.
	 */
	private static int binarySearch(int[] arr, int arrOffset, int arrCount, int value)
	{
		int low = arrOffset - 1;
		int high = arrOffset + arrCount;
		while (high - low > 1) 
		{
			final int guess = (high + low) / 2;
			if (arr[guess] < value)
				low = guess;
			else
				high = guess;
		}
		if (high == arrOffset + arrCount)
			high = ~(arrOffset + arrCount);
		else if (arr[high] != value)
			high = ~high;
		return high;
	}

	private static int idealArraySize(int neededSize)
	{
		// Takes the first i whose 2^i - 12 bytes hold the request. For 10 entries, 40 bytes first
		// fit in 64 - 12 = 52, giving 13.
		int idealBytes = neededSize * 4;
		for (int i = 4; i < 32; i++)
			if (idealBytes <= (1 << i) - 12)
				return ((1 << i) - 12) / 4;
		return neededSize;
	}
}
