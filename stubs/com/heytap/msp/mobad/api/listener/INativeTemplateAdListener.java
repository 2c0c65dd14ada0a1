package com.heytap.msp.mobad.api.listener;

/** Stand-in for the heytap ad SDK (see README): template ad callbacks, as the banner's. */
public interface INativeTemplateAdListener extends IBannerAdListener {
}
