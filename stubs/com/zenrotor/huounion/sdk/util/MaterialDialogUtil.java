package com.zenrotor.huounion.sdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Stand-in for the union SDK (the program that loads this plug-in, which cannot be had here): a
 * plain dialog with the hint and a button that opens this app's settings page.
 */
public class MaterialDialogUtil {
    public static void showAppSettingDialog(final Activity activity, String hint) {
        new AlertDialog.Builder(activity).setMessage(hint).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)));
            }
        }).show();
    }
}
