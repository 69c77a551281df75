/*
 * Shows and edits the user's profile through three HTTP exchanges, each run on its own new thread.
 * onResume requests the profile behind a progress dialog, and loadProfile parses the JSON reply
 * into the public fields. It then fills the views through ProfileFillRunnable on the UI thread.
 * checkNickname and saveProfile build form-encoded bodies from the inputs and send them. The
 * listeners, callbacks and handlers from the unnamed package receive this activity and act through
 * its public fields and the static handler getters. The loaded nickname is also stored as the user
 * id in the PointManager singleton.
 */
package com.selnelia.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.GenderFemaleCheckListener;
import unnamed.GenderMaleCheckListener;
import unnamed.HttpRequest;
import unnamed.NickKeyListener;
import unnamed.PointManager;
import unnamed.ProfileCallback;
import unnamed.ProfileCancelDialogRunnable;
import unnamed.ProfileFillRunnable;
import unnamed.ProfileNickHandler;
import unnamed.ProfileSaveCallback;
import unnamed.ProfileSaveClickListener;
import unnamed.ProfileSaveHandler;
import unnamed.ProfileSubmitClickListener;
import unnamed.ProfileToastThread;
import unnamed.ProfileUpdateCallback;

public class ProfileActivity extends Activity
{
	
	/**
	 * Receives nickname validation results; checkNickname sends -1 here itself when the field is
	 * empty, without any network call.
	 */
	private Handler validationHandler = new ProfileNickHandler(this);
	/**
	 * Private, so code outside this class reaches it only through getSaveHandler.
	 */
	private Handler saveHandler = new ProfileSaveHandler(this);
	public PointManager userData;
	public ProgressDialog progressDialog;
	
	//UI elements
	private ImageView modifyButton; //profile modify button
	private ImageView profileValidCheck; //validate nickname
	
	public EditText ageInput;
	public EditText emailInput;
	public EditText paypalInput;
	public EditText nicknameInput;
	public TextView pointText;
	public CheckBox maleCheck;
	public CheckBox femaleCheck;
	public CheckBox pushCheck;
	public TextView nicknameValidText;
	
