package com.heytap.msp.mobad.api.ad;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IBaseAdListener;

/** Stand-in for the heytap ad SDK (see README): what every ad shares. A load answers on the main
 * thread: ready when the SDK was started and the position ID is not empty, else failed. A shown ad
 * is a plain dialog with a close button. */
abstract class BaseAd {
    final Handler handler = new Handler(Looper.getMainLooper());
    final Context context;
    final String posId;
    private boolean ready = false;

    BaseAd(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    void load(IBaseAdListener listener, Runnable onReady) {
        handler.post(() -> {
            boolean started = MobAdManager.getInstance().isStarted();
            ready = started && posId != null && !posId.isEmpty();
            if (ready) {
                onReady.run();
            } else {
                listener.onAdFailed(started ? 1 : 2, started ? "no ad for an empty position ID" : "SDK not started");
            }
        });
    }

    void show(String name, Runnable onShow, Runnable onClose) {
        if (!ready) {
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(context);
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText(name);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        view.addView(text);
        view.addView(close);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        onShow.run();
    }

    public boolean isReady() {
        return ready;
    }

    public void destroyAd() {
        ready = false;
        handler.removeCallbacksAndMessages(null);
    }
}
