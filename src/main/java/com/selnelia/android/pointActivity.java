package com.selnelia.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CancelPointProgressRunnable;
import unnamed.HistoryAdapter;
import unnamed.HistoryItem;
import unnamed.HttpRequest;
import unnamed.PointResponseCallback;
import unnamed.RefreshPointRunnable;

/**
 * 포인트 정보와 사용내역을 보여주는 Activity
 * 
 */
public class pointActivity extends Activity {

	private ListView list;							//포인트 적립 이력 리스트 객체 
	public TextView userPointView;							//사용자 포인트 표시 객체 
	
	private String promotionImgUrl, storeImgUrl;	//리스트 항목의 이미지 정보 표시를 위한 이미지 URL
	public String userName;
	public HistoryAdapter adapter;
	
	/**
	 * Backing list shared with the adapter; RefreshPointRunnable appends the parsed history to it.
	 */
	public ArrayList<HistoryItem> items = new ArrayList<HistoryItem>();
	
	public ProgressDialog loadingDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pointlayout);

		userPointView = (TextView) findViewById(R.id.p_userpoint);
		list = (ListView) findViewById(R.id.p_list);
		
		adapter = new HistoryAdapter(items, this);

		list.setAdapter(adapter); // 리스트뷰에 적립 이력 표시를 위한 리스트 어댑터 설정

		//포인트 정보, 사용자 정보, 적립 이력 요청
		String url = getString(R.string.host_url) + getString(R.string.point_history);
    	
		HttpRequest request = new HttpRequest(url, this); 
		request.setCallback(new PointResponseCallback(this));
		// Requested only once in onCreate, so the history is not reloaded when the screen resumes.
		new Thread(request).start();
		
		loadingDialog = ProgressDialog.show(this, "", getString(R.string.msg_loading));
        
        Handler dismissHandler = new Handler();
        // CancelPointProgressRunnable runs after 4000 ms whatever the response.
        dismissHandler.postDelayed(new CancelPointProgressRunnable(this), 4000);
	}
	
	/**
	  * 포인트 이력 데이터 추출
	  * @param json : 전체 사용내역 데이터
	  */
	public final void parseHistory(JSONObject json) throws JSONException{
		
    	storeImgUrl = json.getString("store_img_url"); 
		promotionImgUrl = json.getString("promotion_img_url"); 
		userName = json.getString("user");
		
		ArrayList<HistoryItem> parsed = new ArrayList<HistoryItem>();
		JSONArray array = json.getJSONArray("list");
		for(int i=0; i<array.length(); i++){
			String img;
			// Only type "store" uses the store base URL; every other type, unknown ones included,
			// gets the promotion base.
			if(array.getJSONObject(i).getString("type").equals("store")){
				img = storeImgUrl + array.getJSONObject(i).getString("image");
			}else{
				img = promotionImgUrl + array.getJSONObject(i).getString("image");
			}
			
			// The point value is kept as the string received.
			String point = array.getJSONObject(i).getString("point");
			String date = array.getJSONObject(i).getString("regdate");
			String title = array.getJSONObject(i).getString("title");
			
			HistoryItem hItem = new HistoryItem(img, point, date, title);
			parsed.add(hItem);
		}
		// The items and the adapter refresh are posted to the UI thread because this can be called
		// from the request thread.
		runOnUiThread(new RefreshPointRunnable(this, parsed));	
	}
}
