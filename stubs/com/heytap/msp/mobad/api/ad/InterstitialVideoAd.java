package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

/** Stand-in for the heytap ad SDK (see README): the full-screen video interstitial. */
public class InterstitialVideoAd extends BaseAd {
    private final IInterstitialVideoAdListener listener;

    public InterstitialVideoAd(Activity activity, String posId, IInterstitialVideoAdListener listener) {
        super(activity, posId);
        this.listener = listener;
    }

    public void loadAd() {
        load(listener, listener::onAdReady);
    }

    public void showAd() {
        show("Full-screen video ad", listener::onAdShow, () -> {
            listener.onVideoPlayComplete();
            listener.onAdClose();
        });
    }
}
