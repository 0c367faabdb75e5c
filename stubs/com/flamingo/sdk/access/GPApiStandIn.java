package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Guopan SDK's API (a sign-in and billing service that cannot be had here). It
 * answers each call at once through its observer, with the codes that a caller sets, and keeps
 * what it is handed where a caller can see it. Payments answer unpaid (4, the player cancels)
 * unless a test's own call sets another code.
 */
public class GPApiStandIn implements IGPApi {
    public int initCode;
    public int loginCode;
    public int uploadCode;
    public int exitCode = 7;
    public int payCode = 4;
    /** name, uin and token of the player who signs in */
    public String[] account;
    private String[] signedIn;

    public IGPSDKInnerEventObserver innerEventObserver;
    public GPSDKPlayerInfo playerInfo;
    public GPSDKGamePayment payment;
    /** each lifecycle call by name, with its activity */
    public final Map<String, Activity> lifecycle = new LinkedHashMap<>();

    @Override
    public void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv observer) {
        GPSDKInitResult result = new GPSDKInitResult();
        result.mInitErrCode = initCode;
        observer.onInitFinish(result);
    }

    @Override
    public void setLogOpen(boolean open) {
    }

    @Override
    public void onCreate(Activity activity) {
        lifecycle.put("onCreate", activity);
    }

    @Override
    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        innerEventObserver = observer;
    }

    @Override
    public void onStart(Activity activity) {
        lifecycle.put("onStart", activity);
    }

    @Override
    public void onRestart(Activity activity) {
        lifecycle.put("onRestart", activity);
    }

    @Override
    public void onResume(Activity activity) {
        lifecycle.put("onResume", activity);
    }

    @Override
    public void onPause(Activity activity) {
        lifecycle.put("onPause", activity);
    }

    @Override
    public void onStop(Activity activity) {
        lifecycle.put("onStop", activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        lifecycle.put("onDestroy", activity);
    }

    @Override
    public void onNewIntent(Activity activity) {
        lifecycle.put("onNewIntent", activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        lifecycle.put("onActivityResult", activity);
    }

    @Override
    public void login(Activity activity, IGPUserObsv observer) {
        signedIn = loginCode == 0 ? account : null;
        GPUserResult result = new GPUserResult();
        result.mErrCode = loginCode;
        observer.onFinish(result);
    }

    @Override
    public void reLogin(Activity activity, IGPUserObsv observer) {
        login(activity, observer);
    }

    @Override
    public void logout() {
        signedIn = null;
    }

    @Override
    public String getAccountName() {
        return signedIn == null ? null : signedIn[0];
    }

    @Override
    public String getLoginUin() {
        return signedIn == null ? null : signedIn[1];
    }

    @Override
    public String getLoginToken() {
        return signedIn == null ? null : signedIn[2];
    }

    @Override
    public void exit(IGPExitObsv observer) {
        GPExitResult result = new GPExitResult();
        result.mResultCode = exitCode;
        observer.onExitFinish(result);
    }

    @Override
    public void createPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv observer) {
        uploadPlayerInfo(info, observer);
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv observer) {
        playerInfo = info;
        GPUploadPlayerInfoResult result = new GPUploadPlayerInfoResult();
        result.mResultCode = uploadCode;
        observer.onUploadFinish(result);
    }

    @Override
    public void buy(GPSDKGamePayment gamePayment, IGPPayObsv observer) {
        payment = gamePayment;
        GPPayResult result = new GPPayResult();
        result.mErrCode = payCode;
        observer.onPayFinish(result);
    }
}
