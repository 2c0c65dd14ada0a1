package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

/** Stand-in for the heytap ad SDK (see README): a banner is a plain view whose close control
 * takes it away and calls onAdClose. */
public class BannerAd extends BaseAd {
    private IBannerAdListener listener;
    private View adView;

    public BannerAd(Activity activity, String posId) {
        super(activity, posId);
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        if (adView == null) {
            Button view = new Button(context);
            view.setText("Ad  [x]");
            view.setOnClickListener(v -> {
                remove();
                listener.onAdClose();
            });
            adView = view;
        }
        return adView;
    }

    public void loadAd() {
        load(listener, listener::onAdReady);
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        remove();
    }

    private void remove() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
