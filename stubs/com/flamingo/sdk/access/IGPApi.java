package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for the Guopan SDK (a sign-in and billing service that cannot be had here). */
public interface IGPApi {
    void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv observer);

    void setLogOpen(boolean open);

    void onCreate(Activity activity);

    void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void login(Activity activity, IGPUserObsv observer);

    void reLogin(Activity activity, IGPUserObsv observer);

    void logout();

    String getAccountName();

    String getLoginUin();

    String getLoginToken();

    void exit(IGPExitObsv observer);

    void createPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv observer);

    void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv observer);

    void buy(GPSDKGamePayment payment, IGPPayObsv observer);
}
