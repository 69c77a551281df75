/*
 * WebView client of the link screen that decides where each tapped link goes.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selnelia.android.linkActivity;

/**
 * Keeps links inside the page; market: links open the store.
 */
public final class LinkWebViewClient extends WebViewClient
{
	private final linkActivity activity;

	public LinkWebViewClient(linkActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// A market: URL goes to whichever app handles ACTION_VIEW; any other URL loads in this
		// same WebView.
		if (url.startsWith("market:"))
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		else
			view.loadUrl(url);
		// True tells the WebView the load was handled here, so it does not also load the URL
		// itself.
		return true;
	}
}
