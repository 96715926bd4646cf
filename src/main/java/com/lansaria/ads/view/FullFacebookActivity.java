/*
 * Shows a full-screen native interstitial for a Facebook NativeAd taken from the static sAdData
 * slot, which a caller fills with setAdData before the activity starts. onCreate locks the current
 * orientation, picks one of several layouts from the style string in sAdData.T, fills in the host
 * app's name and icon, binds the ad's media, icon, texts and call to action, registers clickable
 * views, overlays an AdChoices badge and an "AD" label, and plays an opening animation. A close
 * countdown starts from sAdData.at, and the static helpers at the bottom expose the private
 * countdown fields to code outside the class. Back is swallowed and the system bars are kept
 * hidden.
 */
package com.lansaria.ads.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evreNix.view.widget.MyScrollText;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.internal.in;
import com.facebook.internal.je;
import com.facebook.internal.jg;
import com.facebook.internal.jh;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import unnamed.AdAttrIds;
import unnamed.DimenIds;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public class FullFacebookActivity extends Activity {

    /**
     * Shared by every instance and read only in onCreate; it stays set until clearAdData or
     * setAdData replaces it.
     */
    private static in sAdData;
    /**
     * Seconds before the close image replaces the countdown; 3 is kept only when sAdData is null,
     * otherwise onCreate overwrites it with sAdData.at.
     */
    private int secondsLeft = 3;

    /**
     * Filled from the chosen layout in onCreate and exposed through the static getters; when the
     * layout has no timeLayout, no countdown starts.
     */
    private FrameLayout timeContainer;
    private ImageView closeImageView;
    private TextView closeTimeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemUi();
        boolean portrait;
        // Locks the activity to the orientation it was created in, so a later rotation does not
        // switch between the portrait and landscape layout sets.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portrait = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            portrait = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Defaults to "0" so that, without ad data, the first portrait layout or the landscape
        // fallback is shown with the 3-second countdown.
        String adStyle = "0";
        if (sAdData != null) {
            adStyle = sAdData.T;
            secondsLeft = sAdData.at;
        }
        if (portrait) {
            // Portrait accepts styles "0" to "9" and "13" to "15", where "13", "14" and "15" map
            // to layouts 10, 11 and 12. Any other value, including the landscape styles "10" to
            // "12", falls back to layout 7 and rewrites adStyle so the animation choice below
            // matches.
            switch (adStyle) {
                case "0":
                    setContentView(LayoutIds.native_interstitial_port);
                    break;
                case "1":
                    setContentView(LayoutIds.native_interstitial_port1);
                    break;
                case "2":
                    setContentView(LayoutIds.native_interstitial_port2);
                    break;
                case "3":
                    setContentView(LayoutIds.native_interstitial_port3);
                    break;
                case "4":
                    setContentView(LayoutIds.native_interstitial_port4);
                    break;
                case "5":
                    setContentView(LayoutIds.native_interstitial_port5);
                    break;
                case "6":
                    setContentView(LayoutIds.native_interstitial_port6);
                    break;
                case "7":
                    setContentView(LayoutIds.native_interstitial_port7);
                    break;
                case "8":
                    setContentView(LayoutIds.native_interstitial_port8);
                    break;
                case "9":
                    setContentView(LayoutIds.native_interstitial_port9);
                    break;
                case "13":
                    setContentView(LayoutIds.native_interstitial_port10);
                    break;
                case "14":
                    setContentView(LayoutIds.native_interstitial_port11);
                    break;
                case "15":
                    setContentView(LayoutIds.native_interstitial_port12);
                    break;
                default:
                    setContentView(LayoutIds.native_interstitial_port7);
                    adStyle = "7";
            }

        } else {
            // Landscape knows only "10", "11" and "12"; anything else, such as the default "0",
            // loads the base landscape layout and becomes "10".
            switch (adStyle) {
                case "10":
                    setContentView(LayoutIds.native_interstitial_land);
                    break;
                case "11":
                    setContentView(LayoutIds.native_interstitial_land1);
                    break;
                case "12":
                    setContentView(LayoutIds.native_interstitial_land2);
                    break;
                default:
                    setContentView(LayoutIds.native_interstitial_land);
                    adStyle = "10";
            }

        }

        // Layouts differ in which views they contain, so most lookups below may return null and
        // are checked before use; close_btn is the exception and must exist in every layout.
        TextView gameName = (TextView) findViewById(ViewIds.game_info_name);
        RoundedImageView gameIcon = (RoundedImageView) findViewById(ViewIds.game_icon);

        if (gameName != null) {
            gameName.setText(getApplicationInfo().loadLabel(getPackageManager()).toString() + " \u00a9");
        }

        if (gameIcon != null) {
            BitmapDrawable icon = (BitmapDrawable) getApplicationInfo().loadIcon(getPackageManager());
            // Half of the bar icon dimension becomes the corner radius; for example, a 96 px icon
            // size gives a 48 px radius.
            int size = getResources().getDimensionPixelSize(DimenIds.game_info_bar_icon_size);

            if (icon != null && icon.getBitmap() != null) {
                gameIcon.setImageBitmap(icon.getBitmap());
                gameIcon.setRadius(size / 2);
            }
        }

        timeContainer = (FrameLayout) findViewById(ViewIds.timeLayout);
        closeTimeView = (TextView) findViewById(ViewIds.closeTime);
        closeImageView = (ImageView) findViewById(ViewIds.closeImage);
        // With a positive count, the number is shown and the close image is hidden; with zero or a
        // negative value, the close image shows at once and no timer is created.
        if (timeContainer != null) {
            if (secondsLeft > 0) {
                timeContainer.setVisibility(View.VISIBLE);
                closeImageView.setVisibility(View.GONE);
                closeTimeView.setText(secondsLeft + "");
                // Update every second
                final Timer countdown = new Timer();
                // The first tick fires one second after creation and then every second on the
                // Timer's background thread, so any view change the task makes has to reach the UI
                // thread; the Timer itself is passed to je along with this activity.
                countdown.schedule(new je(this, countdown), 1000, 1000);
            } else {
                timeContainer.setVisibility(View.GONE);
                closeImageView.setVisibility(View.VISIBLE);
            }
        }

        MediaView adMedia = (MediaView) findViewById(ViewIds.native_ad_media);
        ImageView adIcon = (ImageView) findViewById(ViewIds.native_ad_icon);
        TextView adTitle = (TextView) findViewById(ViewIds.native_ad_title);
        TextView adBody = (TextView) findViewById(ViewIds.native_ad_body);
        TextView btnTitle = (TextView) findViewById(ViewIds.native_btn_title);
        View closeBtn = findViewById(ViewIds.close_btn);

        // Dereferenced without a null check, so every layout chosen above must contain close_btn.
        closeBtn.setOnClickListener(new jg(this));

        // Ad binding and the opening animation run only when both sAdData and its NativeAd are
        // present; otherwise the layout stays static, with no animation.
        if (sAdData != null) {
            NativeAd ad = sAdData.a;
            if (ad != null) {
                try {
                    if (adMedia != null) {
                        adMedia.setNativeAd(ad);
                    }
                    if (adIcon != null) {
                        NativeAd.downloadAndDisplayImage(ad.getAdIcon(), adIcon);
                    }
                    if (adTitle != null) {
                        // A MyScrollText title shows the title and body joined by a colon and
                        // scrolls as an endless marquee; focusability is turned on before
                        // startMarquee because a TextView marquee normally runs only on a focused
                        // or selected view.
                        if (adTitle instanceof MyScrollText) {
                            adTitle.setText(ad.getAdTitle() + ":" + ad.getAdBody());
                            MyScrollText st = (MyScrollText) adTitle;
                            st.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            st.setHorizontallyScrolling(true);
                            st.setMarqueeRepeatLimit(-1);
                            st.setFocusable(true);
                            st.setFocusableInTouchMode(true);
                            st.startMarquee();
                        } else {
                            adTitle.setText(ad.getAdTitle());
                        }
                    }
                    if (adBody != null) {
                        adBody.setText(ad.getAdBody());
                    }
                    if (btnTitle != null) {
                        // The call-to-action text gets a trailing question mark, so "Install"
                        // becomes "Install?".
                        btnTitle.setText(ad.getAdCallToAction() + "?");
                    }

                    List<View> clickableViews = new ArrayList<>(3);
                    // sAdData.au picks what is clickable. Values 1, 4 and 5 add the title and
                    // body, except that 4 drops the title and 5 drops the body. They then fall
                    // through to 3, which adds the media, icon, button text and btn_layout and
                    // registers root with that list. For example, 4 yields body, media, icon,
                    // button text and btn_layout. Value 2 makes the whole root clickable, and any
                    // other value registers only btn_layout.
                    switch (sAdData.au) {
                        case 1:
                        case 4:
                        case 5:
                            if (adTitle != null && sAdData.au != 4) {
                                clickableViews.add(adTitle);
                            }
                            if (adBody != null && sAdData.au != 5) {
                                clickableViews.add(adBody);
                            }
                            // fall through
                        case 3:
                            if (adMedia != null) {
                                clickableViews.add(adMedia);
                            }
                            if (adIcon != null) {
                                clickableViews.add(adIcon);
                            }
                            if (btnTitle != null) {
                                clickableViews.add(btnTitle);
                            }
                            // Unlike the views above, btn_layout is added without a null check.
                            clickableViews.add(findViewById(ViewIds.btn_layout));
                            ad.registerViewForInteraction(findViewById(ViewIds.root), clickableViews);
                            break;
                        case 2:
                            ad.registerViewForInteraction(findViewById(ViewIds.root));
                            break;
                        default:
                            ad.registerViewForInteraction(findViewById(ViewIds.btn_layout));
                    }

                    // The AdChoices badge is inserted at index 0 and then brought to the front,
                    // followed by a small white "AD" label. With a media view, both go inside it,
                    // with the label at its bottom-left; otherwise they go into the container that
                    // holds root, with the label at its bottom edge.
                    if (adMedia != null) {
                        AdChoicesView adChoiceView = new AdChoicesView(this, ad, true);
                        adMedia.addView(adChoiceView, 0);
                        adChoiceView.bringToFront();
                        TextView adWaterMark = new TextView(this);
                        adWaterMark.setText("AD");
                        adWaterMark.setTextSize(9);
                        adWaterMark.setTextColor(Color.rgb(255, 255, 255));
                        adMedia.addView(adWaterMark);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                        layoutParams.leftMargin = 0;
                        adWaterMark.setLayoutParams(layoutParams);
                        adWaterMark.bringToFront();

                    } else {
                        // This path needs root's parent to be a FrameLayout; otherwise the cast
                        // throws, the catch below swallows it and the badges are skipped.
                        FrameLayout group = (FrameLayout) findViewById(ViewIds.root).getParent();
                        AdChoicesView adChoiceView = new AdChoicesView(this, ad, true);
                        group.addView(adChoiceView, 0);
                        adChoiceView.bringToFront();
                        TextView adWaterMark = new TextView(this);
                        adWaterMark.setText("AD");
                        adWaterMark.setTextSize(9);
                        adWaterMark.setTextColor(Color.rgb(255, 255, 255));
                        group.addView(adWaterMark);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.leftMargin = 0;
                        layoutParams.bottomMargin = 0;
                        layoutParams.gravity = Gravity.BOTTOM;
                        adWaterMark.setLayoutParams(layoutParams);
                        adWaterMark.bringToFront();
                    }

                } catch (Exception ignored) {
                }

                // Any exception during binding is swallowed above, so this animation step still
                // runs. The possibly rewritten adStyle picks the resource: "7" and "14" use
                // ad_open_down_to_up, "8" and "15" use ad_open_up_to_down, "12" uses ad_open_pop,
                // and every other style uses ad_open_view. For example, portrait style "12" was
                // turned into "7" and gets ad_open_down_to_up.
                int animationStyle = 0;
                switch (adStyle) {
                    case "7":
                        break;
                    case "8":
                        animationStyle = 1;
                        break;
                    case "12":
                        animationStyle = 2;
                        break;
                    case "14":
                        animationStyle = 3;
                        break;
                    case "15":
                        animationStyle = 4;
                        break;
                    default:
                        animationStyle = -1;
                        break;
                }
                Animation animation;
                switch (animationStyle) {
                    case 0:
                        animation = AnimationUtils.loadAnimation(this, AdAttrIds.ad_open_down_to_up);
                        break;
                    case 1:
                        animation = AnimationUtils.loadAnimation(this, AdAttrIds.ad_open_up_to_down);
                        break;
                    case 2:
                        // Pop
                        animation = AnimationUtils.loadAnimation(this, AdAttrIds.ad_open_pop);
                        break;
                    case 3:
                        animation = AnimationUtils.loadAnimation(this, AdAttrIds.ad_open_down_to_up);
                        break;
                    case 4:
                        animation = AnimationUtils.loadAnimation(this, AdAttrIds.ad_open_up_to_down);
                        break;
                    default:
                        animation = AnimationUtils.loadAnimation(this, AdAttrIds.ad_open_view);
                        break;
                }
                animation.setAnimationListener(new jh(this));
                View node = findViewById(ViewIds.animation_node);
                // Only style "12" animates animation_node, and only when the layout has one; every
                // other case animates the container that holds root.
                if ("12".equals(adStyle) && node != null) {
                    node.startAnimation(animation);
                } else  {
                    ((ViewGroup) findViewById(ViewIds.root).getParent()).startAnimation(animation);
                }
            }
        }

    }

    /**
     * Every key except Back keeps the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Don't allow back to dismiss.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static accessors for the shared ad slot; setAdData must run before the activity starts for
     * onCreate to see the ad.
     */
    public static in getAdData() {
        return sAdData;
    }

    /**
     * Empties the shared slot and always returns null.
     */
    public static in clearAdData() {
        sAdData = null;
        return null;
    }

    public static void setAdData(in adData) {
        sAdData = adData;
    }

    // Hiding system UI
    // ================================================================================
    private void hideSystemUi() {
        // Lays content out behind the status and navigation bars and hides both; with
        // IMMERSIVE_STICKY, a swipe shows the bars only briefly before they hide again.
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(flag);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Re-apply immersive mode whenever focus returns.
            hideSystemUi();
        }
    }

    /**
     * Post-decrement returns the count before it drops, so with 3 seconds left it returns 3 and
     * leaves 2.
     */
    public static int decrementCountdown(FullFacebookActivity activity) {
        return activity.secondsLeft--;
    }

    /**
     * These static getters give code outside the class the private countdown views of a given
     * activity; each returns null when the layout lacked that view.
     */
    public static FrameLayout getTimeContainer(FullFacebookActivity activity) {
        return activity.timeContainer;
    }

    public static ImageView getCloseImageView(FullFacebookActivity activity) {
        return activity.closeImageView;
    }

    public static TextView getCloseTimeView(FullFacebookActivity activity) {
        return activity.closeTimeView;
    }

    /**
     * Reads the current count without changing it, unlike decrementCountdown.
     */
    public static int getCountdown(FullFacebookActivity activity) {
        return activity.secondsLeft;
    }

}
