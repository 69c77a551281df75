/*
 * Performs the request when run, reads the whole body as UTF-8 text and reports to the callback
 * once: onFailure with the exception's message, a non-2xx body or a body that is not a JSON
 * object, else onSuccess with the parsed object. setCallback must come before run, as every path
 * calls the callback.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One request to the server, run on its own thread: a form POST when a body is set, else a GET.
 * The session cookie is kept through the app's CookieManager.
 */
public final class HttpRequest implements Runnable
{
	private final String url;
	/**
	 * Null means GET; set it before run.
	 */
	private String body;
	private ResponseCallback callback;

	/**
	 * The context is not stored.
	 */
	public HttpRequest(String url, Context context)
	{
		this.url = url;
	}

	public final void setBody(String body)
	{
		this.body = body;
	}

	public final void setCallback(ResponseCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		int status;
		String text;
		try
		{
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Ten seconds each for connecting and for reading; a timeout is thrown and reported
			// through onFailure.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			CookieManager cookies = CookieManager.getInstance();
			String cookie = cookies.getCookie(url);
			// Sending the cookie the CookieManager holds for this URL keeps the server session
			// across requests.
			if (cookie != null)
				connection.setRequestProperty("Cookie", cookie);
			if (body != null)
			{
				connection.setRequestMethod("POST");
				// The body is sent as given, so it must already be form-encoded.
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = connection.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
			}
			// Sends the request and reads the status; for a POST this follows writing the body.
			status = connection.getResponseCode();
			// Every Set-Cookie header is stored for this URL before the body is read, even on an
			// error status.
			for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet())
				if ("Set-Cookie".equalsIgnoreCase(header.getKey()))
					for (String setCookie : header.getValue())
						cookies.setCookie(url, setCookie);
			// For 400 and above the body is on the error stream; getInputStream would throw
			// instead.
			InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			// getErrorStream can be null when there is no body; the text is then empty.
			if (in != null)
			{
				AppUtils.copyStream(in, buffer);
				in.close();
			}
			text = buffer.toString("UTF-8");
		}
		catch (Exception e)
		{
			// valueOf turns a null message into the text "null".
			callback.onFailure(String.valueOf(e.getMessage()));
			return;
		}
		// Integer division keeps only 2xx: 204 / 100 is 2, while 302 / 100 is 3 and fails with its
		// body.
		if (status / 100 != 2)
		{
			callback.onFailure(text);
			return;
		}
		JSONObject json;
		try
		{
			// An array or plain text fails here and its text is passed on as the message.
			json = new JSONObject(text);
		}
		catch (JSONException e)
		{
			callback.onFailure(text);
			return;
		}
		callback.onSuccess(json);
	}
}
