/*
 * Shows the URL passed as the "link" extra in a WebView with JavaScript enabled, with a progress
 * bar driven by LinkWebViewClient and LinkChromeClient. Cookies are refused when the link contains
 * a checked host string, and acceptance is switched back on in onPause. Twitter links get a fixed
 * mobile user agent, and one device family has caching turned off.
 */
package com.selnelia.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CacheManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.lang.reflect.Method;

import unnamed.LinkChromeClient;
import unnamed.LinkWebViewClient;

public class linkActivity extends Activity
{
	public ProgressBar progressBar;
	private WebView webView;
	private String linkUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.linkpage);
		
		Intent is = getIntent();
		Bundle linkdata = is.getExtras();
		// getExtras returns null when the intent has no extras, and a missing link makes the Log.v
		// and contains calls below fail, so this activity must be started with a "link" extra.
		linkUrl = linkdata.getString("link");
		Log.v("link",linkUrl);
		
		webView = (WebView)findViewById(R.id.linkpage);
		WebSettings webSettings = webView.getSettings();
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		webSettings.setJavaScriptEnabled(true);
		
		// 앱스토어 내부 URL은 쿠키 비허용
		if (linkUrl.contains("rewardapp.example") )
		{
			// A plain substring test, so any URL containing the host text matches. The setting
			// applies to the shared CookieManager, not only this WebView.
			CookieManager.getInstance().setAcceptCookie(false);
		}

		if (linkUrl.contains("twitter.com") )
		{
			String twUserAgent = "Mozilla/5.0 (Linux; U; Android 2.0; en-us; Droid Build/ESD20) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17";
			// Applied only to this WebView's settings, and only when the URL contains the Twitter
			// host text.
			webSettings.setUserAgentString(twUserAgent);
		}
		
		
		progressBar = (ProgressBar) findViewById (R.id.progressBar);

	    // A local alias for the same ProgressBar; the bar starts at 0 with the custom drawable.
	    ProgressBar progressbar = progressBar;
	    progressbar.setProgressDrawable(getResources().getDrawable(R.drawable.main_loading_progress));
	    progressbar.setProgress(0); 
	    

	    webView.setWebViewClient(new LinkWebViewClient(this));
	    webView.setWebChromeClient(new LinkChromeClient(this));
	    
	    // SHW-M1 기기에서는 캐시 비활성화
	    if(Build.DEVICE.contains("SHW-M1") == true) {
	        // The device check is a substring match on Build.DEVICE; LOAD_NO_CACHE makes this
	        // WebView skip its cache.
	        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

	        try {
	            // Reached by reflection with setAccessible. Any failure is ignored, including the
	            // method being absent, and then only the LOAD_NO_CACHE mode applies.
	            Method m = CacheManager.class.getDeclaredMethod("setCacheDisabled", boolean.class);
	            m.setAccessible(true);
	            m.invoke(null, true);
	        } catch (Throwable ignored) {
	        }
	    }

	    
	    // Loading starts last, after the clients, user agent and cache settings are in place, so
	    // they apply to the first page.
	    webView.loadUrl(linkUrl);

	}
	
	
	@Override 
	protected void onPause(){
		super.onPause();
		// 쿠키 허용 복원
		CookieManager.getInstance().setAcceptCookie(true);
	}
}
