package com.zenrotor.huounion.sdk.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.zenrotor.huounion.sdk.HuoUnionSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the union SDK (the program that loads this plug-in, which cannot be had here). It
 * asks the current activity for permissions and keeps the request; the answer comes when the
 * game's side hands on the activity's onRequestPermissionsResult.
 */
public class PermissionUtils {
    private static final int REQUEST_CODE = 0x5055;
    private static PermissionUtils pending;

    private final String[] permissions;
    private FullCallback callback;

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    private PermissionUtils(String... permissions) {
        this.permissions = permissions;
    }

    public static boolean isGranted(String... permissions) {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        pending = this;
        HuoUnionSDK.getInstance().getContext().requestPermissions(permissions, REQUEST_CODE);
    }

    /** The game's side hands on the activity's answer here. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionUtils request = pending;
        if (requestCode != REQUEST_CODE || request == null) {
            return;
        }
        pending = null;
        Activity activity = HuoUnionSDK.getInstance().getContext();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                if (!activity.shouldShowRequestPermissionRationale(permissions[i])) {
                    deniedForever.add(permissions[i]);
                }
            }
        }
        if (denied.isEmpty()) {
            request.callback.onGranted(granted);
        } else {
            request.callback.onDenied(deniedForever, denied);
        }
    }
}
