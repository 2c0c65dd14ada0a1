package com.heytap.msp.mobad.api.listener;

/** Stand-in for the heytap ad SDK (see README): banner callbacks. */
public interface IBannerAdListener extends IBaseAdListener {
    void onAdReady();

    void onAdClose();

    void onAdShow();

    void onAdClick();
}
