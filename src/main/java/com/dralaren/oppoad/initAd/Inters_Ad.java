/*
 * Loads and shows a standard interstitial ad and reloads it after each close. Load_IntersAd
 * destroys any previous ad, creates one with the interstitial ID and starts loading. onAdReady
 * sets isLoad, which Show_IntersAd consumes; if no ad is ready, Show starts a load instead. When
 * the interstitial is shown, the banner held by AdBeans is destroyed, and that banner is then
 * reloaded hidden.
 */
package com.dralaren.oppoad.initAd;

import android.app.Activity;
import android.util.Log;

import com.dralaren.oppoad.adbeans.AdBeans;
import com.dralaren.oppoad.adbeans.IdBeans;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class Inters_Ad {
    private String TAG = "dralaren_Ad_Inters_Ad";
    private InterstitialAd mInterstitialAd = null;
    private Boolean isLoad = false;

    public void Load_IntersAd(final Activity activity){
        if(activity == null)
            return;
        if(mInterstitialAd != null)
            mInterstitialAd.destroyAd();
        //Interstitial插屏广告
        mInterstitialAd = new InterstitialAd(activity,new IdBeans().getVInterstitial_id());
        //监听广告状态回调
        mInterstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdReady() {
                //广告加载成功，可以执行展示操作
                Log.e(TAG,"onAdReady");
                isLoad = true;
            }

            @Override
            public void onAdClose() {
                //广告关闭回调
                Log.e(TAG,"onAdClose");
                new AdBeans().getInters_ad().Load_IntersAd(activity);
            }

            @Override
            public void onAdShow() {
                //广告曝光回调
                Log.e(TAG,"onAdShow");
                // Destroy_BannerAd hides the banner and starts a hidden reload, so the banner
                // comes back only on a later Show_BannerAd.
                new AdBeans().getBanner_ad().Destroy_BannerAd(activity);
            }

            @Override
            public void onAdFailed(String s) {
                Log.e(TAG,"onAdFailed,s:" + s);
                isLoad = false;
            }

            @Override
            public void onAdFailed(int i, String s) {
                //广告加载失败回调
                isLoad = false;
                Log.e(TAG,"onAdFailed，i:" + i+"   s:"+s);
            }

            @Override
            public void onAdClick() {
                //广告点击回调
                Log.e(TAG,"onAdClick");
            }
        });

        //调用此方法开始加载广告
        mInterstitialAd.loadAd();
    }

    public void Show_IntersAd(final Activity activity){
        // In the else branch a null activity reaches Load_IntersAd, which returns at once, so
        // nothing happens.
        if(mInterstitialAd != null && isLoad && activity != null){
            isLoad = false;
            mInterstitialAd.showAd();
        }else
            new AdBeans().getInters_ad().Load_IntersAd(activity);
    }
}
