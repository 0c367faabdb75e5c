package com.zenrotor.huounion.sdk;

import android.app.Activity;

import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;

import org.json.JSONObject;

/**
 * Stand-in for the union SDK (the program that loads this plug-in, which cannot be had here). It
 * holds what the game hands in, and the listener that the game hands its activity calls on to.
 */
public class HuoUnionSDK {
    /** the tag under which every result handed on to the game is logged */
    public static final String TAG = "HuoUnionSDK";
    private static final HuoUnionSDK instance = new HuoUnionSDK();

    private Activity context;
    private JSONObject sdkParams;
    private HuoUnionUserInfo gameRole;
    private IActivityListener activityListener;

    public static HuoUnionSDK getInstance() {
        return instance;
    }

    public Activity getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    public JSONObject getSDKParams() {
        return sdkParams;
    }

    public void setSDKParams(JSONObject sdkParams) {
        this.sdkParams = sdkParams;
    }

    public HuoUnionUserInfo getGameRole() {
        return gameRole;
    }

    public void setGameRole(HuoUnionUserInfo gameRole) {
        this.gameRole = gameRole;
    }

    public IActivityListener getActivityListener() {
        return activityListener;
    }

    public void setActivityListener(IActivityListener activityListener) {
        this.activityListener = activityListener;
    }
}
