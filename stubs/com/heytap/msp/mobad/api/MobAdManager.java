package com.heytap.msp.mobad.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.IInitListener;

/** Stand-in for the heytap ad SDK (see README): starts for a non-empty app ID and answers on the main thread. */
public class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();
    private volatile boolean started = false;

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitParams params, IInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            started = appId != null && !appId.isEmpty();
            if (started) {
                listener.onSuccess();
            } else {
                listener.onFailed("empty app ID");
            }
        });
    }

    public void exit(Context context) {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
