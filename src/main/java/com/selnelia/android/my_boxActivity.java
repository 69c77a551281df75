package com.selnelia.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CancelProgressRunnable;
import unnamed.HttpRequest;
import unnamed.MyBoxItemClickListener;
import unnamed.MyBoxResponseCallback;
import unnamed.PointManager;
import unnamed.RefreshListRunnable;
import unnamed.ShowViewRunnable;
import unnamed.StoreItem;
import unnamed.StoreListAdapter;

/**
 * 마이 박스 화면
 */
public class my_boxActivity extends Activity {
	
	/**
	 * Shared point store; point is read only in onCreate, so the header value is not refreshed on
	 * resume.
	 */
	private PointManager settings = PointManager.getInstance();
	
	//마이박스 아이템 목록
	public ArrayList<StoreItem> items = new ArrayList<StoreItem>();
	public StoreListAdapter adapter; 
    
	//상단 정보 표시
	public int point;
	public TextView emptyMessage;
	public TextView giftPoint;
	
	//보유 레이스 아이템 목록
	private ListView boxList;
	
	//로딩중 프로그레스바
	public ProgressDialog loadingDialog;
	private Handler dismissHandler = new Handler();
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_box);
        
        //포인트 조회
		point = settings.getPoint();
				
		//화면 구성
		emptyMessage = (TextView) findViewById(R.id.reward_empty_msg);
		giftPoint = (TextView) findViewById(R.id.gift_point);
		boxList = (ListView) findViewById(R.id.my_box_list);
		
		// The adapter wraps this same items list, so RefreshListRunnable changes that list in place
		// for the ListView to see new rows.
		adapter = new StoreListAdapter(this, items);
		
		getSystemService(CLIPBOARD_SERVICE);
		
		//해당 레이아웃과 클릭 리스너를 리스트뷰에 설정
		boxList.setAdapter(adapter);
		boxList.setOnItemClickListener(new MyBoxItemClickListener(this));       
    }


	/**
	 * 화면 다시 보여질 때 마다 리스트 다시 요청
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
    	// Runs on every resume, so coming back to this screen fetches the box list again.
    	String url = getString(R.string.host_url) + getString(R.string.my_box);
    	HttpRequest request = new HttpRequest(url, this);
    	request.setCallback(new MyBoxResponseCallback(this));
        // The request runs on its own thread so the UI thread is not blocked.
        loadingDialog = ProgressDialog.show(this, "", getString(R.string.msg_loading));
        new Thread(request).start();
        
        
        // Whatever the response, CancelProgressRunnable runs after 4000 ms (4 seconds) for the
        // loading dialog, unless the screen pauses first.
        dismissHandler.postDelayed(new CancelProgressRunnable(this), 4000);
	}

	/**
	 * The dialog and its timeout end here; onResume shows and posts new ones.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		dismissHandler.removeCallbacksAndMessages(null);
		loadingDialog.dismiss();
	}

	/**
	 * 마이 박스 전체 목록 조회
	 * @param json
	 */
	public final void loadItems(JSONObject json) {
		// Read into a list of its own; RefreshListRunnable replaces the previous rows with it on the
		// UI thread rather than appending to them.
		ArrayList<StoreItem> parsed = new ArrayList<StoreItem>();
		
		// A missing key or wrong type aborts the parse; items stay as they were, and
		// ShowViewRunnable runs instead of the refresh.
		try{
        	JSONArray array = json.getJSONArray("list");
        	String imgUrl = json.getString("img_url");
        	
        	for(int i=0; i<array.length(); i++){
        		JSONObject jobj = array.getJSONObject(i);
        		String item = jobj.getString("product");
        		String code = jobj.getString("code");
        		String date = jobj.getString("date");
        		// The image name is relative and is prefixed with the response's img_url base.
        		String img = imgUrl + jobj.getString("image");
        		int idx = jobj.getInt("idx");
        		
        		// Box items always carry 0 as their point value.
        		StoreItem storeItem = new StoreItem(item, code, date, img, 0, idx);
        		parsed.add(storeItem);
        	}
        	runOnUiThread(new RefreshListRunnable(this, parsed));
        	
        } catch(Exception e){
        	runOnUiThread(new ShowViewRunnable(this));
        }
	}
}
