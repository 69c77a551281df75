/*
 * Thread that, when run, shows its message as a toast by posting ShowToastRunnable to its
 * activity's UI thread; ShowToastRunnable reads the package-visible activity field.
 */
package unnamed;

import android.app.Activity;

public class ToastThread extends Thread {

	private final String message;
	
	public ToastThread(final Activity activity,final String message){
		super();
		this.activity=activity;
		this.message=message;
	}
	
	Activity activity;
	
	public void run(){
		super.run();	
		activity.runOnUiThread(new ShowToastRunnable(this,this.message));
	}	
}
