package com.zenrotor.huounion.sdk.plugin;

import android.content.Intent;

/** Stand-in for the union SDK (the program that loads this plug-in, which cannot be had here). */
public interface IActivityListener {
    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onNewIntent(Intent intent);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    boolean onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
