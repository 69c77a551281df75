/*
 * Marks the nickname as unchecked on every key event, so a later submit needs a fresh check unless
 * the text equals the saved nickname.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;

import com.selnelia.android.ProfileActivity;

public final class NickKeyListener implements OnKeyListener {
	private ProfileActivity owner;
	
	public NickKeyListener(ProfileActivity owner){
		this.owner = owner;
	}
	
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		owner.valid = false;
		// Returning false leaves the event unconsumed, so the key still reaches the field.
		return false;
	}
}
