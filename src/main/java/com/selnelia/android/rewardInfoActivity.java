/*
 * Shows one reward passed in by Intent extras under "name", "code", "img" and "date". The text
 * goes into three TextViews, and the image URL is loaded into the icon through ImageLoader. The
 * copy button's RewardCopyListener receives this activity, whose public clipboard and code fields
 * are what it can reach.
 */
package com.selnelia.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.DisplayOptions;
import unnamed.DisplayOptionsBuilder;
import unnamed.ExpiryCache;
import unnamed.ImageLoader;
import unnamed.ImageLoaderConfigBuilder;
import unnamed.LoadPriority;
import unnamed.RewardCopyListener;

/**
 * 마이 박스에서 선택한 레이스 아이템의 상세 정보를 표시하는 화면이다.
 */
public class rewardInfoActivity extends Activity{

	public ClipboardManager clipboard;
	
	private String name;		//레이스 아이템 이름
	public String code;			//레이스 아이템 쿠폰 코드
	private String date;		//제공 날짜
	private String imageUrl;	//이미지 정보
	
	private ImageView iconView;			//아이템 이미지 설정 뷰
	private ImageView copyButton;		//쿠폰 복사 버튼
	private TextView nameView;			//아이템 이름 설정 뷰
	private TextView codeView;
	private TextView dateView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.giftcode);
		
		Intent intent = this.getIntent();
		name = intent.getExtras().getString("name");
		code = intent.getExtras().getString("code");
		imageUrl = intent.getExtras().getString("img");
		date = intent.getExtras().getString("date");
		
		nameView = (TextView) this.findViewById(R.id.info_name);
		codeView = (TextView) this.findViewById(R.id.info_code);
		dateView = (TextView) this.findViewById(R.id.info_date);		
		iconView = (ImageView) this.findViewById(R.id.info_icon);
		copyButton = (ImageView) this.findViewById(R.id.info_copy);

		nameView.setText(name);
		codeView.setText(code);
		
		//이미지 로드 설정 및 이미지 표시
		ImageLoader imageLoader = ImageLoader.getInstance();
		// Options for this image: keep it in the memory cache, load with FAST priority, and show
		// the gallery icon until the image arrives.
		DisplayOptionsBuilder builder = new DisplayOptionsBuilder();
		builder.cacheInMemory = true;
		builder.loadPriority = LoadPriority.FAST;
		DisplayOptions options = builder.showImageOnLoading(android.R.drawable.ic_menu_gallery).build();

		ImageLoaderConfigBuilder configBuilder = new ImageLoaderConfigBuilder(this); 
		configBuilder.threadPoolSize = 4;
		// Cached images expire after 10 * 60 * 1000 = 600000 ms, which is ten minutes. init runs
		// on every onCreate and must come before displayImage.
		configBuilder.memoryCache = new ExpiryCache(10 * 60 * 1000);
		imageLoader.init(configBuilder.build());
		
		
		imageLoader.displayImage(imageUrl, iconView, options);

		dateView.setText(date);
		
		// Obtained last, just before the listener that receives this activity is attached.
		clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		copyButton.setOnClickListener(new RewardCopyListener(this));
	}
}
