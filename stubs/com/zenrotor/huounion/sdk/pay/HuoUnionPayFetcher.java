package com.zenrotor.huounion.sdk.pay;

import android.util.Log;

import com.zenrotor.huounion.sdk.HuoUnionSDK;

/**
 * Stand-in for the union SDK (the program that loads this plug-in, which cannot be had here): it
 * hands each result on to the game by writing it to the log.
 */
public class HuoUnionPayFetcher {
    public static void onChannelPayResult(int code, String msg) {
        Log.i(HuoUnionSDK.TAG, "onChannelPayResult " + code + " " + msg);
    }

    public static void onChannelPaySuccess(String orderId) {
        Log.i(HuoUnionSDK.TAG, "onChannelPaySuccess " + orderId);
    }
}
