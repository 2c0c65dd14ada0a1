/*
 * Loads a rewarded video and tells the Cocos2d-x JavaScript side when the reward is earned.
 * Load_VideoAd creates a new ad and loads it with a 3000 ms fetch timeout, and onAdSuccess sets
 * isLoad. Show_VideoAd plays the ad when the flag and the ad's own isReady both agree. Otherwise
 * it shows a toast with msg and starts a load. Closing the video or its landing page starts
 * another load through the instance held by AdBeans, and onReward runs a script call on the GL
 * thread.
 */
package com.dralaren.oppoad.initAd;

import android.util.Log;
import android.widget.Toast;

import com.dralaren.oppoad.adbeans.AdBeans;
import com.dralaren.oppoad.adbeans.IdBeans;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardVideo_Ad {
    private String TAG = "dralaren_Ad_RewardVideo_Ad";
    private RewardVideoAd mRewardVideoAd = null;
    private Boolean isLoad = false;

    public void Load_VideoAd(final AppActivity activity){
        if(activity == null)
            return;
        mRewardVideoAd = new RewardVideoAd(activity, new IdBeans().getVRewardVideo_id(), new IRewardVideoAdListener() {
            @Override
            public void onAdSuccess() {
                //广告加载成功，可在此回调中进行展示操作
                Log.e(TAG,"onAdSuccess");
                // This is the only place isLoad becomes true. Both failure overloads set it back
                // to false.
                isLoad = true;
            }

            @Override
            public void onAdFailed(String s) {
                Log.e(TAG,"onAdFailed,s:" + s);
                isLoad = false;
            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.e(TAG,"onAdFailed,i:" + i + "    s:" + s);
                isLoad = false;
            }

            @Override
            public void onAdClick(long l) {
                //广告点击时回调
                Log.e(TAG,"onAdClick，l" + l);
            }

            @Override
            public void onVideoPlayStart() {
                //视频开始播放时触发
                Log.e(TAG,"onVideoPlayStart");
            }

            @Override
            public void onVideoPlayComplete() {
                //播放完成时触发
                Log.e(TAG,"onVideoPlayComplete");
            }

            @Override
            public void onVideoPlayError(String s) {
                //视频广告播放出错
                Log.e(TAG,"onVideoPlayError,s:" + s);
            }

            @Override
            public void onVideoPlayClose(long l) {
                //退出视频广告时触发，l：代表广告播放的位置
                Log.e(TAG,"onVideoPlayClose,l:" + l);
                // Closing the video starts a new load, so a fresh ad can be ready for the next
                // Show.
                new AdBeans().getRewardVideo_ad().Load_VideoAd(activity);
            }

            @Override
            public void onLandingPageOpen() {
                //落地页打开时触发
                Log.e(TAG,"onLandingPageOpen");
            }

            @Override
            public void onLandingPageClose() {
                //落地页关闭时触发
                Log.e(TAG,"onLandingPageClose");
                // Closing the landing page also triggers a load, so one ad session can start two
                // loads.
                new AdBeans().getRewardVideo_ad().Load_VideoAd(activity);
            }

            @Override
            public void onReward(final Object... objects) {
                //获得激励，通知游戏脚本
                Log.e(TAG,"onReward,objects" + objects);
                // Cocos2d-x script evaluation runs on the GL thread, so the call is posted there
                // rather than run on the SDK callback's thread.
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // Calls the global AndroidVideoCall in the game scripts with no arguments;
                        // the reward objects are only logged.
                        Cocos2dxJavascriptJavaBridge.evalString("AndroidVideoCall()");
                    }
                });
            }
        });
        // Fetch timeout in milliseconds, passed through the params overload of loadAd.
        RewardVideoAdParams mRewardVideoAdParams= new  RewardVideoAdParams.Builder().setFetchTimeout(3000).build();

        //开始加载广告，使用带RewardVideoAdParams的loadAd方法可以控制超时时间参数
        mRewardVideoAd.loadAd(mRewardVideoAdParams);
    }

    public void Show_VideoAd(final AppActivity activity,final String msg){
        if(activity == null)
            return;

        // Both the local flag and the SDK's isReady must be true before the ad is shown.
        if(isLoad && mRewardVideoAd != null && mRewardVideoAd.isReady()) {
            //调用RewardVideoAD的showAd进行广告展示
            mRewardVideoAd.showAd();
        }else {
            // msg is the text shown to the player when no video is ready, and a load starts right
            // after it.
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            new AdBeans().getRewardVideo_ad().Load_VideoAd(activity);
        }
    }
}
