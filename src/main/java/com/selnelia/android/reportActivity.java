/*
 * Sends a user report. readInputs copies the form's three fields into strings, and sendReport
 * URL-encodes them into a title, message and email form body that HttpRequest posts on a new
 * thread, with ReportResponseHandler as its callback. The submit button's ReportClickListener
 * receives this activity. handleResponse passes the server's reply to a ReportRequestThread.
 */
package com.selnelia.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import unnamed.AppUtils;
import unnamed.HttpRequest;
import unnamed.ReportClickListener;
import unnamed.ReportRequestThread;
import unnamed.ReportResponseHandler;

/**
 * 제보 하기 화면
 */
public class reportActivity extends Activity {
	
	private ImageView submitButton;
	private EditText emailInput;
	private EditText titleInput;
	private EditText messageInput;
	
	private String title;
	private String message;
	private String email;
	
	public ProgressDialog progressDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report);
		
		messageInput = (EditText) findViewById(R.id.report_con);
		emailInput = (EditText) findViewById(R.id.report_email);
		titleInput = (EditText) findViewById(R.id.report_title);
		submitButton = (ImageView) findViewById(R.id.report_submit);
		submitButton.setOnClickListener(new ReportClickListener(this));
	}
	
	/**
	 * Takes the current text of the three inputs. sendReport encodes these fields, so this must
	 * run before it.
	 */
	public final void readInputs(){
		email = emailInput.getText().toString();
		title = titleInput.getText().toString();
		message = messageInput.getText().toString();
	}

	public final void sendReport() {
		String url = getString(R.string.host_url) + getString(R.string.report);
    	
		HttpRequest request = new HttpRequest(url, this); 
		request.setBody("title=" + AppUtils.urlEncode(title)
				+ "&message=" + AppUtils.urlEncode(message)
				+ "&email=" + AppUtils.urlEncode(email));
		request.setCallback(new ReportResponseHandler(this));
		// Shown before the thread starts so it covers the whole request. Nothing in this class
		// closes it or posts a timeout for it.
		progressDialog = ProgressDialog.show(this, "", getString(R.string.report_send));
		new Thread(request).start();
	}
	
	public final void handleResponse(String message){
		new ReportRequestThread(this, message).start();
	}
}
