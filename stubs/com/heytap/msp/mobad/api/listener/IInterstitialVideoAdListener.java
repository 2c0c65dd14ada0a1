package com.heytap.msp.mobad.api.listener;

/** Stand-in for the heytap ad SDK (see README): full-screen video callbacks. */
public interface IInterstitialVideoAdListener extends IBannerAdListener {
    void onVideoPlayComplete();
}
