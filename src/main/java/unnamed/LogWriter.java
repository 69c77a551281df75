package unnamed;

import android.util.Log;

import java.io.Writer;

/** 
 * a filter Writer that converts all writes to log messages
 */
public final class LogWriter extends Writer
{
	private final String tag;
	/**
	 * Holds the current line; newline characters are never stored.
	 */
	private StringBuilder builder = new StringBuilder(128);

	public LogWriter(final String tag)
	{
		this.tag = tag;
	}

	public final @Override void flush()
	{
		flushBuilder();
	}

	public final @Override void close()	 
	{
		flushBuilder();
	}

	/** writes the buffered text to the log and empties the buffer */
	private void flushBuilder() 
	{
		if (builder.length() > 0)
		{
			Log.d(tag, builder.toString());
			builder.delete(0, builder.length());
		}
	}

	/**
	 * Each '\n' emits the buffered text as one log entry, and a trailing partial line waits for
	 * flush or close. Empty lines produce no entry.
	 */
	public final @Override void write(final char[] buffer, final int offset, final int length)   
	{
		for (int i = 0; i < length; i ++)
		{
			final char c = buffer[offset + i];

			if (c == '\n')
			{
				flushBuilder();
			}
			else
			{
				builder.append(c);
			}
		}
	}
}
