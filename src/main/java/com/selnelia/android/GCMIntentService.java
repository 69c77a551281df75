/*
 * Turns each incoming push message into a status-bar notification and then starts a background
 * thread. The "msg" extra is stored in the public lastMessage field and used as the notification
 * text. Tapping the notification opens StartActivity with a "push" extra of 1, and the
 * notification cancels itself once tapped. After posting, a new thread runs GcmMessageRunnable
 * with this service. GcmToastHandler also holds this service, so both can reach lastMessage
 * through it.
 */
package com.selnelia.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gcm.GCMBaseIntentService;

import unnamed.GcmMessageRunnable;
import unnamed.GcmToastHandler;

public class GCMIntentService extends GCMBaseIntentService
{
	private NotificationManager notificationManager = null;
	public String lastMessage;

	public Handler handler = new GcmToastHandler(this);
	
    public GCMIntentService() {
        super("YOUR_GCM_SENDER_ID");
    }

    // Shows a notification for an incoming push message
    @Override
    protected final void onMessage(Intent intent) {
    	
    	String ticker = getString(R.string.gcm_tiker);
    	String title = getString(R.string.gcm_title);
    	
    	// Intent.getExtras() returns null when the intent carries no extras, so a message without
    	// extras makes this line throw before any notification is built.
    	lastMessage = intent.getExtras().getString("msg");
    	String msg = lastMessage;
    	notificationManager = (NotificationManager) getSystemService(GCMIntentService.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(this, StartActivity.class);
        notificationIntent.putExtra("push", 1);
        // Request code 999 with flags 0 means a later call returns the already existing matching
        // PendingIntent rather than a new one; the extras are the same on every call here.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 999, notificationIntent, 0);
        
        Notification notification = new Notification(R.drawable.logo_selnelia_100x100, ticker, System.currentTimeMillis());
        // FLAG_AUTO_CANCEL removes the notification when it is tapped, and DEFAULT_VIBRATE adds
        // the system vibration on top of the explicit one-element pattern.
        notification.flags |= Notification.FLAG_AUTO_CANCEL; 
        notification.vibrate=new long[]{1000};
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        
        notification.setLatestEventInfo(this, title, msg, contentIntent);
        
        // The fixed id 3900 makes each new message replace the previous notification instead of
        // adding another one.
        notificationManager.notify(3900, notification);

        
        
        // The thread is started only after lastMessage is set and the notification is posted, so
        // the runnable sees the current message.
        Thread bgThread = new Thread(new GcmMessageRunnable(this));
        bgThread.start();
    }
    
}
