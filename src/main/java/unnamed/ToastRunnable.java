/*
 * Shows its message as a short toast, using the context of the activity held by the thread that
 * created it.
 */
package unnamed;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
	private ProfileToastThread owner;
	private final String message;

	ToastRunnable(ProfileToastThread owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public void run() {
		Toast.makeText(owner.owner.getApplicationContext(), message,
				Toast.LENGTH_SHORT).show();
	}
}
