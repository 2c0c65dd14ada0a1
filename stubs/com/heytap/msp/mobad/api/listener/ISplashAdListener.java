package com.heytap.msp.mobad.api.listener;

/** Stand-in for the heytap ad SDK (see README): splash ad callbacks. */
public interface ISplashAdListener extends IBaseAdListener {
    void onAdDismissed();

    void onAdShow(String msg);

    void onAdShow();

    void onAdClick();
}
