/*
 * Requests runtime permissions and initializes the ad SDK. InitAdSDK passes the ad position IDs
 * and app name to IdBeans, where the ad classes read them. It then initializes MobAdManager with
 * the app ID and the debug flag. The init listener records success or failure in AdBeans and, when
 * isSplash is true, opens SplashActivity only after a successful init. exit shuts the SDK down for
 * the given activity.
 */
package com.dralaren.oppoad.initAd;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dralaren.oppoad.adbeans.AdBeans;
import com.dralaren.oppoad.adbeans.IdBeans;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IInitListener;

import java.util.ArrayList;
import java.util.List;

public class InitAdSDK {
    private String TAG = "dralaren_Ad_Init";

    public void requestPermission(final Activity activity){
        // Below API 23, permissions are granted at install time, so nothing is requested there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteStoragePermission = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int hasAccessFineLocationPermission = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION);
            int hasReadPhoneStatePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);

            List<String> permissions = new ArrayList<>();
            // READ_PHONE_STATE is requested only below Android 10 (Q). This matches
            // hasNecessaryPMSGranted, which treats Q and later as granted.
            boolean isBelowQ = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
            if (isBelowQ) {
                if(hasReadPhoneStatePermission != PackageManager.PERMISSION_GRANTED){
                    permissions.add(Manifest.permission.READ_PHONE_STATE);
                }
            }

            if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (hasAccessFineLocationPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
            }

            //权限列表不是空
            if (permissions.size() != 0) {
                String[] permissionArray = new String[permissions.size()];
                permissions.toArray(permissionArray);
                //申请缺少的权限
                ActivityCompat.requestPermissions(activity, permissionArray, 100);
            }
        }
    }

    /**
     * Only READ_PHONE_STATE counts as necessary. For example, on API 28 without it the result is
     * false, while on API 29 the result is true whatever was granted. A null activity gives false.
     */
    public boolean hasNecessaryPMSGranted(final Activity activity){
        if(activity == null)
            return false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q )
            return true;

        int hasReadPhoneStatePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);

        return ( hasReadPhoneStatePermission == PackageManager.PERMISSION_GRANTED);
    }


    public void InitAdSDK(final Activity activity, final Boolean isSplash, Boolean params_debug,
                          String params_Banner,String params_FullScreenInters,
                          String params_APP_ID,String params_VInters,String params_VRewardVideo,String params_VSplash,
                          String params_APP_Name,String params_Condition) {
        // Without an activity, init is recorded as failed and the SDK is not touched.
        if(activity == null) {
            new AdBeans().setSDKInitSuccess(false);
            return;
        }

        // The constructor call hands over the IDs and names; the instance itself is not kept.
        new IdBeans(params_Banner,params_FullScreenInters,params_APP_ID,params_VInters,params_VRewardVideo,params_VSplash,params_APP_Name,params_Condition);
        //SDK初始化
        MobAdManager.getInstance().init(activity,new IdBeans().getAPP_ID_id(),new InitParams.Builder().setDebug(params_debug).build(),new IInitListener(){
            @Override
            public void onSuccess() {
                //SDK初始化完成
                Log.e(TAG,"IInitListener onSuccess");
                new AdBeans().setSDKInitSuccess(true);
                // The splash starts only on success. After a failed init, no splash opens and the
                // flag in AdBeans stays false.
                if(isSplash){
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                }
            }

            @Override
            public void onFailed(String s) {
                Log.e(TAG,"IInitListener onFailed");
                new AdBeans().setSDKInitSuccess(false);
            }
        });
    }

    public void exit(final Activity activity){
        if(activity == null)
            return;
        MobAdManager.getInstance().exit(activity);
    }
}
