package com.selnelia.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import unnamed.AppUtils;
import unnamed.HttpRequest;
import unnamed.PaypalCheckClickListener;
import unnamed.PaypalResponseCallback;
import unnamed.ToastThread;

/**
 * 페이팔 정보 입력 화면 
 */
public class paypalCheckActivity extends Activity {
	
	private ImageView submitButton;			//페이팔 정보 입력 버튼
	
	private String contact;					//입력받은 폰번호 
	private String paypalId;				//입력받은 페이팔 아이디
	private String paypalName;				//입력받은 이름
	
	private int itemIdx;					//인텐트를 통해 전달받은 아이템 번호
	
	private EditText contactInput;			//뷰에서 전화번호 입력받는 객체
	private EditText paypalIdInput;			//뷰에서 페이팔 아이디 입력받는 객체
	private EditText paypalNameInput;		//뷰에서 이름 입력받는 객체 
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paypalcheck);
		
		Intent dataIntent = this.getIntent();		
		// -1 when the extras carry no "idx".
		itemIdx = dataIntent.getExtras().getInt("idx", -1);
		
		contactInput = (EditText) findViewById(R.id.paypay_contact);
		paypalIdInput = (EditText) findViewById(R.id.paypal_id);
		paypalNameInput = (EditText) findViewById(R.id.paypal_name);
		
		submitButton = (ImageView) findViewById(R.id.paypal_submit);		
		submitButton.setOnClickListener(new PaypalCheckClickListener(this));
	}

	/**
	 * 입력창의 값을 모두 받아옴
	 */
	public final void readInputs(){
		contact = contactInput.getText().toString();
		paypalId = paypalIdInput.getText().toString();
		paypalName = paypalNameInput.getText().toString();
	}
	
	/**
	 * 페이팔 정보 입력 요청 전송 (페이팔 입력)
	 */
	public final void submitRequest(){
		String url = getString(R.string.host_url) + getString(R.string.paypal);
    	
		HttpRequest request = new HttpRequest(url, this); 
		// Each typed value is URL-encoded into the form body.
		request.setBody("idx=" + Integer.toString(itemIdx) 
				+ "&paypal=" + AppUtils.urlEncode(paypalId)
				+ "&name=" + AppUtils.urlEncode(paypalName)
				+ "&phone=" + AppUtils.urlEncode(contact));
		request.setCallback(new PaypalResponseCallback(this));
		// Sent on its own thread so the UI thread is not blocked.
		new Thread(request).start();
	}

	/**
	  * 응답 메시지 출력
	  * @param response : 응답받은 메시지
	 */	
	public final void handleResponse(String response) {
		// The response text is shown through ToastThread rather than directly.
		new ToastThread(this, response).start();
	}
}
