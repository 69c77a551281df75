/*
 * Holds the user's profile, udid, point total and installed-app list in one process-wide instance,
 * and starts the point-check and register requests. Point changes go through setPoint, which also
 * refreshes a bound TextView, so it belongs on the UI thread. PointCheckCallback reaches it
 * through runOnUiThread, and the list Handlers reach it on their own looper. AppListAdapter reads
 * the installed list and the udid when binding rows and building request bodies.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.selnelia.android.R;

import java.util.ArrayList;
import java.util.List;

public final class PointManager
{
	/**
	 * Created when the class loads, so getInstance never returns null.
	 */
	private static final PointManager instance = new PointManager();
	private String nickname;
	private String userId;
	private String email;
	private String udid;
	/**
	 * Optional; while it is null, setPoint only stores the value.
	 */
	private TextView pointView;
	/**
	 * Package-private so PointCheckCallback can compare against it directly.
	 */
	int point;
	private ArrayList installedApps;

	private PointManager()
	{
		this.installedApps = new ArrayList();
		this.email = null;
	}

	public final void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public final String getNickname()
	{
		return this.nickname;
	}

	public final void setUserId(String userId) {
		this.userId = userId;
	}

	public final String getUserId()
	{
		return this.userId;
	}

	public final void setEmail(String email) {
		this.email = email;
	}

	public final String getEmail()
	{
		return this.email;
	}

	public final void setPointView(TextView pointView) {
		this.pointView = pointView;
	}

	public final int getPoint()
	{
		return this.point;
	}

	public final void setPoint(int point)
	{
		this.point = point;
		if (this.pointView != null)
			this.pointView.setText(Integer.toString(point));
	}

	public final String getUdid() {
		return this.udid;
	}

	public final void setUdid(String udid) {
		this.udid = udid;
	}

	public final void checkPoint(Context context, Activity activity)
	{
		// No body is set, so the request carries only the URL. PointCheckCallback updates points
		// only when the reply differs.
		String url = context.getString(R.string.host_url) + context.getString(R.string.chk_point);

		HttpRequest request = new HttpRequest(url, context);
		request.setCallback(new PointCheckCallback(this, activity));

		new Thread(request).start();
	}

	public final void register(Context context)
	{
		String url = context.getString(R.string.host_url) + context.getString(R.string.regist);

		HttpRequest request = new HttpRequest(url, context);
		// udid should be set first, because a null udid is concatenated as the text null.
		request.setBody("udid=" + this.udid);
		request.setCallback(new RegisterCallback(this));

		new Thread(request).start();
	}

	public final void loadInstalledApps(Context context)
	{
		PackageManager packageManager = context.getPackageManager();
		int i = 0;

		Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);

		launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// Launcher activities are queried, so an app with no launcher activity is missing, and an
		// app with several appears once per activity.
		List activities = packageManager.queryIntentActivities(launcherIntent, 0);

		// Clearing first lets repeated calls refresh the list instead of appending to it.
		this.installedApps.clear();

		while (i < activities.size())
		{
			ResolveInfo resolveInfo = (ResolveInfo)activities.get(i);
			String label = resolveInfo.loadLabel(packageManager).toString();
			String packageName = resolveInfo.activityInfo.packageName;

			this.installedApps.add(new InstalledApp(packageName, label));
			++i;
		}
	}

	public final ArrayList getInstalledApps()
	{
		// Returns the live list, which loadInstalledApps clears and refills in place.
		return this.installedApps;
	}

	public static PointManager getInstance()
	{
		return instance;
	}
}
