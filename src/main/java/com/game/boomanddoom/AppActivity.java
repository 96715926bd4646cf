/*
 * Hosts the Cocos2d-x game and connects it to the FyEvreNix ad calls and to in-app billing through
 * static methods, most of which post work to this activity's UI thread via the static instance set
 * in onCreate. Rewarded-ad availability is a counter fed by the LoadListener callbacks, and
 * rewardStatus decides whether a finished load reports a completed reward to native code. Billing
 * runs as a chain: initIab creates the helper and starts setup, a successful setup queries
 * inventory, and owned purchases are then consumed one at a time through the consume listener.
 * buyItem starts a purchase flow whose result arrives through onActivityResult and ends in
 * nativePaySuccess.
 */
package com.game.boomanddoom;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.evreNix.FyEvreNix;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

import unnamed.BillingHelper;
import unnamed.BillingInventory;
import unnamed.BillingPurchase;
import unnamed.BillingResult;
import unnamed.BillingSetupListener;
import unnamed.ConsumeFinishedListener;
import unnamed.InventoryQueryListener;
import unnamed.LoadListener;
import unnamed.PurchaseFinishedListener;
import unnamed.StoreHelper;

public class AppActivity extends Cocos2dxActivity implements LoadListener {
    static String localIpAddress = "0.0.0.0";
    /**
     * Set in onCreate; the static methods that post to the UI thread dereference it, so calling
     * them before onCreate throws NullPointerException.
     */
    static public AppActivity instance = null;

    // 广告播放状态 0 : 未播放 ， 1 : 播放中
    public static int rewardStatus = 0 ;
    // 插屏广告投放间隔（毫秒）
    public static long interstitialIntervalMs = 150 *1000 ;
    // 插屏广告间隔的计时起点
    public static long lastInterstitialTime = System.currentTimeMillis() ;
    public static boolean adsEnabled = true ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before anything else so the static methods below can reach this activity.
        instance = this;

        //转屏设置：自动竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // Created here because showProgress and hideProgress use it without a null check.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading");

        // An empty full-screen layout is added over the game view and handed to FyEvreNix.init;
        // init, start and initRewardedAd are called in that order.
        RelativeLayout rl = new RelativeLayout(this);
        addContentView(rl, new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        FyEvreNix.init(this, rl);
        FyEvreNix.start();
        FyEvreNix.initRewardedAd(this);
    }

