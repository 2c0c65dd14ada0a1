package com.dralaren.oppoad.initAd;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Holds a bottom-centred container for a template ad, laid out the same way as the banner.
 */
public class NativeTemplate_Ad {
    private String TAG = "dralaren_Ad_NativeTemplate_Ad";
    private Boolean isLoad = false;
    private FrameLayout mTemplateContainer = null;

    public void Load_TemplateAd(final Activity activity){

    }

    public void Show_TemplateAd(final Activity activity){

    }

    public void Destroy_Show_TemplateAd(final Activity activity){

    }

    /**
     * The parent fills the screen with bottom/centre gravity. The container wraps its content and
     * starts GONE, so it takes no space until made visible.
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
