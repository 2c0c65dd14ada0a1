package com.heytap.msp.mobad.api.listener;

/** Stand-in for the heytap ad SDK (see README): interstitial callbacks. */
public interface IInterstitialAdListener extends IBannerAdListener {
}
