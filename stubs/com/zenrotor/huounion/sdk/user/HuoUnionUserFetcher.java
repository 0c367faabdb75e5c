package com.zenrotor.huounion.sdk.user;

import android.util.Log;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.domain.pojo.Mem;

/**
 * Stand-in for the union SDK (the program that loads this plug-in, which cannot be had here): it
 * hands each result on to the game by writing it to the log.
 */
public class HuoUnionUserFetcher {
    public static void accountSuccess(Mem mem) {
        Log.i(HuoUnionSDK.TAG, "accountSuccess " + mem);
    }

    public static void accountResult(int code, String msg, boolean sdkLogout) {
        Log.i(HuoUnionSDK.TAG, "accountResult " + code + " " + msg + " " + sdkLogout);
    }

    public static void onLogoutFinished(int type) {
        Log.i(HuoUnionSDK.TAG, "onLogoutFinished " + type);
    }

    public static void onSubmitRoleEventResult(int code, String msg) {
        Log.i(HuoUnionSDK.TAG, "onSubmitRoleEventResult " + code + " " + msg);
    }
}
