package com.flamingo.sdk.access;

import android.content.Context;

/**
 * Stand-in for the Guopan SDK (a sign-in and billing service that cannot be had here): both
 * getters give the one stand-in API, which a caller may replace with a fresh one.
 */
public class GPApiFactory {
    public static GPApiStandIn api = new GPApiStandIn();

    public static IGPApi getGPApi() {
        return api;
    }

    public static void getGPApiForMarshmellow(Context context, Callback callback) {
        callback.onCallBack(api);
    }
}
