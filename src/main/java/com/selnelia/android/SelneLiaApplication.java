/*
 * At process start, creates the CookieSyncManager singleton and turns on cookie acceptance. Later
 * code such as mainActivity.onResume can then call CookieSyncManager.getInstance().
 * registerPushToken has an empty body.
 */
package com.selnelia.android;

import android.app.Application;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

public class SelneLiaApplication extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().setAcceptCookie(true);
    }
    
    
    public final void registerPushToken(final String registrationId) {
    }
}
