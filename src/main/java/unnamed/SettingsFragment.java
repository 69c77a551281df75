/*
 * The settings tab. A single instance inflates the settings layout and attaches a click listener
 * to each of its seven rows, each listener receiving this fragment. The profile and points-history
 * listeners open their activities through the host activity and openActivity.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selnelia.android.R;

public final class SettingsFragment extends Tab {

	/**
	 * Created when the class loads; getInstance returns this same object every time.
	 */
	private static final SettingsFragment instance = new SettingsFragment();

	private RelativeLayout pointsHistoryLayout;
	private RelativeLayout profileLayout;
	private RelativeLayout qnaLayout;
	private RelativeLayout bugLayout;
	private RelativeLayout aboutUsLayout;
	private RelativeLayout promoteLayout;
	private RelativeLayout giftListLayout;
	

	public static SettingsFragment getInstance() {
		return instance;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group) {
		// The rows are looked up again each time the view is built, so the listeners are attached
		// to the newest view.
		View v = inflater.inflate(R.layout.settingtab, group, false);

		profileLayout = (RelativeLayout) v.findViewById(R.id.setting_Profile);
		giftListLayout = (RelativeLayout) v.findViewById(R.id.setting_giftlist);
		qnaLayout = (RelativeLayout) v.findViewById(R.id.setting_QnA);
		bugLayout = (RelativeLayout) v.findViewById(R.id.setting_bug);
		aboutUsLayout = (RelativeLayout) v.findViewById(R.id.setting_aboutUs);
		promoteLayout = (RelativeLayout) v.findViewById(R.id.Promote);
		pointsHistoryLayout = (RelativeLayout) v
				.findViewById(R.id.setting_pointsHis);

		profileLayout.setOnClickListener(new ProfileNavigateClickListener(this));
		pointsHistoryLayout
				.setOnClickListener(new PointsHistoryClickListener(
						this));
		giftListLayout.setOnClickListener(new MyBoxLinkListener(this));
		bugLayout.setOnClickListener(new ReportLinkListener(this));
		qnaLayout.setOnClickListener(new QnaLinkListener(this));
		aboutUsLayout.setOnClickListener(new AboutUsLinkListener(this));
		promoteLayout.setOnClickListener(new PromoteLinkListener(this));	

		return v;
	}

}
