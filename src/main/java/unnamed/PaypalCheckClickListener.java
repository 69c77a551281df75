/*
 * Submit button for paypalCheckActivity: each click calls readInputs and then submitRequest on the
 * activity, in that order.
 */
package unnamed;

import android.view.View;

import com.selnelia.android.paypalCheckActivity;

public final class PaypalCheckClickListener implements View.OnClickListener {

	private paypalCheckActivity activity;
	
	public PaypalCheckClickListener(paypalCheckActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.readInputs();
		activity.submitRequest();	
	}
}
