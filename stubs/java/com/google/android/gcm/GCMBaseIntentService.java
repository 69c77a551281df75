/*
 * Stand-in for the push library's service: a push message delivered to it (an Intent with extra
 * "msg") goes to the app's onMessage(Intent).
 */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService
{
	protected GCMBaseIntentService(String senderId)
	{
		super(senderId);
	}

	@Override
	public void onHandleIntent(Intent intent)
	{
		onMessage(intent);
	}

	/** a received message */
	protected abstract void onMessage(Intent intent);
}
