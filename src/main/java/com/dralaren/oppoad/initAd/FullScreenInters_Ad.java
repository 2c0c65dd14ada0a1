/*
 * Loads and shows a full-screen video interstitial. Load_FullScreenIntersAd creates the ad with
 * its listener passed to the constructor, and onAdReady sets isLoad. Show_FullScreenIntersAd
 * consumes the flag, and onAdClose starts the next load through the instance held by AdBeans.
 * Unlike the banner and the other interstitial, Show does nothing when no ad is ready, so a load
 * has to be requested separately.
 */
package com.dralaren.oppoad.initAd;

import android.app.Activity;
import android.util.Log;

import com.dralaren.oppoad.adbeans.AdBeans;
import com.dralaren.oppoad.adbeans.IdBeans;
import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

public class FullScreenInters_Ad {
    private String TAG = "dralaren_Ad_FullScreenInters";
    private InterstitialVideoAd mInterstitialAd = null;
    /**
     * True only between onAdReady and the next show or failure; it gates Show_FullScreenIntersAd.
     */
    private Boolean isLoad = false;

    public void Load_FullScreenIntersAd(final Activity activity){
        if(activity == null)
            return;

        // Each load destroys and replaces mInterstitialAd. The listener keeps this activity for the
        // reload after close.
        if(mInterstitialAd != null)
            mInterstitialAd.destroyAd();
        mInterstitialAd = new InterstitialVideoAd(activity, new IdBeans().getVFullInterstitial_id(), new IInterstitialVideoAdListener() {
            @Override
            public void onVideoPlayComplete() {
                Log.e(TAG,"onVideoPlayComplete");
            }

            @Override
            public void onAdReady() {
                Log.e(TAG,"onAdReady");
                isLoad = true;
            }

            @Override
            public void onAdClose() {
                Log.e(TAG,"onAdClose");
                new AdBeans().getFullScreenInters().Load_FullScreenIntersAd(activity);
            }

            @Override
            public void onAdShow() {
                Log.e(TAG,"onAdShow");
            }

            @Override
            public void onAdFailed(String s) {
                Log.e(TAG,"onAdFailed，s:" + s);
                // A failure leaves isLoad false, so Show ignores calls until a later load
                // succeeds.
                isLoad = false;
            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.e(TAG,"onAdFailed，i:" + i+"   s:"+s);
                isLoad = false;
            }

            @Override
            public void onAdClick() {
                Log.e(TAG,"onAdClick");
            }
        });
        //开始加载广告
        mInterstitialAd.loadAd();
    }

    public void Show_FullScreenIntersAd(final Activity activity){
        if(activity == null)
            return;

        // The flag is cleared before showAd, so a repeated call cannot show the same ad twice.
        if(isLoad && mInterstitialAd != null) {
            isLoad = false;
            mInterstitialAd.showAd();
        }
    }
}
