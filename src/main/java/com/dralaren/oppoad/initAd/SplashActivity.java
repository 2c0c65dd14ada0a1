/*
 * A full-screen activity that shows a splash ad and finishes when the ad ends or fails. onCreate
 * lets content reach into the display cutout, enables immersive full screen and builds the ad with
 * a 4000 ms fetch timeout and the app name from IdBeans as its title. mCanJump, changed by
 * onPause, onResume and next, lets the activity finish after dismissal only while it is in the
 * foreground. If dismissal happens while paused, the finish waits until the next resume. The back
 * and home keys are swallowed, so the user cannot leave the splash with them.
 */
package com.dralaren.oppoad.initAd;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.dralaren.oppoad.adbeans.IdBeans;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {
    private List<String> mNeedRequestPMSList = new ArrayList<>();
    /**
     * True while the activity is resumed, and also set by next when dismissal arrives while
     * paused, so the following resume finishes.
     */
    private boolean mCanJump = false;
    private static final String TAG = "dralaren_Ad_Splash";
    /**
     * Milliseconds allowed for fetching the splash ad.
     */
    private static final int FETCH_TIME_OUT = 4000;
    private SplashAd mSplashAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 允许内容延伸到刘海区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        //全屏沉浸模式，隐藏状态栏和导航栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        fetchSplashAd();
    }

    private void fetchSplashAd() {
        try {
            SplashAdParams mSplashAdParams = new SplashAdParams.Builder().setFetchTimeout(FETCH_TIME_OUT).setTitle(new IdBeans().getAPP_Name()).setDesc("示例工作室").build();
            mSplashAd = new SplashAd(this, new IdBeans().getVSplash_id(), new ISplashAdListener() {
                @Override
                public void onAdDismissed() {
                    //开屏广告结束回调
                    Log.e(TAG, "onAdDismissed");
                    next();
                }

                @Override
                public void onAdShow(String s) {
                    //广告曝光回调
                    Log.e(TAG,"onAdShow,s:" + s);
                }

                // Only the overload with an error code below finishes the activity.
                @Override
                public void onAdFailed(String s) {

                }

                @Override
                public void onAdShow() {
                    //广告曝光回调
                    Log.e(TAG,"onAdShow");
                }

                @Override
                public void onAdFailed(int i, String s) {
                    //广告加载失败回调
                    Log.e(TAG, "onAdFailed code:" + i + ", errMsg=" + s);
                    // Finishing on failure returns the user to the activity that started the
                    // splash.
                    finish();
                }

                @Override
                public void onAdClick() {
                    //广告点击回调
                    Log.d(TAG, "onAdClick");
                }
            }, mSplashAdParams);
        } catch (Exception e) {
            // If creating the ad throws, the splash closes instead of staying on an empty screen.
            Log.w(TAG, "", e);
            finish();
        }
    }

    /**
     * For example, if the ad is dismissed while resumed, mCanJump is true and the activity
     * finishes. If it is dismissed while paused, the flag is set so onResume finishes it.
     */
    private void next() {
        if (mCanJump) {
            finish();
        } else {
            mCanJump = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag can be true here only if next ran while paused. A plain return from the
        // background sees false, because onPause cleared it.
        if (mCanJump) {
            next();
        }
        mCanJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing, for example when a landing page opens, stops a dismissal from finishing the
        // activity until it is back in the foreground.
        mCanJump = false;
    }

    @Override
    protected void onDestroy() {
        // 销毁开屏广告
        if (mSplashAd != null) {
            // mSplashAd stays null if the constructor threw, so it is destroyed only when it was
            // created.
            mSplashAd.destroyAd();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes these keys, so the user cannot skip the splash with them.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
