package com.zenrotor.huounion.sdk.util;

import android.util.Log;

/** Stand-in for the union SDK (the program that loads this plug-in, which cannot be had here). */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