    /**
     * Uses the external storage root when its state is MEDIA_MOUNTED, otherwise the app's internal
     * files directory, which needs instance to be set.
     */
    public static String getSDCardDir() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? Environment.getExternalStorageDirectory().getAbsolutePath() : instance.getFilesDir().getAbsolutePath();
    }

    static public void closeHomeAndInterstitialAds() {
        instance.runOnUiThread(new Runnable() {
            @Override public void run() {
            }
        });
    }
    static public void showAdByFullScreen() {
        instance.runOnUiThread(new Runnable() {
            @Override public void run() {
                // Clearing the flag keeps a later onLoadSuccess from reporting a reward
                // completion.
                rewardStatus = 0 ;
                // The interstitial is requested only after more than 150000 ms since
                // lastInterstitialTime: 100 s after it nothing is shown, 151 s after it the ad is
                // requested.
                if(System.currentTimeMillis() - lastInterstitialTime > interstitialIntervalMs){
                    FyEvreNix.showInterstitialAd();
                }
            }
        });
    }


    public static boolean isAdLoadComplete() {
        return getRewardedVideoReady();
    }

    /**
     * Each show uses up one unit of rewardedVideoCount; with a count of 0 the call does nothing
     * and rewardStatus keeps its value.
     */
    public static void showRewardAd () {
        if (rewardedVideoCount >= 1){
            rewardedVideoCount --;
            FyEvreNix.showRewardedVideoAd();

            // 记录广告信息
            rewardStatus = 1 ;
        }
    }

    public static String getLocalIpAddress() {
        return localIpAddress; 
    }

    @Override
    protected void onResume() {
        super.onResume();
        FyEvreNix.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        FyEvreNix.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing and nulling the helper makes the billing listeners below return early if they
        // fire after the activity is destroyed.
        if (iabHelper != null)
            iabHelper.dispose();
        iabHelper = null;
        FyEvreNix.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        FyEvreNix.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        FyEvreNix.onStop();
    }

    /**
     * Load starts minus rewarded shows; above zero means a rewarded ad is treated as ready.
     * Example: two onLoadStart calls and one showRewardAd leave 1, so getRewardedVideoReady
     * returns true.
     */
    private static int rewardedVideoCount = 0 ;
    public static boolean getRewardedVideoReady() {
        return rewardedVideoCount > 0;
    }

    @Override
    public void onLoadStart() {
        rewardedVideoCount ++ ;
    }

    @Override
    public void onLoadSuccess() {
        // Reports completion to native code only while rewardStatus is 1, which showRewardAd sets
        // and showAdByFullScreen clears.
        if(rewardStatus == 1){
            nativeShowRewardAdComplete() ;
        }
    }

    @Override
    public void onLoadFail() {
    }

    public static void moreGames() {
        StoreHelper.moreGames();
    }

    public static void rate() {
        StoreHelper.rate();
    }

    /**
     * Implemented in native code through JNI; purchaseListener calls it after a successful
     * purchase.
     */
    static native void nativePaySuccess() ;
    private static native void nativeShowRewardAdComplete();


    // ————————————————Pay Code————————————————————

    BillingHelper iabHelper;
    ProgressDialog progressDialog;
    boolean iabReady = false;
    boolean queryDone = false;
    List<BillingPurchase> purchaseQueue;

    private void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.show();
            }
        });
    }

    final void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Runs on the UI thread via initIab; the helper is created synchronously, so iabHelper is
     * non-null once this returns, while setup finishes later in the listener.
     */
    final void setupIab(String key) {
        iabHelper = new BillingHelper(this, key);
        iabHelper.enableDebugLogging(false);
        Log.d("boomanddoom", "Starting setup.");

        iabHelper.startSetup(new BillingSetupListener() {
            @Override
            public void onSetupFinished(BillingResult result) {
                Log.d("boomanddoom", "Setup finished.");
                if(!result.isSuccess()) {
                    // 初始化失败提示信息
                    reportIabError("Problem setting up in-app billing: " + result);
                    return;
                }

                // 支付功能可用
                if(iabHelper == null) {
                    return;
                }

                // Inventory is queried only after a successful setup and while the helper has not
                // been disposed.
                Log.d("boomanddoom", "Setup successful. Querying inventory.");
                iabHelper.queryInventoryAsync(inventoryListener);
            }
        });
    }

    public static void initIab(final String key) {
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.setupIab(key);
            }
        });
    }

    /**
     * Requires initIab to have run first, because purchaseInApp dereferences iabHelper.
     */
    public static void buyItem(final String item, String payload) {
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.purchaseInApp(item);
            }
        });
    }

    void reportIabError(String message) {
        Log.e("boomanddoom", "**** TrivialDrive Error: " + message);
        alert("Error: " + message);
    }

    void alert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        // With a null listener the OK button only dismisses the dialog.
        bld.setNeutralButton("OK", null);
        Log.d("boomanddoom", "Showing alert dialog: " + message);
        bld.create().show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Before initIab or after onDestroy, results return here without reaching super.
        if (iabHelper == null) {
            return;
        }

        // The billing helper handles its own activity results
        if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            // Results the helper does not handle go to the default activity handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
        else {
            Log.d("boomanddoom", "onActivityResult handled by IABUtil.");
        }
    }

    final void purchaseInApp(String item) {
        // Checked before anything else; when it is false the error dialog is shown and no progress
        // dialog appears.
        if (!iabHelper.isSubscriptionsSupported()) {
            reportIabError("Subscriptions not supported on your device yet. Sorry!");
            return;
        }

        // The dialog stays up until purchaseListener hides it; the flow uses request code 10001
        // and its result returns through onActivityResult.
        showProgress();

        // Start the in-app purchase flow
        iabHelper.launchPurchaseFlow(this, item, "inapp",
                10001, purchaseListener, "");
    }

    // Listener that's called when we finish querying the items and subscriptions we own
    InventoryQueryListener inventoryListener = new InventoryQueryListener() {
        @Override
        public void onQueryFinished(BillingResult result, BillingInventory inventory) {
            Log.d("boomanddoom", "Query inventory finished.");

            if(iabHelper == null) {
                return;
            }

            // On failure purchaseQueue keeps its earlier value, which is null if no query has
            // completed yet.
            if(result.isFailure()) {
                return;
            }

            // Queues one purchase per owned SKU, starts consuming the head and leaves the rest to
            // consumeListener. Example: for SKUs A, B, C, A is consumed now, the queue becomes [B,
            // C], and each consume callback takes the next one.
            List<String> skus = inventory.getSkus();
            purchaseQueue = new ArrayList<BillingPurchase>();
            for(int i = 0; i < skus.size(); i++) {
                BillingPurchase purchase = inventory.getPurchase(skus.get(i));
                purchaseQueue.add(purchase);
            }

            if(purchaseQueue.size() > 0) {
                iabHelper.consumeAsync(purchaseQueue.get(0), consumeListener);
                purchaseQueue.remove(0);
            }

            Log.d("boomanddoom", "Initial inventory query finished; enabling main UI.");
        }
    };

    // Called when a purchase is finished
    PurchaseFinishedListener purchaseListener = new PurchaseFinishedListener() {
        @Override
        public void onPurchaseFinished(BillingResult result, BillingPurchase purchase) {
            // Hidden first so the dialog goes away on every path, including the early returns.
            hideProgress();

            if(iabHelper == null) {
                return;
            }

            if(result.isFailure()) {
                hideProgress();
                return;
            }

            // The native success callback below runs right after the consume starts, without
            // waiting for its result.
            iabHelper.consumeAsync(purchase, consumeListener);

            Log.d("boomanddoom", "Purchase successful.");
            nativePaySuccess();
        }
    };

    // Called when consumption is complete
    ConsumeFinishedListener consumeListener = new ConsumeFinishedListener() {
        @Override
        public void onConsumeFinished(BillingPurchase purchase, BillingResult result) {
            if(iabHelper == null) {
                return;
            }

            if(result.isSuccess()) {
                Log.d("boomanddoom", "Consumption successful. Provisioning.");
            }

            // The null check covers consumes started by a purchase before any inventory query
            // filled the queue; a failed consume does not stop the chain, so the next queued
            // purchase is still consumed.
            if(purchaseQueue != null && purchaseQueue.size() > 0) {
                iabHelper.consumeAsync(purchaseQueue.get(0), consumeListener);
                purchaseQueue.remove(0);
            }
        }
    };
}
