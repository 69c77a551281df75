/*
 * A thread that posts a short toast of its message to the activity's UI thread, so that a
 * background caller can show one.
 */
package unnamed;

import com.selnelia.android.ProfileActivity;

public final class ProfileToastThread extends Thread {
	ProfileActivity owner;
	private final String message;

	public ProfileToastThread(ProfileActivity owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public void run() {
		// super.run does nothing here, because no target Runnable was given.
		super.run();
		owner.runOnUiThread(new ToastRunnable(this, message));
	}
}
