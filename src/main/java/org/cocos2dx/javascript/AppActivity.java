package org.cocos2dx.javascript;

import android.os.Bundle;

import com.dralaren.oppoad.adbeans.AdBeans;
import com.dralaren.oppoad.initAd.InitAdSDK;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. The game script reaches Java through its public static methods, and each
 * runs its ad call on the UI thread, on the shared ads of AdBeans.
 */
public class AppActivity extends Cocos2dxActivity {
    // The app's ad IDs, handed to the SDK at start-up.
    private static final String APP_ID = "app-id";
    private static final String BANNER_ID = "banner-pos-id";
    private static final String FULL_SCREEN_INTERS_ID = "full-screen-video-pos-id";
    private static final String INTERS_ID = "interstitial-pos-id";
    private static final String REWARD_VIDEO_ID = "reward-video-pos-id";
    private static final String SPLASH_ID = "splash-pos-id";
    private static final String CONDITION = "";

    private static AppActivity app = null;
    private final InitAdSDK initAdSDK = new InitAdSDK();
    private boolean adsLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        initAdSDK.requestPermission(this);
        String appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        initAdSDK.InitAdSDK(this, true, false, BANNER_ID, FULL_SCREEN_INTERS_ID, APP_ID, INTERS_ID,
                REWARD_VIDEO_ID, SPLASH_ID, appName, CONDITION);
    }

    /**
     * A successful init opens the splash screen over this activity; back from it, every ad gets
     * its first load, so the game's first show finds one ready.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AdBeans adBeans = new AdBeans();
        if (!adsLoaded && adBeans.isSDKInitSuccess()) {
            adsLoaded = true;
            adBeans.getBanner_ad().Load_BannerAd(this);
            adBeans.getInters_ad().Load_IntersAd(this);
            adBeans.getFullScreenInters().Load_FullScreenIntersAd(this);
            adBeans.getRewardVideo_ad().Load_VideoAd(this);
            adBeans.getNativeTemplate_ad().Load_TemplateAd(this);
        }
    }

    @Override
    protected void onDestroy() {
        initAdSDK.exit(this);
        super.onDestroy();
    }

    public static void Show_BannerAd() {
        app.runOnUiThread(() -> new AdBeans().getBanner_ad().Show_BannerAd(app));
    }

    public static void Destroy_BannerAd() {
        app.runOnUiThread(() -> new AdBeans().getBanner_ad().Destroy_BannerAd(app));
    }

    public static void Show_IntersAd() {
        app.runOnUiThread(() -> new AdBeans().getInters_ad().Show_IntersAd(app));
    }

    public static void Show_FullScreenIntersAd() {
        app.runOnUiThread(() -> new AdBeans().getFullScreenInters().Show_FullScreenIntersAd(app));
    }

    /** msg is shown to the player when no video is ready. */
    public static void Show_VideoAd(final String msg) {
        app.runOnUiThread(() -> new AdBeans().getRewardVideo_ad().Show_VideoAd(app, msg));
    }

    public static void Show_TemplateAd() {
        app.runOnUiThread(() -> new AdBeans().getNativeTemplate_ad().Show_TemplateAd(app));
    }

    public static void Destroy_TemplateAd() {
        app.runOnUiThread(() -> new AdBeans().getNativeTemplate_ad().Destroy_TemplateAd(app));
    }
}
