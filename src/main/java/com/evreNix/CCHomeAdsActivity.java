/*
 * Shows a full-screen, untitled AdImageView built from the AdConfig that AdTracker.getCurrent
 * returns. If that call throws, the trace is printed and config stays null, so openLink would
 * fail. onResume calls scheduleClose on every return to the foreground. onPause calls destory only
 * when the activity is finishing, not on a temporary pause.
 */
package com.evreNix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import unnamed.AdConfig;
import unnamed.AdImageView;
import unnamed.AdTracker;

public class CCHomeAdsActivity extends Activity {

	protected AdImageView adView;

	public Activity mActivity;
	
	private AdConfig config;
	
	public static AdConfig getConfig(CCHomeAdsActivity ads)
	{
		return ads.config;
	}

	
	public void openLink(){
	
		Uri uri = Uri.parse(this.config.linkUrl);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// The intent is started from AdTracker.mActivity rather than this activity, and NEW_TASK
		// opens the target in its own task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AdTracker.mActivity.startActivity(intent);
				
	}
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
 		super.onCreate(savedInstanceState);
		mActivity = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		try {
			
			
			  config = AdTracker.getCurrent();
			
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		adView = new AdImageView(this,this);
		
		setContentView(adView);
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (isFinishing()) {
			adView.destory();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.scheduleClose();
	}
    
  

}
