package com.selnelia.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;

import unnamed.AppUtils;
import unnamed.HttpRequest;
import unnamed.NickInvalidHandler;
import unnamed.RegisterClickListener;
import unnamed.RegisterRequestThread;
import unnamed.RegisterResponseHandler;

/**
 * 회원정보 입력 화면
 */
public class reg_activity extends Activity {

	//입력받은 사용자 정보
	public String nickname;
	/**
	 * Must be set before register(); the empty string selects the body without a referer.
	 */
	public String referer;
	public String email = "";
	
	//회원정보 입력 요청 처리 프로그레스바
	public ProgressDialog progressDialog;
	/**
	 * Created with this activity when the instance is constructed.
	 */
	private Handler handler = new NickInvalidHandler(this);
	
	//화면 관련 객체
	public EditText referInput;			//추천인 아이디 입력
	public EditText nickInput;			//닉네임 입력 
	public EditText emailInput;			//메일 주소 입력
	private ImageView submitButton;		//입력 버튼
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.regist);

		referInput = (EditText) findViewById(R.id.reg_refer);
		nickInput = (EditText) findViewById(R.id.reg_nick);
		emailInput = (EditText) findViewById(R.id.reg_email);
		submitButton = (ImageView) findViewById(R.id.reg_submit);
		
		submitButton.setOnClickListener(new RegisterClickListener(this));
		
	}
	
	/**
	 * Static accessor so code holding the activity can reach its private handler.
	 */
	public static Handler getHandler(reg_activity activity) {
		return activity.handler;
	}

	/**
	 * 서버와 회원정보 등록 통신
	 */
	public final void register(){
		String url = getString(R.string.host_url) + getString(R.string.regist_first);
    	
		HttpRequest request = new HttpRequest(url, this); 
		
		String body;
		// An empty referer leaves the parameter out of the body rather than sending it empty.
		if(referer.equals("")){
			body = "nickname=" + AppUtils.urlEncode(nickname) + "&email=" + AppUtils.urlEncode(email);
		} else {
			body = "nickname=" + AppUtils.urlEncode(nickname) + "&referer=" + AppUtils.urlEncode(referer) + "&email=" + AppUtils.urlEncode(email);
		}

		request.setBody(body);
		request.setCallback(new RegisterResponseHandler(this));
		// Shown before the request starts: RegisterResponseHandler closes it; no timeout is posted for it.
		progressDialog = ProgressDialog.show(this, "", getString(R.string.msg_loading));
		new Thread(request).start();
	}
	
	/**
	 * 응답 메시지 출력
	 * @param response : 서버에서 전달받은 메시지
	 */
	public final void handleResponse(String response){
		new RegisterRequestThread(this, response).start();
	}
}
