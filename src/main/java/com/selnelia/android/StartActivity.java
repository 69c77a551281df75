/*
 * The launch screen, which identifies the device and registers it with the server. onCreate
 * installs an HTTP response cache where available and picks a device ID, stored in the
 * PointManager singleton. It then checks the API level and GCM prerequisites and makes sure a GCM
 * registration exists. When a SIM is present, it posts the device ID and registration ID to the
 * server on a new thread. Other classes reach the private handler and the registration step
 * through the static getHandler and startRegister. Dialog id 0 offers an update download and
 * records versionCode in preferences.
 */
package com.selnelia.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.CookieSyncManager;

import java.io.File;

import unnamed.ConnectionCancelListener;
import unnamed.ConnectionErrorTask;
import unnamed.DeviceIdHelper;
import unnamed.GcmHelper;
import unnamed.HttpRequest;
import unnamed.PointManager;
import unnamed.StartRegisterCallback;
import unnamed.RetryListener;
import unnamed.StartHandler;
import unnamed.UpdateCancelListener;
import unnamed.UpdateDownloadListener;
import unnamed.UsimAlertTask;

public class StartActivity extends Activity
{
	//Main Handler (for main tasks)
	private Handler handler = new StartHandler(this);
	/**
	 * Read by onCreateDialog and saved as version_check; this class never assigns it, so it holds
	 * whatever other code stored there, or 0.
	 */
	public int versionCode;
	public String statusMessage;
	public PointManager userInfo = PointManager.getInstance();
	private String deviceUdid;
	
		@Override
		protected Dialog onCreateDialog(int id) {
	    	
			// Only id 0 builds and shows an alert. Every id returns null, so the alert shown here
			// is not one the activity keeps as a managed dialog.
			if (id == 0) {
	    		AlertDialog.Builder alert = new AlertDialog.Builder(this);
	    		alert.setTitle(getString(R.string.msg_versionAlert_T));
	    		alert.setMessage(getString(R.string.msg_versionMessage_C));
	    		
	    		// The version is written before the user chooses a button, so it is recorded even
	    		// when they press Cancel.
	    		SharedPreferences settings = getSharedPreferences("V_alarm", Context.MODE_PRIVATE);
	    		SharedPreferences.Editor editor = settings.edit();
	    		editor.putInt("version_check", versionCode);
	    		editor.commit();
	    		
	    		//Download
	    		alert.setPositiveButton("Download", new UpdateDownloadListener(this));
	    		alert.setNegativeButton("Cancel", new UpdateCancelListener(this));
	    		alert.show();
			}
			return null;
		}
	
