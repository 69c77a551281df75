/*
 * Robolectric tests of the main screen against the in-process BackendServer: tab switching and the
 * balance header, the offer rows, claiming, web and CPA clicks, the detail dialog, recreation, two
 * loads at once, and recovery from a lost session. setUp marks offer 7 redeemed for the member,
 * makes a puzzle app launchable, opens the main screen and waits until seven offers are listed, so
 * each test starts from that state.
 */
package com.selnelia.android;

import static com.selnelia.android.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.customdata.CustomFlipper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendServer;
import unnamed.PointManager;
import unnamed.PromotionFragment;

/**
 * Robolectric's shadowed framework lets shadowOf inspect started activities, toasts, dialogs and
 * drawables on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	/**
	 * The fake server: tests change its users and sessions and read the clicks it records.
	 */
	private BackendServer backend;
	private mainActivity main;
	private ListView list;

	@Before
	public void setUp() throws Exception
	{
		backend = TestApp.backend();
		// offer 7 is redeemed; the puzzle game of offer 1 is installed
		backend.users.get("member-device").getJSONArray("redeemed").put(7);
		ResolveInfo puzzle = new ResolveInfo();
		puzzle.activityInfo = new ActivityInfo();
		puzzle.activityInfo.packageName = "com.example.puzzle";
		puzzle.nonLocalizedLabel = "Puzzle Town";
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// Lets the package manager find com.example.puzzle as a launcher app, which is how the
		// offer's install state and the label Puzzle Town are seen here.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, puzzle);
		main = TestApp.mainScreen();
		list = main.findViewById(R.id.promotion_list);
		// The list fills asynchronously; the redeemed offer is among the seven rows.
		TestApp.waitFor(() -> list.getAdapter().getCount() == 7);
	}

	@After
	public void tearDown() throws Exception
	{
		TestApp.closeAll();
	}

	private View row(int position)
	{
		// Builds a row with no recycled view, so each call reflects the adapter's data at that
		// moment.
		return list.getAdapter().getView(position, null, list);
	}

	private static int image(View view, int id)
	{
		// The drawable resource id an ImageView was set from, through Robolectric's shadow
		// drawable.
		return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private void clickRow(int position)
	{
		// The position doubles as the item id.
		list.performItemClick(row(position), position, position);
	}

	private static String loadingUri(View view)
	{
		// The URL the library is loading into that view; tests check only that it contains the
		// expected path.
		return com.nostra13.universalimageloader.core.ImageLoader.getInstance().getLoadingUriForView((ImageView) view);
	}

	@Test
	public void tabsSwitchAndHeaderShowsBalance() throws Exception
	{
		TextView header = main.findViewById(R.id.point);
		// The header shows the member's balance of 1500 once the points request answers.
		TestApp.waitFor(() -> header.getText().toString().equals("1500"));
		// Parallel arrays indexed by tab number 0 to 3: the button, a view found only on that
		// tab's page, and the name logged for it.
		int[] tabs = { R.id.tab_promotion, R.id.tab_store, R.id.tab_share, R.id.tab_setting };
		int[] shown = { R.id.promotion_list, R.id.storeList, R.id.share_msg, R.id.setting_Profile };
		String[] names = { "promotion", "store", "share", "setting" };
		// Runs from setting down to promotion so every click changes the tab, including the last
		// one back to tab 0, which is shown at start.
		for (int tab = 3; tab >= 0; tab--)
		{
			main.findViewById(tabs[tab]).performClick();
			// Effectively final copy of the loop variable for the lambda.
			int chosen = tab;
			// the tab's page alone is shown once the fade is over
			TestApp.waitFor(() -> {
				// Fails while any page's marker is present for a tab other than the chosen one, or
				// absent for the chosen one.
				for (int other = 0; other < 4; other++)
					if ((other == chosen) != (main.findViewById(shown[other]) != null))
						return false;
				return true;
			});
			for (int other = 0; other < 4; other++)
				assertEquals(other == tab, main.findViewById(tabs[other]).isSelected());
			assertEquals(tab, main.currentTab);
			// The tracker records category, action, label and value joined by slashes, the value
			// being the tab index.
			assertTrue(main.tracker.events.contains("Main_page/button_press/" + names[tab] + "/" + tab));
		}
		main.findViewById(R.id.point_detail).performClick();
		// The point detail button opens pointActivity.
		assertEquals(pointActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void turnedScreenComesBackOnTheOffers() throws Exception
	{
		main.findViewById(R.id.tab_store).performClick();
		TestApp.waitFor(() -> main.findViewById(R.id.storeList) != null);
		// Recreates the main screen; the new instance must show the offers, not the store tab that
		// was open before.
		mainActivity turned = TestApp.restart(main);
		// Both conditions at once, so no store page is left over beside the offers.
		TestApp.waitFor(() -> turned.findViewById(R.id.promotion_list) != null && turned.findViewById(R.id.storeList) == null);
		ListView offers = turned.findViewById(R.id.promotion_list);
		TestApp.waitFor(() -> offers.getAdapter().getCount() == 7);
		assertEquals(0, turned.currentTab);
	}

	@Test
	public void offersAskedTwiceAtOnceAreListedOnce() throws Exception
	{
		// Two loads started back to back, before either answers.
		PromotionFragment offers = PromotionFragment.getInstance();
		offers.loadPromotionList();
		offers.loadPromotionList();
		// Lets the backend requests finish; their results then wait on the main looper.
		TestApp.requestsEnd();
		// the answers reach the rows on the main thread alone, each in place of the last
		assertEquals(0, list.getAdapter().getCount());
		// Runs the queued main-thread work, delivering both answers.
		shadowOf(Looper.getMainLooper()).idle();
		// Seven, not fourteen: the second answer replaced the first.
		assertEquals(7, list.getAdapter().getCount());
	}

	@Test
	public void offerRowsShowPointsInstallStateAndRedeemed()
	{
		View installed = row(0);
		assertEquals("Puzzle Town", text(installed, R.id.app_name));
		// An installed offer shows no point text, only the install check image.
		assertEquals("", text(installed, R.id.app_point));
		assertEquals(R.drawable.install_check, image(installed, R.id.app_button_img));
		// Row 2 is a web offer worth 10 points, shown as +10 P.
		View web = row(2);
		assertEquals("+10 P", text(web, R.id.app_point));
		assertEquals(R.drawable.pointbutton, image(web, R.id.app_button_img));
		assertEquals(View.GONE, web.findViewById(R.id.app_dividelabel).getVisibility());
		// The redeemed offer is last, with its divide label shown and no button.
		View redeemed = row(6);
		assertEquals("Chess Club", text(redeemed, R.id.app_name));
		assertEquals(View.VISIBLE, redeemed.findViewById(R.id.app_dividelabel).getVisibility());
		assertEquals(View.GONE, redeemed.findViewById(R.id.app_button).getVisibility());
		// The row image loads from the offer's image address.
		assertTrue(loadingUri(web.findViewById(R.id.app_img)).contains("/img/offer/news.png"));
	}

	@Test
	public void installedOfferIsClaimedOnce() throws Exception
	{
		View installed = row(0);
		// Claims the installed app's points.
		installed.findViewById(R.id.app_button).performClick();
		// Waits for both the verification toast and the row's button to be hidden.
		TestApp.waitFor(() -> main.getString(R.string.msg_verified_app).equals(ShadowToast.getTextOfLatestToast())
				&& installed.findViewById(R.id.app_button).getVisibility() == View.GONE);
		// 1500 plus the offer's 50 points gives 1550.
		assertEquals(1550, PointManager.getInstance().getPoint());
		assertEquals("1550", ((TextView) main.findViewById(R.id.point)).getText().toString());
		// After the claim the list reloads with Puzzle Town moved to row 5, and the redeemed Chess
		// Club still last at row 6.
		TestApp.waitFor(() -> list.getAdapter().getCount() == 7 && "Puzzle Town".equals(text(row(5), R.id.app_name)) && "Chess Club".equals(text(row(6), R.id.app_name)));

		// claiming again is refused by the server
		installed.findViewById(R.id.app_button).performClick();
		// performClick fires even though the button is now GONE, so the repeat claim does reach
		// the server; its refusal text comes back as the toast.
		TestApp.waitFor(() -> "An Unexpected Error".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1550, PointManager.getInstance().getPoint());
	}

	@Test
	public void offerNotInstalledOpensItsStorePage()
	{
		row(1).findViewById(R.id.app_button).performClick();
		assertEquals("market://details?id=com.example.runner", shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void webAndCpaOffersRecordTheClickAndOpenTheLink() throws Exception
	{
		// A row click on the web offer opens linkActivity with the offer's address as the link
		// extra.
		clickRow(2);
		Intent web = shadowOf(main).getNextStartedActivity();
		assertEquals(linkActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("http://news.example/today", web.getStringExtra("link"));
		// For the CPA offer the button is clicked; its link ends with the offer number 5 and the
		// device id member-device.
		row(4).findViewById(R.id.app_button).performClick();
		Intent cpa = shadowOf(main).getNextStartedActivity();
		assertEquals("http://promo.example/promotion/android_cpa/5/member-device", cpa.getStringExtra("link"));
		// Clicks are recorded in the background, so the test waits for both, each kept as
		// type:offer:device.
		TestApp.waitFor(() -> backend.clicks.size() == 2);
		assertTrue(backend.clicks.contains("web_history:3:member-device"));
		assertTrue(backend.clicks.contains("cpa_history:5:member-device"));
	}

	@Test
	public void appOfferRowOpensItsDetail()
	{
		clickRow(0);
		// The detail dialog of an installed app offer shows its company, description and image.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Puzzle Town", shadowOf(dialog).getTitle().toString());
		assertEquals("Town Games", text(dialog.getWindow().getDecorView(), R.id.detail_company));
		assertEquals("Install and open Puzzle Town.", text(dialog.getWindow().getDecorView(), R.id.detail_desc));
		assertTrue(loadingUri(dialog.findViewById(R.id.detail_img)).contains("/img/offer/puzzle.png"));
		// An installed app gets the big install check as its detail button.
		assertEquals(R.drawable.install_check_big, image(dialog.getWindow().getDecorView(), R.id.detail_btn));
		// Even when installed, the detail button opens the package's store page.
		dialog.findViewById(R.id.detail_btn).performClick();
		assertEquals("market://details?id=com.example.puzzle", shadowOf(main).getNextStartedActivity().getDataString());

		clickRow(6);
		AlertDialog redeemed = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Chess Club", shadowOf(redeemed).getTitle().toString());
		// A redeemed offer's dialog keeps the button's space but hides it: INVISIBLE, not GONE.
		assertEquals(View.INVISIBLE, redeemed.findViewById(R.id.detail_btn).getVisibility());
	}

	@Test
	public void failuresShowRefreshPageAndLostSessionRegistersAgain() throws Exception
	{
		// Empties the server's sessions, so the app's next requests fail until it registers again.
		backend.sessions.clear();
		// Leaving and coming back to the offers tab fetches the list again, now with no session.
		main.findViewById(R.id.tab_store).performClick();
		TestApp.waitFor(() -> main.findViewById(R.id.promotion_list) == null);
		main.findViewById(R.id.tab_promotion).performClick();
		TestApp.waitFor(() -> main.findViewById(R.id.Flipper_prom) != null);
		CustomFlipper flipper = main.findViewById(R.id.Flipper_prom);
		// Child 2 of the flipper is the refresh page shown on failure; by then one new session
		// exists from registering again.
		TestApp.waitFor(() -> flipper.getDisplayedChild() == 2 && backend.sessions.size() == 1);
		// Taken before the refresh, to check that this list refills.
		ListView reloaded = main.findViewById(R.id.promotion_list);
		main.findViewById(R.id.refresh_img).performClick();
		// The refresh flips back to child 0, the list, which shows all seven offers again.
		TestApp.waitFor(() -> flipper.getDisplayedChild() == 0 && reloaded.getAdapter().getCount() == 7);
	}
}
