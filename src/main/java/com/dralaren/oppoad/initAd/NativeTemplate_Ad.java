/*
 * Loads a native template ad into a hidden container at the bottom center of the activity and
 * reveals it only after the SDK reports it ready. Load_TemplateAd builds the container once,
 * replaces any earlier ad, places its view and starts loading. onAdReady sets isLoad, and
 * Show_TemplateAd consumes it. Close, Destroy and a Show with nothing ready each lead to a new
 * load through the instance held by AdBeans. This class adds its own full-screen layer with the
 * same bottom-center gravity as the banner, so if both are visible they overlap.
 */
package com.dralaren.oppoad.initAd;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dralaren.oppoad.adbeans.AdBeans;
import com.dralaren.oppoad.adbeans.IdBeans;
import com.heytap.msp.mobad.api.ad.NativeTemplateAd;
import com.heytap.msp.mobad.api.listener.INativeTemplateAdListener;

public class NativeTemplate_Ad {
    private String TAG = "dralaren_Ad_NativeTemplate_Ad";
    /**
     * Set only by onAdReady and cleared by failure or a successful show; it gates Show_TemplateAd.
     */
    private Boolean isLoad = false;
    private FrameLayout mTemplateContainer = null;
    private NativeTemplateAd mTemplateAd = null;

    public void Load_TemplateAd(final Activity activity){
        if(activity == null)
            return;

        // The container is built on the first load and attached to that activity; later loads
        // reuse it.
        if(mTemplateContainer == null)
            newViewContainer(activity);

        // The old ad is destroyed before the field is replaced, so only one template ad object is
        // live at a time.
        if(mTemplateAd != null)
            mTemplateAd.destroyAd();
        // The template ad has no ID of its own: it uses the banner's position ID.
        mTemplateAd = new NativeTemplateAd(activity,new IdBeans().getBanner_id());
        mTemplateAd.setAdListener(new INativeTemplateAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG,"onAdReady");
                isLoad = true;
            }

            @Override
            public void onAdClose() {
                Log.e(TAG,"onAdClose");
                // Closing hides the container, destroys the ad and clears the field before
                // reloading, so the next ad starts hidden.
                mTemplateContainer.setVisibility(View.GONE);
                mTemplateAd.destroyAd();
                mTemplateAd = null;
                new AdBeans().getNativeTemplate_ad().Load_TemplateAd(activity);
            }

            @Override
            public void onAdShow() {
                Log.e(TAG,"onAdShow");
            }

            @Override
            public void onAdFailed(String s) {
                Log.e(TAG,"onAdFailed,s:" + s);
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

        // The old ad view is removed before the new one is added. The container stays GONE, so
        // nothing shows until Show_TemplateAd.
        mTemplateContainer.removeAllViews();
        View adView = mTemplateAd.getAdView();
        // If getAdView returns null, the container stays empty, but loading still proceeds.
        if (adView != null) {
            mTemplateContainer.addView(adView);
        }
        mTemplateAd.loadAd();
    }

    /**
     * Shows only a template ad that reported ready; otherwise starts a load.
     */
    public void Show_TemplateAd(final Activity activity){
        // For example, after onAdFailed isLoad is false, so this call loads again instead of
        // showing an empty container.
        if(mTemplateAd != null && mTemplateContainer != null && isLoad) {
            mTemplateContainer.setVisibility(View.VISIBLE);
            isLoad = false;
        }else{
            new AdBeans().getNativeTemplate_ad().Load_TemplateAd(activity);
        }
    }

    /**
     * Hides and destroys the current template ad if there is one, then starts a fresh hidden load.
     */
    public void Destroy_TemplateAd(final Activity activity){
        if(activity == null)
            return;

        if(mTemplateAd != null) {
            // mTemplateAd is non-null only after Load_TemplateAd, which creates the container
            // first, so the container exists here.
            mTemplateContainer.setVisibility(View.GONE);
            mTemplateAd.destroyAd();
            mTemplateAd = null;
        }
        new AdBeans().getNativeTemplate_ad().Load_TemplateAd(activity);
    }

    /**
     * A full-screen LinearLayout with bottom and center gravity holds the wrap_content
     * FrameLayout, so the ad sits at the bottom middle over the activity's content.
     */
    private void newViewContainer(final Activity activity){
        LinearLayout ll_ad_parent = new LinearLayout(activity);
        LinearLayout.LayoutParams ll_ad_parent_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //定义模板广告容器FrameLayout
        mTemplateContainer = new FrameLayout(activity);
        //默认先隐藏
        mTemplateContainer.setVisibility(View.GONE);
        //定义模板广告规格为wrap_content
        LinearLayout.LayoutParams ll_ad_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //把模板广告容器加入广告父容器
        ll_ad_parent.addView(mTemplateContainer, ll_ad_params);
        //指定广告父容器的位置：底部水平居中
        ll_ad_parent.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        //把广告父容器添加到主Activity
        activity.addContentView(ll_ad_parent, ll_ad_parent_params);
    }
}
