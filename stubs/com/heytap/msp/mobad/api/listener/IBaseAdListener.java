package com.heytap.msp.mobad.api.listener;

/** Stand-in for the heytap ad SDK (see README): the failure callbacks every ad has. */
public interface IBaseAdListener {
    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);
}
