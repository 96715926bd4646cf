/*
 * Static entry point that connects a host activity to ad mediation, interstitials,
 * cross-promotion, Flurry analytics and the Facebook SDK, and forwards the activity lifecycle to
 * them. applicationInit runs the native setup and stores before any activity exists. init stores
 * the activity that later calls depend on, so it must run before start, moregames or the lifecycle
 * hooks.
 */
package com.evreNix;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.flurry.android.FlurryAgent;

import unnamed.AdManager;
import unnamed.AdMediator;
import unnamed.AdShowRunnable;
import unnamed.AdStateAdapter;
import unnamed.AnalyticsHelper;
import unnamed.ConfigStore;
import unnamed.InterstitialManager;
import unnamed.LoadListener;

public class FyEvreNix {
	private static Activity mActivity;

	/**
	 * Written only through setSdkReady, which echoes back the value it stored.
	 */
	private static boolean sdkReady = false;

	/**
	 * Becomes true only after FlurryAgent.init returns, and gates the Flurry session calls in
	 * onStart and onStop.
	 */
	private static boolean flurryReady = false;

	public static boolean setSdkReady(boolean value) {
		sdkReady = value;
		return value;
	}

	public static Activity getCurrentActivity(){
		return mActivity;
	}

	public static native void nativeInit(String packagename);
	
	static {
		// Runs at class initialization, so the native library is loaded before nativeInit can be
		// called; a missing library throws UnsatisfiedLinkError here.
		System.loadLibrary("cc");
	}

	public static void applicationInit(Context context){

		nativeInit(context.getPackageName());

		InterstitialManager.init(context);

		ConfigStore.init(context);
	}

    public static void init(Activity activity,RelativeLayout parent) {
    	// Stored first, because start, moregames and the session hooks read this field instead of
    	// taking an activity.
    	mActivity = activity;
    	
    	AdMediator.setup(activity, parent,true,new AdStateAdapter());
    	
    	AdManager.getInstance().init(activity,null);

    	InterstitialManager.onLaunch(activity);

    	try {
			ApplicationInfo ai = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
			
			// If metaData is null or the lookup throws, the catch skips Flurry, flurryReady stays
			// false, and the rest of init still runs.
			String id	= ai.metaData.getString("Flurry_key");
			
			FlurryAgent.init(activity,id);
			
			flurryReady = true;
			
		} catch (Exception e) {			
		}

		FacebookSdk.sdkInitialize(activity.getApplicationContext());
		AnalyticsHelper.init(activity.getApplicationContext());
	}
    
    public static void initRewardedAd(LoadListener listener){
    	AdMediator.initRewarded(listener);
    }
    
    public static  Activity getActivity() {
    	return mActivity;
    }
    
    public static void onStart() {
    	AdMediator.onStart();
        
    	if (flurryReady ) {
    		FlurryAgent.onStartSession(mActivity);
    	}    	
    }
  
    public static void onStop() {    	

    	AdMediator.onStop();

    	if (flurryReady) {
    		FlurryAgent.onEndSession(mActivity);
    	}
    }
    
    public static void onResume() {
        
    	AdMediator.onResume();
    }

    public static void onPause() {
    	AdMediator.onPause();
    }

    public static void onDestroy() {
    	AdMediator.onDestroy();
    }

	public static void start() {

		AdMediator.start();

		AdSettings.addTestDevice("5ca1aa7c33b02e0dbf7bee48bc7b3a1a");
		// Relies on init having set mActivity; the runnable is posted to the UI thread.
		mActivity.runOnUiThread(new AdShowRunnable());
	}
    
    public static void moregames() {
    	AdManager.getInstance().openCrossPromotion(mActivity,"en","false");
    }

	public static void showInterstitialAd(){

		AdMediator.showInterstitial();
	}

	public static void showRewardedVideoAd(){

		AdMediator.showRewardedVideo();
	}

}
