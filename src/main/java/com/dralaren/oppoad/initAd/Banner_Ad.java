/*
 * Loads one banner ad at a time into a hidden container at the bottom center of the activity, and
 * shows it only after the SDK reports it ready. Load_BannerAd builds the container on first use,
 * replaces any earlier ad and starts loading. The listener's onAdReady sets isLoad, and
 * Show_BannerAd consumes that flag to make the container visible. Show (when nothing is ready),
 * Destroy and a user close each end in a new load through the banner instance held by AdBeans, so
 * a banner is loading for the next show.
 */
package com.dralaren.oppoad.initAd;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dralaren.oppoad.adbeans.AdBeans;
import com.dralaren.oppoad.adbeans.IdBeans;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class Banner_Ad {
    private String TAG = "dralaren_Ad_BannerAd";
    private FrameLayout mBannerContainer = null;
    private BannerAd mBannerAd = null;
    /**
     * Set only by onAdReady and cleared by either failure callback or by a successful Show, so one
     * ready ad can be revealed once.
     */
    private Boolean isLoad = false;

    public void Load_BannerAd(final Activity activity){
        if(activity == null)
            return;

        // The container is created once and reused by every later load. It is attached to the
        // activity passed on that first call.
        if(mBannerContainer == null)
            newBannerContainer(activity);

        // The previous ad is destroyed before its field is overwritten, so only one banner ad
        // object is live at a time.
        if(mBannerAd != null)
            mBannerAd.destroyAd();
        mBannerAd = new BannerAd(activity,new IdBeans().getBanner_id());
        mBannerAd.setAdListener(new IBannerAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG,"onAdReady");
                isLoad = true;
            }

            @Override
            public void onAdClose() {
                Log.e(TAG,"onAdClose");
                // Closing hides the container and destroys the ad, then immediately starts the next
                // load so a banner can be ready for the next Show call.
                mBannerContainer.setVisibility(View.GONE);
                mBannerAd.destroyAd();
                mBannerAd = null;
                new AdBeans().getBanner_ad().Load_BannerAd(activity);
            }

            @Override
            public void onAdShow() {
                Log.e(TAG,"onAdShow");
            }

            @Override
            public void onAdFailed(String s) {
                Log.e(TAG,"onAdFailed,s:" + s);
                // Both failure overloads clear the flag, so a later Show starts a new load instead
                // of revealing an empty container.
                isLoad = false;
            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.e(TAG,"onAdFailed,i:" + i + "  s:" + s);
                isLoad = false;
            }

            @Override
            public void onAdClick() {
                Log.e(TAG,"onAdClick");
            }
        });

        // The ad view replaces any earlier one in the container before loadAd(). The container
        // stays GONE, so nothing appears until Show_BannerAd. A null view adds nothing.
        mBannerContainer.removeAllViews();
        View adView = mBannerAd.getAdView();
        if (adView != null) {
            mBannerContainer.addView(adView);
        }
        //调用loadAd()方法开始加载广告
        mBannerAd.loadAd();
    }

    public void Show_BannerAd(final Activity activity){
        // All three must hold. For example, after a failed load isLoad is false, so this call
        // reloads rather than showing anything.
        if(mBannerAd != null && mBannerContainer != null && isLoad) {
            mBannerContainer.setVisibility(View.VISIBLE);
            // Clearing the flag sends a second Show without a new onAdReady to the reload branch.
            isLoad = false;
        }else{
            new AdBeans().getBanner_ad().Load_BannerAd(activity);
        }
    }

    public void Destroy_BannerAd(final Activity activity){
        if(activity == null)
            return;

        if(mBannerAd != null) {
            // mBannerAd is non-null only after Load_BannerAd, which creates the container first,
            // so hiding it here cannot hit a null container.
            mBannerContainer.setVisibility(View.GONE);
            //用完记得调用销毁
            mBannerAd.destroyAd();
            mBannerAd = null;
        }
        // The reload runs even when no ad existed, so Destroy also works as a plain load request
        // that leaves the banner hidden.
        new AdBeans().getBanner_ad().Load_BannerAd(activity);
    }

    /**
     * Wraps the FrameLayout in a full-screen LinearLayout with bottom and center gravity, so the
     * wrap_content banner sits at the bottom middle above the existing content.
     */
    private void newBannerContainer(final Activity activity){
        LinearLayout ll_ad_parent = new LinearLayout(activity);
        LinearLayout.LayoutParams ll_ad_parent_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //定义Banner广告容器FrameLayout
        mBannerContainer = new FrameLayout(activity);
        //默认先隐藏
        mBannerContainer.setVisibility(View.GONE);
        //定义BannerAD规格为wrap_content
        LinearLayout.LayoutParams ll_ad_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //把BannerAd加入广告父容器
        ll_ad_parent.addView(mBannerContainer, ll_ad_params);
        //指定广告父容器的位置：底部水平居中
        ll_ad_parent.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        //把广告父容器添加到主Activity
        activity.addContentView(ll_ad_parent, ll_ad_parent_params);
    }
}
