/*
 * The main tabbed screen. onCreate starts analytics and stats tracking, hands the point TextView
 * to the PointManager singleton, obtains the four tab fragments and shows tab 0. showTab swaps the
 * chosen fragment into main_layout and then runs TabSelectTask. onCreateDialog builds three detail
 * dialogs from the ServerConfig singleton that differ in layout and in what the detail button
 * does. confirmPurchase asks yes or no before PurchaseYesListener receives the item. usePoint
 * posts the item id and device ID to the server on a new thread, and fetchPoints starts
 * OpenLinkTask.
 */
package com.selnelia.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.Analytics;
import unnamed.AppDetailButtonListener;
import unnamed.CancelDialogListener;
import unnamed.FragmentHelper;
import unnamed.DetailOkListener;
import unnamed.DisplayOptions;
import unnamed.DisplayOptionsBuilder;
import unnamed.DismissDialogListener;
import unnamed.ExpiryCache;
import unnamed.FragmentTx;
import unnamed.HttpRequest;
import unnamed.ImageLoaderConfigBuilder;
import unnamed.LoadPriority;
import unnamed.MainActionListener;
import unnamed.OpenLinkTask;
import unnamed.PointDetailClickListener;
import unnamed.PointManager;
import unnamed.PromotionClickListener;
import unnamed.PromotionFragment;
import unnamed.PurchaseNoListener;
import unnamed.PurchaseYesListener;
import unnamed.SettingTabListener;
import unnamed.SettingsFragment;
import unnamed.ServerConfig;
import unnamed.ShareClickListener;
import unnamed.ShareTab;
import unnamed.StatsManager;
import unnamed.StoreClickListener;
import unnamed.StoreFragment;
import unnamed.TabSelectTask;
import unnamed.UsePointCallback;
import unnamed.ImageLoader;
import unnamed.Tracker;

public class mainActivity extends FragmentActivity
{
	private ShareTab shareTab;
	private SettingsFragment settingFragment;
	private PromotionFragment promotionFragment;
	private StoreFragment storeFragment;
	/**
	 * Assigned in the field initialiser, so it is taken when the activity object is constructed,
	 * before onCreate runs.
	 */
	private FragmentHelper fragmentHelper = getSupportFragmentManager();
	
	public Tracker tracker;
	private Analytics analytics;
	
	private RelativeLayout pointDetail;
	public  RelativeLayout tabPromotion;
	public  RelativeLayout tabStore;
	public  RelativeLayout tabShare;
	public  RelativeLayout tabSetting;
	
	private TextView pointText;
	
	/**
	 * Starts at -1, outside the tab ids 0 to 3, and no method in this class writes it.
	 */
	public int currentTab = -1;
	public PointManager userInfo = PointManager.getInstance();
	
