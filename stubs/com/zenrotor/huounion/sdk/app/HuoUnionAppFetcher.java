package com.zenrotor.huounion.sdk.app;

import android.util.Log;

import com.zenrotor.huounion.sdk.HuoUnionSDK;

/**
 * Stand-in for the union SDK (the program that loads this plug-in, which cannot be had here): it
 * hands each result on to the game by writing it to the log.
 */
public class HuoUnionAppFetcher {
    public static void onResult(int code, String msg) {
        Log.i(HuoUnionSDK.TAG, "onResult " + code + " " + msg);
    }

    public static void onExistResult(boolean exit) {
        Log.i(HuoUnionSDK.TAG, "onExistResult " + exit);
    }
}