	//Parsed results from HTTP
	public String age;
	public String email;
	public String paypal;
	public String nickname;
	public String sex;
	public int point;
	/**
	 * Keeps the nickname exactly as last loaded from the server; nickname itself is overwritten
	 * with the edited text by saveProfile.
	 */
	public String savedNickname; //retrieved nicname
	public String allowPush;
	/**
	 * Starts as true, so the form counts as valid until other code sets it otherwise.
	 */
	public Boolean valid = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile);
		
		// loadProfile writes the loaded nickname into this singleton with setUserId, which makes
		// it visible wherever PointManager.getInstance() is used.
		userData = PointManager.getInstance();
		
		//Initialize UI elements
		ageInput = (EditText) findViewById(R.id.age);
		emailInput = (EditText) findViewById(R.id.email);
		paypalInput = (EditText) findViewById(R.id.paypal);
		nicknameInput = (EditText) findViewById(R.id.nick);
		pointText = (TextView) findViewById(R.id.setting_point);
		profileValidCheck = (ImageView) findViewById(R.id.profile_valid_check);
		maleCheck = (CheckBox) findViewById(R.id.male);
		femaleCheck = (CheckBox) findViewById(R.id.female);
		nicknameValidText = (TextView) findViewById(R.id.nickname_valid_text);
		pushCheck = (CheckBox) findViewById(R.id.push);
		
		//nickname valid check button
		profileValidCheck.setOnClickListener(new ProfileSaveClickListener(this));
		nicknameInput.setOnKeyListener(new NickKeyListener(this));
		
		//Exclusive selection of male and female
		maleCheck.setOnCheckedChangeListener(new GenderMaleCheckListener(this));
		femaleCheck.setOnCheckedChangeListener(new GenderFemaleCheckListener(this));
		
		//profile modify button
		modifyButton = (ImageView) findViewById(R.id.modify);
		modifyButton.setOnClickListener(new ProfileSubmitClickListener(this));
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		//profile data load process (HTTP profile request)
		String profileUrl = getString(R.string.host_url) + getString(R.string.profileData);
		HttpRequest profileRequest = new HttpRequest(profileUrl, this);
		profileRequest.setCallback(new ProfileCallback(this));
		// Kept in progressDialog so code holding this activity can dismiss it later; saveProfile
		// replaces this reference with its own dialog.
		progressDialog = ProgressDialog.show(this, "", getString(R.string.msg_loading));
		// No reference to the thread is kept, so nothing here waits for it or stops it when the
		// activity pauses.
		new Thread(profileRequest).start();
	}
	
	/**
	 * Method for nickname validation
	 * Sends HTTP nickname validation request
	 */
	public final void checkNickname() {
		// A local variable that shadows the nickname field, so checking a nickname leaves the
		// stored field unchanged.
		String nickname = nicknameInput.getText().toString();
		
		// Only the exact empty string is rejected here; a nickname made of spaces is still sent to
		// the server.
		if (nickname.equals("")) {
			ProfileActivity.getValidationHandler(this).sendEmptyMessage(-1);
		}
		else {
		
			String nicknameUrl = getString(R.string.host_url) + getString(R.string.check_nickname);
			HttpRequest nicknameCheckRequest = new HttpRequest(nicknameUrl, this);
			// The body has a single field, nickname=<encoded text>, and the reply goes to
			// ProfileSaveCallback with this activity.
			String nicknameData = "nickname=" + AppUtils.urlEncode(nickname);
			nicknameCheckRequest.setBody(nicknameData);
			nicknameCheckRequest.setCallback(new ProfileSaveCallback(this));
			new Thread(nicknameCheckRequest).start();
		}
	}
	
	/**
	 * Method for data save process
	 * Sends HTTP edit profile request
	 */
	public final void saveProfile() {
		// PROFILE INFO EDIT
		String profileUrl = getString(R.string.host_url) + getString(R.string.profileEdit);
		HttpRequest profileEditRequest = new HttpRequest(profileUrl, this);
		
		age = ageInput.getText().toString();
		email = emailInput.getText().toString();
		paypal = paypalInput.getText().toString();
		nickname = nicknameInput.getText().toString();
		
		// If both boxes are checked, male takes precedence; if neither is checked, sex stays null
		// and the sex field is left out of the body entirely.
		if (maleCheck.isChecked()) {
			sex = "male";
		} else if (femaleCheck.isChecked()) {
			sex = "female";
		} else {
			sex = null;
		}
		
		// The preference is sent as the literal word on or off, so a cleared box is still sent to
		// the server.
		if (pushCheck.isChecked()) {
			allowPush = "on";
		} else {
			allowPush = "off";
		}
		
		// Built as email=<e>&age=<a>&paypal=<p>&nickname=<n>&push=on or off, and &sex=male or
		// &sex=female is appended only when one box was checked. Empty inputs are still sent as a
		// field name followed by nothing.
		String profileData = "email=" + AppUtils.urlEncode(email) + "&age=" + AppUtils.urlEncode(age) + "&paypal=" + AppUtils.urlEncode(paypal) + "&nickname=" + AppUtils.urlEncode(nickname) + "&push=" + allowPush;
		Log.v("push", allowPush);
		if (sex != null) {
			profileData += "&sex=" + sex;
		}
		
		profileEditRequest.setBody(profileData);
		profileEditRequest.setCallback(new ProfileUpdateCallback(this));
		progressDialog = ProgressDialog.show(this, "", getString(R.string.msg_save));
		new Thread(profileEditRequest).start();
		
		//runs 4 seconds after the save request
		new Handler().postDelayed(new ProfileCancelDialogRunnable(this), 4000L);
	}
	
	/**
	 * Method for data load process
	 * Gets invoked when HTTP profile data request is received by a network thread
	 * @param data JSON data received
	 */
	public final void loadProfile(JSONObject data) throws JSONException {
		JSONObject jsonUser = data.getJSONObject("user");
		email = jsonUser.getString("email");
		sex = jsonUser.getString("sex");
		paypal = jsonUser.getString("paypal");
		nickname = jsonUser.getString("nickname");
		allowPush = jsonUser.getString("allow_push");
		// The user id is set before age and point are parsed, so it is updated even when a later
		// key is missing.
		userData.setUserId(nickname);
		savedNickname = nickname;
		age = jsonUser.getString("age");
		point = jsonUser.getInt("point");
		
		runOnUiThread(new ProfileFillRunnable(this));
	}
	/**
	 * Static accessors let classes that hold an instance reach its private handlers.
	 */
	public static Handler getValidationHandler(ProfileActivity instance) {
		return instance.validationHandler;
	}
	
	public static Handler getSaveHandler(ProfileActivity instance) {
		return instance.saveHandler;
	}
	
	/**
	 * Each call starts a separate ProfileToastThread carrying the given link; repeated calls are
	 * not merged.
	 */
	public final void startBackgroundTask(String link) {
		ProfileToastThread thread = new ProfileToastThread(this, link);
		thread.start();
	}
}
