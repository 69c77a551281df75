/*
 * Shows a ToastThread's message as a short toast, using the application context of the thread's
 * activity; ToastThread queues it onto the UI thread.
 */
package unnamed;

import android.widget.Toast;

final class ShowToastRunnable implements Runnable {

	private final String message;
	
	private ToastThread thread;
	
	ShowToastRunnable(final ToastThread thread,final String message){
		this.thread=thread;
		this.message=message;
	}
	
	@Override
	public final void run() {
		Toast.makeText(thread.activity.getApplicationContext(),message, Toast.LENGTH_SHORT).show();	
	}
}
