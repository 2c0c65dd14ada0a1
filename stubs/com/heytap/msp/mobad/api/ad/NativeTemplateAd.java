package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

/** Stand-in for the heytap ad SDK (see README): the template ad, shown like the banner. */
public class NativeTemplateAd extends BannerAd {
    public NativeTemplateAd(Activity activity, String posId) {
        super(activity, posId);
    }
}
