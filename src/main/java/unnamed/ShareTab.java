/*
 * Share tab, kept as one static instance, whose view wires the email, SMS and Facebook buttons to
 * listeners that read back its session and strings. Creating the view also starts a background
 * request to host_url plus share_point. When the reply arrives, ShareTabPointsCallback builds
 * pointMessage from it and posts the text for display.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnelia.android.R;

public final class ShareTab extends Tab {

	private static final ShareTab instance=new ShareTab();
	
	public static final ShareTab getInstance(){
		return instance;
	}
	
	private RelativeLayout emailButton;
	private RelativeLayout smsButton;
	private RelativeLayout facebookButton;
	String pointMessage;
	PointManager session;
	TextView messageView;
	
	@Override
	public final View onCreateView(final LayoutInflater inflater,final ViewGroup container){
		
		View view=inflater.inflate(R.layout.sharetab, container, false);
		
		// Set before the listeners are attached, because each of them reads session when clicked.
		this.session=PointManager.getInstance();
		
		messageView=(TextView)view.findViewById(R.id.share_msg);
		
		facebookButton=(RelativeLayout)view.findViewById(R.id.share_facebook);
		smsButton=(RelativeLayout)view.findViewById(R.id.share_sms);
		emailButton=(RelativeLayout)view.findViewById(R.id.share_email);
		
		emailButton.setOnClickListener(new EmailShareListener(this));
		smsButton.setOnClickListener(new SmsShareListener(this));
		facebookButton.setOnClickListener(new FacebookShareListener(this));
		
		final String url=getString(R.string.host_url)+getString(R.string.share_point);
		// The request runs on its own thread, started below, so the view is returned before any
		// reply arrives.
		final HttpRequest httpreq=new HttpRequest(url, this.context);
		
		httpreq.setCallback(new ShareTabPointsCallback(this));
		(new Thread(httpreq)).start();
		return view;
	}
	
}
