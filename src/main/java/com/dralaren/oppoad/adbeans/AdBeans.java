/*
 * Hands out the five ad wrappers and the SDK start-up flag through getters. All of them live in
 * static fields, so a load started through one AdBeans and a show through another reach the same
 * ad object. Only the flag changes through this class; each ad object is made once, when the class
 * loads.
 */
package com.dralaren.oppoad.adbeans;

import com.dralaren.oppoad.initAd.Banner_Ad;
import com.dralaren.oppoad.initAd.FullScreenInters_Ad;
import com.dralaren.oppoad.initAd.Inters_Ad;
import com.dralaren.oppoad.initAd.NativeTemplate_Ad;
import com.dralaren.oppoad.initAd.RewardVideo_Ad;

/**
 * Every new AdBeans() sees the same single instance of each ad and the same SDK init flag.
 */
public class AdBeans {
    /**
     * AppActivityTest.startGame resets every static field here by reflection: a primitive gets
     * false, and anything else gets a fresh object from its no-arg constructor. So any new field
     * must be a boolean or a type with a no-arg constructor, or every test start-up throws.
     */
    private static Banner_Ad Banner_ad = new Banner_Ad();
    private static Inters_Ad Inters_ad = new Inters_Ad();
    private static FullScreenInters_Ad FullScreenInters = new FullScreenInters_Ad();
    private static RewardVideo_Ad RewardVideo_ad = new RewardVideo_Ad();
    private static NativeTemplate_Ad NativeTemplate_ad = new NativeTemplate_Ad();
    /**
     * Volatile, so a value written on one thread is seen by reads on any other, such as
     * AppActivity.onResume on the main thread.
     */
    private static volatile boolean SDKInitSuccess = false;

    public Banner_Ad getBanner_ad() {
        return Banner_ad;
    }

    public Inters_Ad getInters_ad() {
        return Inters_ad;
    }

    public FullScreenInters_Ad getFullScreenInters() {
        return FullScreenInters;
    }

    public RewardVideo_Ad getRewardVideo_ad() {
        return RewardVideo_ad;
    }

    public NativeTemplate_Ad getNativeTemplate_ad() {
        return NativeTemplate_ad;
    }

    public boolean isSDKInitSuccess() {
        return SDKInitSuccess;
    }

    public void setSDKInitSuccess(boolean success) {
        SDKInitSuccess = success;
    }
}
