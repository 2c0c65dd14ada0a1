package com.heytap.msp.mobad.api.listener;

/** Stand-in for the heytap ad SDK (see README): answer to SDK start-up. */
public interface IInitListener {
    void onSuccess();

    void onFailed(String msg);
}
