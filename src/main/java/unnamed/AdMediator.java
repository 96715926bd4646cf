/*
 * Static coordinator for full-screen ads, driven by the game activity. setup stores the activity,
 * and start must follow it to build the MoPub loader and start the first loads. loadAds keeps at
 * most one Facebook and one MoPub native ad ready, and its loading flags stop overlapping
 * requests. showInterstitial prefers Facebook, then MoPub, then the cached house ad, and refills
 * afterwards. The rewarded video has its own listener and reloads after each close.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.RelativeLayout;

import com.evreNix.CCHomeAdsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.internal.in;
import com.facebook.internal.ip;
import com.lansaria.ads.view.FullFacebookActivity;
import com.lansaria.ads.view.FullMopubActivity;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

/**
 * Loads the Facebook and MoPub native ads and the rewarded video, and shows them full screen.
 */
public class AdMediator
{
	private static Activity activity;
	private static NativeAd facebookAd;
	/**
	 * True from a Facebook load request until its callback arrives; while true, loadAds makes no
	 * new Facebook request.
	 */
	private static boolean facebookLoading;
	private static MoPubNative moPubNative;
	private static com.mopub.nativeads.NativeAd moPubAd;
	/**
	 * True from a MoPub request until onNativeLoad or onNativeFail clears it.
	 */
	private static boolean moPubLoading;
	private static RewardedVideoAd rewardedVideoAd;
	/**
	 * Receives the rewarded video outcomes; set by initRewarded.
	 */
	private static LoadListener rewardedListener;

	/**
	 * Loads nothing. The enabled flag only decides which listener callback fires. AdTracker gets
	 * the activity for its installed-package checks.
	 */
	public static void setup(Activity gameActivity, RelativeLayout parent, boolean enabled, AdStateListener listener)
	{
		activity = gameActivity;
		AdTracker.mActivity = gameActivity;
		if (enabled)
		{
			listener.onAdEnabled();
		}
		else
		{
			listener.onAdDisabled();
		}
	}

	public static void start()
	{
		// The ad unit id comes from manifest meta-data and is null when the key is missing.
		moPubNative = new MoPubNative(activity, getMetaData("mopub_ad_unit_id"), new MoPubNative.MoPubNativeNetworkListener()
		{
			@Override
			public void onNativeLoad(com.mopub.nativeads.NativeAd ad)
			{
				moPubLoading = false;
				moPubAd = ad;
			}

			@Override
			public void onNativeFail(NativeErrorCode errorCode)
			{
				moPubLoading = false;
			}
		});
		// Binds MoPub's title, body and call-to-action assets to the views of the
		// mopub_native_interstitial layout.
		moPubNative.registerAdRenderer(new MoPubStaticNativeAdRenderer(new ViewBinder.Builder(LayoutIds.mopub_native_interstitial)
				.titleId(ViewIds.native_ad_title)
				.textId(ViewIds.native_ad_body)
				.callToActionId(ViewIds.native_btn_title)
				.build()));
		loadAds();
	}

	private static void loadAds()
	{
		// Skipped when a Facebook ad is already waiting or a load is in flight.
		if (facebookAd == null && !facebookLoading)
		{
			facebookLoading = true;
			// The final local lets the load callback store this exact ad.
			final NativeAd ad = new NativeAd(activity, getMetaData("facebook_placement_id"));
			ad.setAdListener(new AdListener()
			{
				@Override
				public void onError(Ad a, AdError adError)
				{
					// Clearing the flag on error lets the next loadAds call retry.
					facebookLoading = false;
				}

				@Override
				public void onAdLoaded(Ad a)
				{
					facebookLoading = false;
					facebookAd = ad;
				}

				@Override
				public void onAdClicked(Ad a)
				{
				}

				@Override
				public void onLoggingImpression(Ad a)
				{
				}
			});
			ad.loadAd();
		}
		// moPubNative is null before start() and after onDestroy, so no MoPub request is made at
		// those times.
		if (moPubAd == null && !moPubLoading && moPubNative != null)
		{
			moPubLoading = true;
			moPubNative.makeRequest();
		}
	}

	public static void showInterstitial()
	{
		// The ad moves to the activity's static slot. Nulling the field stops it being shown twice
		// and lets loadAds request a fresh one.
		if (facebookAd != null)
		{
			FullFacebookActivity.setAdData(new in(facebookAd));
			facebookAd = null;
			activity.startActivity(new Intent(activity, FullFacebookActivity.class));
		}
		else if (moPubAd != null)
		{
			FullMopubActivity.setAdData(new ip(moPubAd));
			moPubAd = null;
			activity.startActivity(new Intent(activity, FullMopubActivity.class));
		}
		else if (AdTracker.getCurrent() != null)
		{
			activity.startActivity(new Intent(activity, CCHomeAdsActivity.class));
		}
		// Runs on every call, even when nothing was shown, so any empty slot is refilled.
		loadAds();
	}

	/**
	 * Calling this again replaces both the listener and the video ad object.
	 */
	public static void initRewarded(LoadListener listener)
	{
		rewardedListener = listener;
		rewardedVideoAd = new RewardedVideoAd(activity, getMetaData("facebook_rewarded_placement_id"));
		rewardedVideoAd.setAdListener(new RewardedVideoAdListener()
		{
			@Override
			public void onError(Ad ad, AdError adError)
			{
				rewardedListener.onLoadFail();
			}

			@Override
			public void onAdLoaded(Ad ad)
			{
				// A finished load is reported to the listener as onLoadStart.
				rewardedListener.onLoadStart();
			}

			@Override
			public void onAdClicked(Ad ad)
			{
			}

			@Override
			public void onLoggingImpression(Ad ad)
			{
			}

			@Override
			public void onRewardedVideoCompleted()
			{
				// The reward is signalled only when the video plays to completion.
				rewardedListener.onLoadSuccess();
			}

			@Override
			public void onRewardedVideoClosed()
			{
				// Each close starts loading the next video, so a later showRewardedVideo has one
				// ready.
				rewardedVideoAd.loadAd();
			}
		});
		rewardedVideoAd.loadAd();
	}

	/**
	 * Does nothing, and tells the listener nothing, when the video is uninitialised or not yet
	 * loaded.
	 */
	public static void showRewardedVideo()
	{
		if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded())
		{
			rewardedVideoAd.show();
		}
	}

	/**
	 * The lifecycle hooks onStart, onStop, onResume and onPause do nothing.
	 */
	public static void onStart()
	{
	}

	public static void onStop()
	{
	}

	public static void onResume()
	{
	}

	public static void onPause()
	{
	}

	/**
	 * Destroys and nulls each held ad. Afterwards, start() is needed before MoPub requests resume,
	 * and initRewarded is needed before the rewarded video works again.
	 */
	public static void onDestroy()
	{
		if (facebookAd != null)
		{
			facebookAd.destroy();
			facebookAd = null;
		}
		if (moPubAd != null)
		{
			moPubAd.destroy();
			moPubAd = null;
		}
		if (moPubNative != null)
		{
			moPubNative.destroy();
			moPubNative = null;
		}
		if (rewardedVideoAd != null)
		{
			rewardedVideoAd.destroy();
			rewardedVideoAd = null;
		}
	}

	/**
	 * Reads a string from the app's manifest meta-data. Any failure, including a missing meta-data
	 * bundle, yields null.
	 */
	private static String getMetaData(String key)
	{
		try
		{
			ApplicationInfo ai = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
			return ai.metaData.getString(key);
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