	@Override
	protected Dialog onCreateDialog(int id)
	{
		// The inflater is fetched for every id, including ids that build no dialog.
		LayoutInflater factory = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Id 0 shows app details with an install button. Id 1 shows reward details with a
		// MainActionListener button, and id 2 uses the same reward layout with the button hidden.
		// Any other id shows nothing, and every id returns null.
		if(id == 0) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
			
			ServerConfig serverConfig = ServerConfig.getInstance();
			alert.setTitle(serverConfig.getTitle());
			final View layout = factory.inflate(R.layout.appdetail, null);
			
			ImageView detailImageView = (ImageView)layout.findViewById(R.id.detail_img);
			TextView  detailCompanyTextView = (TextView)layout.findViewById(R.id.detail_company);
			TextView  detailDescTextView = (TextView)layout.findViewById(R.id.detail_desc);
			ImageView detailButton = (ImageView)layout.findViewById(R.id.detail_btn);
			
			// Only a point value of exactly 1 shows the install-check image; any other value, such
			// as 0 or 2, shows the install selector.
			if (serverConfig.getPointValue() == 1)
			{
				detailButton.setImageResource(R.drawable.install_check_big);
			}
			else
			{
				detailButton.setImageResource(R.drawable.install_selector);
			}

			// The ImageLoader singleton is initialised again with a new configuration each time
			// one of these dialogs is built.
			ImageLoader imageLoader = ImageLoader.getInstance();
			
			DisplayOptionsBuilder displayOptionsBuilder = new DisplayOptionsBuilder();
			displayOptionsBuilder.cacheInMemory = true;
			displayOptionsBuilder.loadPriority = LoadPriority.FAST;
			// The two fields are set before showImageOnLoading and build, so the built options
			// carry memory caching, FAST priority and the gallery icon shown while the image
			// loads.
			DisplayOptions displayOptions = displayOptionsBuilder.showImageOnLoading(android.R.drawable.ic_menu_gallery).build();
			ImageLoaderConfigBuilder imageLoaderConfigBuilder = new ImageLoaderConfigBuilder(this);
			// The loader is limited to two threads and uses an ExpiryCache as its memory cache.
			imageLoaderConfigBuilder.threadPoolSize = 2;
			imageLoaderConfigBuilder.memoryCache = new ExpiryCache(600000);
			imageLoader.init(imageLoaderConfigBuilder.build());

			imageLoader.displayImage(serverConfig.getImageUrl(), detailImageView, displayOptions);
			// The company text view is given the link from ServerConfig, not a separate company
			// name.
			detailCompanyTextView.setText(serverConfig.getLink());
			detailDescTextView.setText(serverConfig.getDescription());
			
			
			// listener for installing APP
			detailButton.setOnClickListener(new AppDetailButtonListener(this, serverConfig));
			alert.setView(layout);
			// Each dialog uses a different OK listener: DetailOkListener here,
			// DismissDialogListener for id 1 and CancelDialogListener for id 2.
			alert.setPositiveButton(getString(R.string.ok), new DetailOkListener(this));
			alert.show();
		}
		else if(id == 1) {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			
			ServerConfig serverConfig = ServerConfig.getInstance();
			alert.setTitle(serverConfig.getTitle());
			final View layout = factory.inflate(R.layout.rewarddetail, null);
			
			ImageView detailImageView = (ImageView)layout.findViewById(R.id.detail_img);
			TextView  detailCompanyTextView = (TextView)layout.findViewById(R.id.detail_company);
			TextView  detailDescTextView = (TextView)layout.findViewById(R.id.detail_desc);
			ImageView detailButton = (ImageView)layout.findViewById(R.id.detail_btn);

			ImageLoader imageLoader = ImageLoader.getInstance();
			DisplayOptionsBuilder displayOptionsBuilder = new DisplayOptionsBuilder();
			displayOptionsBuilder.cacheInMemory = true;
			displayOptionsBuilder.loadPriority = LoadPriority.FAST;
			DisplayOptions displayOptions = displayOptionsBuilder.showImageOnLoading(android.R.drawable.ic_menu_gallery).build();
			ImageLoaderConfigBuilder imageLoaderConfigBuilder = new ImageLoaderConfigBuilder(this);
			imageLoaderConfigBuilder.threadPoolSize = 2;
			imageLoaderConfigBuilder.memoryCache = new ExpiryCache(600000);
			imageLoader.init(imageLoaderConfigBuilder.build());
			imageLoader.displayImage(serverConfig.getImageUrl(), detailImageView, displayOptions);
			detailCompanyTextView.setText(serverConfig.getLink());
			detailDescTextView.setText(serverConfig.getDescription());
			
			detailButton.setOnClickListener(new MainActionListener(this, serverConfig));

			alert.setView(layout);
			alert.setPositiveButton(getString(R.string.ok), new DismissDialogListener(this));
			alert.show();
		}
		else if(id == 2) {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			
			ServerConfig serverConfig = ServerConfig.getInstance();
			alert.setTitle(serverConfig.getTitle());
			final View layout = factory.inflate(R.layout.rewarddetail, null);
			
			ImageView detailImageView = (ImageView)layout.findViewById(R.id.detail_img);
			TextView  detailCompanyTextView = (TextView)layout.findViewById(R.id.detail_company);
			TextView  detailDescTextView = (TextView)layout.findViewById(R.id.detail_desc);
			ImageView detailButton = (ImageView)layout.findViewById(R.id.detail_btn);
			// INVISIBLE keeps the button's space in the layout while hiding it, so this dialog
			// lines up with the id 1 dialog.
			detailButton.setVisibility(View.INVISIBLE);

			ImageLoader imageLoader = ImageLoader.getInstance();
			DisplayOptionsBuilder displayOptionsBuilder = new DisplayOptionsBuilder();
			displayOptionsBuilder.cacheInMemory = true;
			displayOptionsBuilder.loadPriority = LoadPriority.FAST;
			DisplayOptions displayOptions = displayOptionsBuilder.showImageOnLoading(android.R.drawable.ic_menu_gallery).build();
			ImageLoaderConfigBuilder imageLoaderConfigBuilder = new ImageLoaderConfigBuilder(this);
			imageLoaderConfigBuilder.threadPoolSize = 2;
			imageLoaderConfigBuilder.memoryCache = new ExpiryCache(600000);
			imageLoader.init(imageLoaderConfigBuilder.build());
			imageLoader.displayImage(serverConfig.getImageUrl(), detailImageView, displayOptions);
			detailCompanyTextView.setText(serverConfig.getLink());
			detailDescTextView.setText(serverConfig.getDescription());

			alert.setView(layout);
			alert.setPositiveButton(getString(R.string.ok), new CancelDialogListener(this));
			alert.show();
		}
		return null;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainactivity);
		
		// Create and start the tracker
		analytics = Analytics.getInstance(getApplicationContext());
		tracker = analytics.newTracker("UA-XXXXXXXX-X"); // Replace with actual tracker id
		// setSampleRate takes a percentage, so 99.9 percent of hits are sampled.
		tracker.setSampleRate(99.9);
		// Started with the application context; onStop pauses it and onResume resumes it with this
		// activity.
		StatsManager.getInstance().start(getApplicationContext());
		
		pointDetail = (RelativeLayout) findViewById(R.id.point_detail);
		pointDetail.setOnClickListener(new PointDetailClickListener(this));
		
		tabPromotion = (RelativeLayout) findViewById(R.id.tab_promotion);
		tabStore = (RelativeLayout) findViewById(R.id.tab_store);
		tabShare = (RelativeLayout) findViewById(R.id.tab_share);
		tabSetting = (RelativeLayout) findViewById(R.id.tab_setting);
		pointText = (TextView) findViewById(R.id.point);
				
		// The view is handed over before setPoint is called below.
		userInfo.setPointView(pointText);

		// After a restart the layout holds the one restored tab: only its own type takes it.
		Fragment restored = fragmentHelper.findFragmentById(R.id.main_layout);
		if (restored instanceof PromotionFragment) this.promotionFragment = (PromotionFragment)restored;
		this.promotionFragment = PromotionFragment.getInstance();
		
		if (restored instanceof ShareTab) this.shareTab = (ShareTab)restored;
		this.shareTab = ShareTab.getInstance();

		if (restored instanceof StoreFragment) this.storeFragment = (StoreFragment)restored;
		this.storeFragment = StoreFragment.getInstance();
		
		if (restored instanceof SettingsFragment) this.settingFragment = (SettingsFragment)restored;
		this.settingFragment = SettingsFragment.getInstance();
				
		// Re-applies the current point through setPoint once the point view has been set.
		userInfo.setPoint(userInfo.getPoint());
		
		// Each listener receives this activity; the static switchTab is their way into the private
		// showTab.
		tabPromotion.setOnClickListener(new PromotionClickListener(this));
		tabStore.setOnClickListener(new StoreClickListener(this));
		tabShare.setOnClickListener(new ShareClickListener(this));
		tabSetting.setOnClickListener(new SettingTabListener(this));
		
		// 처음에 보여줄 탭
		showTab(0);
	
	}

	@Override
	protected void onStop() {
		super.onStop();
		// onStop runs only when the screen is no longer visible, so stats keep running while the
		// activity is merely partly covered.
		StatsManager.getInstance().pause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// CookieSyncManager.getInstance() depends on createInstance having run earlier, which
		// SelneLiaApplication and StartActivity both do.
		CookieSyncManager.getInstance().sync();
		StatsManager.getInstance().resume(this);
	}
	
	/**
	 * A static entry so classes holding an instance can change tabs through the private showTab.
	 */
	public static void switchTab(mainActivity instance, int tabId)
	{
		instance.showTab(tabId);
	}
	
	/**
	 * Each call begins a new fade transaction, and ids 0 to 3 replace whatever is in main_layout
	 * with the promotion, store, share or settings fragment. Any other id commits nothing, yet
	 * TabSelectTask still runs with that id.
	 */
	private void showTab(int tabId)
	{
		FragmentTx transaction = fragmentHelper.beginTransaction();
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			
		switch(tabId) {
			case 0:
				transaction.replace(R.id.main_layout, promotionFragment);
				transaction.commit();
				break;
			case 1:
				transaction.replace(R.id.main_layout, storeFragment);
				transaction.commit();
				break;
			case 2:
				transaction.replace(R.id.main_layout, shareTab);
				transaction.commit();
				break;
			case 3:
				// As the last case it needs no break; control leaves the switch after the commit.
				transaction.replace(R.id.main_layout, settingFragment);
				transaction.commit();
		}
		// runOnUiThread runs the task at once when already on the UI thread, as when called from
		// onCreate, and otherwise posts it.
		runOnUiThread(new TabSelectTask(this, tabId));
	}
	
	/**
	 * Nothing is sent until the user presses Yes. PurchaseYesListener then carries itemId, price
	 * and itemName, and No goes to PurchaseNoListener.
	 */
	public final void confirmPurchase(String itemId, int price, String itemName) {
		final AlertDialog.Builder alert = new AlertDialog.Builder(this);
		
		alert.setTitle(getString(R.string.msg_purchase_title));
		alert.setIcon(android.R.drawable.ic_dialog_alert);
		alert.setMessage(getString(R.string.msg_purchase_msg));
		alert.setPositiveButton(getString(R.string.yes), new PurchaseYesListener(this, itemId, price, itemName));
		alert.setNegativeButton(getString(R.string.no), new PurchaseNoListener(this));
		alert.show();
	}
	
	public final void usePoint(String itemId, Context context, String itemName, String appstoreUrl) {
		// The strings and the request use the given context rather than this activity, while the
		// callback still receives this activity.
		String pointUrl = context.getString(R.string.host_url) + context.getString(R.string.use_point);
		HttpRequest request = new HttpRequest(pointUrl, context);
				 
		// The values are joined without encoding; for example, item 12 with device ID abc gives
		// idx=12&udid=abc.
		String userData = "idx=" + itemId + "&udid=" + userInfo.getUdid();
		request.setBody(userData);
		// itemName and appstoreUrl travel with the callback, which lets the reply handling use
		// them after the request runs on its new thread.
		request.setCallback(new UsePointCallback(this, context, itemName, appstoreUrl));
		new Thread(request).start();
	}
	
	public final void fetchPoints(String point)
	{
		// The point string is passed through unparsed, and OpenLinkTask is started as its own
		// thread.
		OpenLinkTask openLink = new OpenLinkTask(this, point);
		openLink.start();
	}
}
