/*
 * Static helpers: cache keys that carry an image size, stream copying, SDK version parsing, object
 * tags for debug text, the external cache directory and UTF-8 form encoding.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class AppUtils
{
	AppUtils next;
	AppUtils prev;
	Tab entry;
	int lowIndex, highIndex;
	int leftBound, rightBound;
	int weight;
	ArrayList children;

	AppUtils()
	{
	}

	/**
	 * Appends the size to the key, so "logo" at 120x80 becomes "logo_120x80" and each size of one
	 * image gets its own key.
	 */
	public static String formatKey(final String unformattedKey, final ImageSize imageSize)
	{
		return String.format("%s_%sx%s", unformattedKey, imageSize.width, imageSize.height);
	}

	public static void copyStream(final InputStream is, final OutputStream os) throws IOException
	{
		// Copies in 1024-byte chunks until read returns -1. Neither stream is flushed or closed
		// here.
		byte[] bytes = new byte[1024];

		while (true)
		{
			int count = is.read(bytes, 0, 1024);
			if (count == -1) break;
			os.write(bytes, 0, count);
		}
	}

	public static int getSdkVersion()
	{
		int v = 0;
		try
		{
			// Build.VERSION.SDK is a string. A value that is not a number is logged, and 0 is
			// returned.
			v = Integer.parseInt(Build.VERSION.SDK);
		}
		catch (final NumberFormatException e)
		{
			GcmHelper.log("Invalid version number: " + Build.VERSION.SDK);
		}
		return v;
	}

	public static void appendObjectTag(final Object o, final StringBuilder sb)
	{
		if (o == null)
		{
			sb.append("null");
		}
		else
		{
			String simpleName = o.getClass().getSimpleName();
			// Anonymous classes have an empty simple name, so the full name is cut after its last
			// dot: "a.b.Outer$1" gives "Outer$1".
			if (simpleName == null || simpleName.length() <= 0)
			{
				simpleName = o.getClass().getName();
				final int end = simpleName.lastIndexOf('.');
				if (end > 0)
				{
					simpleName = simpleName.substring(end + 1);
				}
			}
			sb.append(simpleName);
			sb.append('{');
			sb.append(Integer.toHexString(System.identityHashCode(o)));
		}
	}

	public static File getExternalCacheDir(final Context context)
	{
		// The path is <external storage>/Android/data/<package>/cache. The .nomedia file is
		// created in Android/data itself. Null is returned only when the directory is missing and
		// mkdirs fails.
		final File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
		final File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
		if (!appCacheDir.exists())
		{
			try
			{
				new File(dataDir, ".nomedia").createNewFile();
			}
			catch (IOException e)
			{
				Log.w(ImageLoader.TAG, "Can't create \".nomedia\" file in application external cache directory", e);
			}

			if (!appCacheDir.mkdirs())
			{
				Log.w(ImageLoader.TAG, "Unable to create external cache directory");
				return null;
			}
		}
		return appCacheDir;
	}

	public static String urlEncode(String original)
	{
		try
		{
			// Form encoding in UTF-8, so "a b&c" becomes "a+b%26c".
			return URLEncoder.encode(original, "UTF-8");
		}
		catch (final UnsupportedEncodingException e)
		{
			throw new AssertionError("URL encoding failed for: " + original);
		}
	}
}
