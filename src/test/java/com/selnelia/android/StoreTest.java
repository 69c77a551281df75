/*
 * Checks the store tab: its rows, the error page and refresh, buying from a row or from the detail
 * dialog, the PayPal cash-out, and the gift box reached from settings. setUp opens the store tab
 * and waits for the four items the stub backend lists, and row(i) builds a new row view from the
 * adapter on each call. Purchases go through a confirm dialog answered with answer(), and their
 * effect is read from the member's JSON record and from PointManager's point count. The member
 * starts with 1500 points, so buying the 300-point coffee leaves 1200.
 */
package com.selnelia.android;

import static com.selnelia.android.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.customdata.CustomFlipper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendServer;
import unnamed.PointManager;
import unnamed.StoreFragment;

@RunWith(RobolectricTestRunner.class)
public class StoreTest
{
	private BackendServer backend;
	private JSONObject user;
	private mainActivity main;
	private ListView list;

	@Before
	public void setUp() throws Exception
	{
		backend = TestApp.backend();
		user = backend.users.get("member-device");
		main = TestApp.mainScreen();
		main.findViewById(R.id.tab_store).performClick();
		TestApp.waitFor(() -> main.findViewById(R.id.storeList) != null);
		list = main.findViewById(R.id.storeList);
		// Every test indexes rows 0 to 3, so all four must be loaded first.
		TestApp.waitFor(() -> list.getAdapter().getCount() == 4);
	}

	@After
	public void tearDown() throws Exception
	{
		TestApp.closeAll();
	}

	private View row(int position)
	{
		// Passing null as the convert view makes the adapter build a new row, reflecting the data
		// at the moment of the call.
		return list.getAdapter().getView(position, null, list);
	}

