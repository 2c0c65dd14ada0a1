/*
 * Holds the banner, full-screen, interstitial, rewarded-video and splash position IDs, the app ID,
 * the app name and a condition string in static fields that start empty. Nothing is checked on the
 * way in. A later 8-argument construction overwrites all eight values at once.
 */
package com.dralaren.oppoad.adbeans;

/**
 * The app's ad IDs. The 8-argument constructor keeps them for the whole process; new IdBeans()
 * reads them back.
 */
public class IdBeans {
    private static String Banner_id = "";
    private static String VFullInterstitial_id = "";
    private static String APP_ID_id = "";
    private static String VInterstitial_id = "";
    private static String VRewardVideo_id = "";
    private static String VSplash_id = "";
    private static String APP_Name = "";
    private static String Condition = "";

    public IdBeans() {
    }

    /**
     * Arguments are matched by position only, and the order differs from the field order: the
     * second argument is the full-screen ID and the third the app ID. Two swapped strings still
     * compile and are silently stored under each other's getters, and a null is kept as given.
     */
    public IdBeans(String params_Banner, String params_FullScreenInters, String params_APP_ID,
                   String params_VInters, String params_VRewardVideo, String params_VSplash,
                   String params_APP_Name, String params_Condition) {
        Banner_id = params_Banner;
        VFullInterstitial_id = params_FullScreenInters;
        APP_ID_id = params_APP_ID;
        VInterstitial_id = params_VInters;
        VRewardVideo_id = params_VRewardVideo;
        VSplash_id = params_VSplash;
        APP_Name = params_APP_Name;
        Condition = params_Condition;
    }

    public String getBanner_id() {
        return Banner_id;
    }

    public String getVFullInterstitial_id() {
        return VFullInterstitial_id;
    }

    public String getAPP_ID_id() {
        return APP_ID_id;
    }

    public String getVInterstitial_id() {
        return VInterstitial_id;
    }

    public String getVRewardVideo_id() {
        return VRewardVideo_id;
    }

    public String getVSplash_id() {
        return VSplash_id;
    }

    public String getAPP_Name() {
        return APP_Name;
    }
}
