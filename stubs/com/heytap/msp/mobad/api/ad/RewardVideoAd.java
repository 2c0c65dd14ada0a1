package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.SystemClock;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

/** Stand-in for the heytap ad SDK (see README): the rewarded video: showing it plays it through
 * and rewards; closing it reports how long it was open, in ms. */
public class RewardVideoAd extends BaseAd {
    private final IRewardVideoAdListener listener;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        super(context, posId);
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        load(listener, listener::onAdSuccess);
    }

    public void showAd() {
        long start = SystemClock.uptimeMillis();
        show("Rewarded video ad", () -> {
            listener.onVideoPlayStart();
            listener.onVideoPlayComplete();
            listener.onReward();
        }, () -> listener.onVideoPlayClose(SystemClock.uptimeMillis() - start));
    }
}