	/** Clicks a button of the newest dialog. */
	private static void answer(int button)
	{
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void buyFromRow(int position)
	{
		row(position).findViewById(R.id.app_button).performClick();
		answer(AlertDialog.BUTTON_POSITIVE);
	}

	private void toast(int message) throws InterruptedException
	{
		// As with any latest-toast check, a leftover toast with the same text would also pass.
		TestApp.waitFor(() -> main.getString(message).equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void storeRowsAndRefreshPage() throws Exception
	{
		View coffee = row(0);
		assertEquals("Coffee voucher", text(coffee, R.id.app_name));
		assertEquals("One coffee at any shop.", text(coffee, R.id.app_content));
		assertEquals("300 p", text(coffee, R.id.app_point));

		// The sessions are copied before the stop and put back into the new backend, so the app's
		// session still counts after the restart.
		Map<String, String> sessions = new HashMap<String, String>(backend.sessions);
		BackendServer.stop();
		// Leaving the tab and coming back rebuilds the store, which then loads again while the
		// server is down.
		main.findViewById(R.id.tab_share).performClick();
		TestApp.waitFor(() -> main.findViewById(R.id.storeList) == null);
		main.findViewById(R.id.tab_store).performClick();
		TestApp.waitFor(() -> main.findViewById(R.id.flipper_store) != null);
		CustomFlipper flipper = main.findViewById(R.id.flipper_store);
		// Child 2 of the flipper is the page shown when loading fails; after the refresh, child 0
		// holds the list again.
		TestApp.waitFor(() -> flipper.getDisplayedChild() == 2);
		backend = TestApp.backend();
		backend.sessions.putAll(sessions);
		main.findViewById(R.id.refresh_img).performClick();
		ListView reloaded = main.findViewById(R.id.storeList);
		TestApp.waitFor(() -> flipper.getDisplayedChild() == 0 && reloaded.getAdapter().getCount() == 4);

		// asked twice at once, the list takes one answer, on the main thread alone
		StoreFragment.getInstance().loadStoreList();
		StoreFragment.getInstance().loadStoreList();
		TestApp.requestsEnd();
		// Right after the requests end the list is still empty; after idling it has 4 rows, not 8,
		// so the two answers did not both add their rows.
		assertEquals(0, reloaded.getAdapter().getCount());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, reloaded.getAdapter().getCount());
	}

	@Test
	public void rowButtonBuysAfterConfirmOrRefuses() throws Exception
	{
		buyFromRow(0);
		toast(R.string.msg_purchase_complete);
		// 1500 minus the 300-point coffee leaves 1200.
		assertEquals("1200", ((TextView) main.findViewById(R.id.point)).getText().toString());
		assertEquals("Coffee voucher", user.getJSONArray("box").getJSONObject(0).getString("product"));

		// Row 2 is sold out; with the member then cut to 100 points, row 1 fails for lack of
		// points, and the box still holds only the coffee.
		buyFromRow(2);
		toast(R.string.msg_error_soldout);
		user.put("point", 100);
		buyFromRow(1);
		toast(R.string.msg_error_point);
		assertEquals(1, user.getJSONArray("box").length());

		row(0).findViewById(R.id.app_button).performClick();
		answer(AlertDialog.BUTTON_NEGATIVE);
		// Declining buys nothing, and the pause lets any stray request land before the points are
		// checked to be still 100.
		Thread.sleep(300);
		assertEquals(100, user.getInt("point"));
	}

	private AlertDialog buyFromDetail(int position)
	{
		// An item click opens the detail dialog, whose detail_btn leads to the same confirm dialog
		// as the row button.
		list.performItemClick(row(position), position, position);
		AlertDialog detail = ShadowAlertDialog.getLatestAlertDialog();
		detail.findViewById(R.id.detail_btn).performClick();
		answer(AlertDialog.BUTTON_POSITIVE);
		return detail;
	}

	/** The PayPal screen the purchase opens, filled in and submitted; waits for the 1000 points taken. */
	private paypalCheckActivity cashOut() throws Exception
	{
		Intent next = TestApp.nextScreen(main);
		// The screen started by the PayPal purchase must carry idx 14.
		assertEquals(14, next.getIntExtra("idx", -1));
		paypalCheckActivity paypal = TestApp.launch(paypalCheckActivity.class, next);
		((EditText) paypal.findViewById(R.id.paypay_contact)).setText("555-0100");
		((EditText) paypal.findViewById(R.id.paypal_id)).setText("alice@pay.test");
		((EditText) paypal.findViewById(R.id.paypal_name)).setText("Stone & Sons+Co");
		paypal.findViewById(R.id.paypal_submit).performClick();
		// Waits both for the success toast and for the points to drop from 1500 to 500, the 1000
		// the cash-out costs.
		TestApp.waitFor(() -> main.getString(R.string.paypal_success).equals(ShadowToast.getTextOfLatestToast())
				&& PointManager.getInstance().getPoint() == 500);
		// The phone and the name with & and + are checked at the backend exactly as typed.
		assertEquals("555-0100", backend.paypalRequests.get(0).getString("phone"));
		assertEquals("Stone & Sons+Co", backend.paypalRequests.get(0).getString("name"));
		return paypal;
	}

	@Test
	public void detailDialogBuysThatItem() throws Exception
	{
		buyFromDetail(3);
		cashOut();
		assertEquals(500, user.getInt("point"));
		// Buying the PayPal item never shows the purchase-complete toast.
		assertFalse(ShadowToast.showedToast(main.getString(R.string.msg_purchase_complete)));

		AlertDialog detail = buyFromDetail(0);
		assertEquals(main.getString(R.string.item_info), shadowOf(detail).getTitle().toString());
		assertEquals("One coffee at any shop.", text(detail.getWindow().getDecorView(), R.id.detail_desc));
		toast(R.string.msg_purchase_complete);
		// 500 left after the cash-out, minus the 300-point coffee, gives 200.
		assertEquals(200, PointManager.getInstance().getPoint());
		assertEquals("Coffee voucher", user.getJSONArray("box").getJSONObject(0).getString("product"));
	}

	@Test
	public void payPalItemOpensCashOut() throws Exception
	{
		buyFromRow(3);
		paypalCheckActivity paypal = cashOut();

		// the server refuses a second cash-out: too few points
		paypal.findViewById(R.id.paypal_submit).performClick();
		TestApp.waitFor(() -> main.getString(R.string.msg_error).equals(ShadowToast.getTextOfLatestToast()));
		// The refused second cash-out leaves the points at 500.
		assertEquals(500, PointManager.getInstance().getPoint());
	}

	private my_boxActivity myBox() throws Exception
	{
		main.findViewById(R.id.tab_setting).performClick();
		TestApp.waitFor(() -> main.findViewById(R.id.setting_giftlist) != null);
		// The gift box is reached from the settings tab, not from the store.
		main.findViewById(R.id.setting_giftlist).performClick();
		return TestApp.open(main, my_boxActivity.class);
	}

	@Test
	public void myBoxListsBoughtItemsAndShowsTheCode() throws Exception
	{
		buyFromRow(0);
		toast(R.string.msg_purchase_complete);
		buyFromRow(1);
		// 1200 after the coffee, with 300 left here, means row 1 cost 900.
		TestApp.waitFor(() -> PointManager.getInstance().getPoint() == 300);
		JSONArray box = user.getJSONArray("box");
		// the answer comes once the screen is up, and reaches the rows on the main thread alone
		backend.latencyMillis = 1000;
		my_boxActivity myBox = myBox();
		ListView boxList = myBox.findViewById(R.id.my_box_list);
		TestApp.requestsEnd();
		backend.latencyMillis = 100;
		assertEquals(0, boxList.getAdapter().getCount());
		TestApp.waitFor(() -> boxList.getAdapter().getCount() == 2 && !myBox.loadingDialog.isShowing());
		// gift_point shows the member's remaining 300 points.
		assertEquals("300", ((TextView) myBox.findViewById(R.id.gift_point)).getText().toString());
		View movie = boxList.getAdapter().getView(1, null, boxList);
		assertEquals("Movie ticket", text(movie, R.id.app_name));
		// A box row shows the purchase date as its content and view_code in place of a price.
		assertEquals(box.getJSONObject(1).getString("date"), text(movie, R.id.app_content));
		assertEquals(myBox.getString(R.string.view_code), text(movie, R.id.app_point));

		// Tapping a box row opens the reward screen with the item's code, and the copy button puts
		// that code on the clipboard.
		boxList.performItemClick(movie, 1, 1);
		rewardInfoActivity reward = TestApp.open(myBox, rewardInfoActivity.class);
		String code = box.getJSONObject(1).getString("code");
		assertEquals("Movie ticket", text(reward.getWindow().getDecorView(), R.id.info_name));
		assertEquals(code, text(reward.getWindow().getDecorView(), R.id.info_code));
		reward.findViewById(R.id.info_copy).performClick();
		ClipboardManager clipboard = reward.getSystemService(ClipboardManager.class);
		assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void unreadableBoxShowsEmptyMessage() throws Exception
	{
		// An entry holding only a product name makes the box unreadable, so the empty message must
		// show once loading ends.
		user.getJSONArray("box").put(new JSONObject().put("product", "Broken"));
		my_boxActivity myBox = myBox();
		TestApp.waitFor(() -> myBox.findViewById(R.id.reward_empty_msg).getVisibility() == View.VISIBLE
				&& !myBox.loadingDialog.isShowing());
	}
}
