package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.selnelia.android.linkActivity;

/**
 * Shows the page's load progress in the bar and hides it when done.
 */
public final class LinkChromeClient extends WebChromeClient
{
	private final linkActivity activity;

	public LinkChromeClient(linkActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(WebView view, int progress)
	{
		activity.progressBar.setProgress(progress);
		activity.progressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
	}
}