		@Override
		public void onCreate(Bundle savedInstanceState)
		{
			
			super.onCreate(savedInstanceState);
		
			setContentView(R.layout.startactivity);
		
			CookieSyncManager.createInstance(this);
			CookieSyncManager.getInstance().startSync();
	   
			//Cache
			try{
				File httpCacheDir = new File(getCacheDir(), "http");
				// 10 * 1024 * 1024 = 10,485,760 bytes.
				long httpCacheSize = 10 * 1024 * 1024;
				// Called by reflection, so the code still runs where HttpResponseCache is absent.
				// install is static, hence the null target, and any failure is swallowed, leaving
				// no cache installed.
				Class.forName("android.net.http.HttpResponseCache").getMethod("install", File.class, long.class)
					.invoke(null, httpCacheDir, httpCacheSize);
			} catch (Exception httpResponseCacheNotAvailable) {
			}
		
			//Device unique ID code (UDID) retrieval process
			//1. Android ID
			String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
			if (androidId != null)
			{
				// Lower-cased so it is stored in the same case as the telephony ID below.
				androidId = androidId.toLowerCase();
			}
			
			//2. telephony device ID
			String mobileId = ((TelephonyManager)this.getSystemService(TELEPHONY_SERVICE)).getDeviceId();
				
			// Only logged here; a null telephony ID is handled by the fallback below.
			if (mobileId == null)
			{
				Log.v("tag", "TM is fuuuuuck");
			}
			
			//3. If the Android ID cannot be used
			if (androidId == null || androidId.equals ("9774d56d682e549c") == true)
			{
				if (mobileId != null)
				{
					//use the telephony device ID
					deviceUdid = mobileId.toLowerCase();
				}
				else
				{
					//if no unique ID can be retrieved, generate a new one
					deviceUdid = DeviceIdHelper.createUdid(this);
				}
			}
			
			//4. if the Android ID can be used, save with that ID
			else
			{
				deviceUdid = androidId;
			}
			// Shared through the singleton; mainActivity.usePoint later sends it back as udid, and
			// sendRegistration reads the deviceUdid field set just above.
			userInfo.setUdid(deviceUdid);
		
			//Load installed applications
			userInfo.loadInstalledApps(this);
			
			//Server registration procedure
			//GCM auto registration & getting registration key
			//1. Check API level
			int androidVersion = Build.VERSION.SDK_INT;
			
			// Throwing from onCreate ends the activity with an uncaught exception; the user gets
			// no explanatory message.
			if (androidVersion < 8)
			{
				throw new UnsupportedOperationException("Device must be at least API Level 8 (instead of " + androidVersion + ")");
			}
			
			//2. Check google service
			PackageManager pm = getPackageManager();
			
			try
			{
				// Only the presence of the package is checked; flags 0 requests no extra package
				// details.
				pm.getPackageInfo("com.google.android.gsf", 0);
			}
			catch (PackageManager.NameNotFoundException e)
			{
				throw new UnsupportedOperationException("Device does not have package com.google.android.gsf");
			}
			
			//3. Check device
			GcmHelper.checkDevice(this);
			
			//4. Register on GCM server
			final String regId = GcmHelper.getRegistrationId(this);

			// Only when the helper returns an empty string are the manifest and library checked
			// and registration started with the single sender ID.
			if ("".equals(regId))
			{
				String senderId = "YOUR_GCM_SENDER_ID";
				
				//Check manifest
				GcmHelper.checkManifest(this);
				
				//Check lib project
				GcmHelper.checkLibrary(this);
				String[] senderArray = { senderId };
				GcmHelper.register(this, senderArray);
			}
			
			// The ID is read again after any registration attempt and stored through setNickname;
			// whatever it holds at this moment is what sendRegistration sends as the gcm field.
			userInfo.setNickname(GcmHelper.getRegistrationId(this));
			
			//check sim status
			TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			int simState = tm.getSimState();
			
			// Only SIM_STATE_ABSENT skips registration; every other state, including unknown or
			// locked, goes on to register.
			if(simState == TelephonyManager.SIM_STATE_ABSENT){
				String errorMsg = getString(R.string.msg_noUSIM);
				UsimAlertTask dialogThread = new UsimAlertTask(this, errorMsg);
				dialogThread.start();
			}
			else{
				sendRegistration();
				//If sim doesn't exist, do not try to get server connection, just show a usim alert
			}
			
		}
		
		/**
		 * Lets code outside this class rerun the private registration step with the same stored
		 * device ID.
		 */
		public static void startRegister(StartActivity instance) {
			instance.sendRegistration();
		}
		
		private void sendRegistration() {
			String registerUrl = getString(R.string.host_url) + getString(R.string.regist); 
			HttpRequest registerRequest = new HttpRequest(registerUrl, this);
							
			// The values are joined without encoding; for example, udid abc with registration ID
			// xyz gives udid=abc&gcm=xyz.
			String postUserData = "udid=" + deviceUdid + "&gcm=" + userInfo.getNickname();

			registerRequest.setBody(postUserData);
			registerRequest.setCallback(new StartRegisterCallback(this));
			// StartRegisterCallback receives this activity, and the request runs on a thread of
			// its own.
			new Thread(registerRequest).start();
		}
		
		/**
		 * The Retry and Cancel alert is only configured here; the builder is handed to
		 * ConnectionErrorTask, which is started as a separate thread.
		 */
		public final void showConnectionError() {
			final AlertDialog.Builder alert = new AlertDialog.Builder(this);
			
			alert.setTitle("ERROR");
			alert.setMessage("Fail to connect");
			alert.setPositiveButton("Retry", new RetryListener(this));
			alert.setNegativeButton("Cancel", new ConnectionCancelListener(this));
			
			final ConnectionErrorTask dialogThread = new ConnectionErrorTask(this, alert);
			dialogThread.start();
		}
	
		/**
		 * Returns the private StartHandler to code that holds this activity.
		 */
		public static Handler getHandler(final StartActivity instance)
		{
			return instance.handler;
		};
	}
