package unnamed;

import android.view.View;
import android.widget.EditText;

import com.selnelia.android.R;
import com.selnelia.android.facebookPostActivity;

/**
 * Posts the message as the user left it in the field.
 */
public final class PostClickListener implements View.OnClickListener
{
	private final facebookPostActivity activity;

	public PostClickListener(facebookPostActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.startPost(((EditText) activity.findViewById(R.id.fb_edit)).getText().toString());
	}
}
