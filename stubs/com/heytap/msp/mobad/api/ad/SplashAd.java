package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

/** Stand-in for the heytap ad SDK (see README): the splash ad fetches as it is made; a fetched one
 * fills the activity with the params' title and description and a skip control, and is dismissed
 * on skip or after SHOW_TIME ms. */
public class SplashAd extends BaseAd {
    static final long SHOW_TIME = 3000;
    private boolean dismissed = false;

    public SplashAd(Activity activity, String posId, ISplashAdListener listener, SplashAdParams params) {
        super(activity, posId);
        load(listener, () -> {
            Runnable dismiss = () -> {
                if (!dismissed) {
                    dismissed = true;
                    destroyAd();
                    listener.onAdDismissed();
                }
            };
            LinearLayout view = new LinearLayout(activity);
            view.setOrientation(LinearLayout.VERTICAL);
            view.setGravity(Gravity.CENTER);
            TextView title = new TextView(activity);
            title.setText(params.title);
            title.setTextSize(32);
            TextView desc = new TextView(activity);
            desc.setText(params.desc);
            Button skip = new Button(activity);
            skip.setText("Skip");
            skip.setOnClickListener(v -> dismiss.run());
            view.addView(title);
            view.addView(desc);
            view.addView(skip);
            activity.setContentView(view);
            listener.onAdShow();
            handler.postDelayed(dismiss, SHOW_TIME);
        });
    }
}
