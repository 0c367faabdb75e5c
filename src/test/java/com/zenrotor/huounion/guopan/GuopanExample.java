package com.zenrotor.huounion.guopan;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.flamingo.sdk.access.GPApiFactory;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.domain.pojo.OrderInfo;
import com.zenrotor.huounion.sdk.pay.PayInfo;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.util.PermissionUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the game and the union SDK around the adapter, under Robolectric, and prints
 * every result that reaches the union SDK. Run it with mvn -q test -Dtest=GuopanExample.
 */
@RunWith(RobolectricTestRunner.class)
public class GuopanExample {

    @Test
    public void run() throws Exception {
        // Sends every Log line to the console, which is how the results that the stub fetchers log
        // get printed.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HuoUnionUserInfo role = new HuoUnionUserInfo();
        role.setRoleId("10001");
        role.setRoleName("勇者");
        role.setRoleLevel(35);
        role.setRoleVip(2);
        role.setServerId("1");
        role.setServerName("一区");
        HuoUnionSDK sdk = HuoUnionSDK.getInstance();
        sdk.setContext(activity);
        // Both keys are needed: with APP_ID alone the tests expect init to report -1.
        sdk.setSDKParams(new JSONObject().put("APP_ID", "1001").put("APP_KEY", "demo-key"));
        sdk.setGameRole(role);
        // The adapter is a singleton, so anything a call leaves in it, such as the logout flag,
        // carries over to the next call.
        GuopanSdkAdapter adapter = GuopanSdkAdapter.getInstance();

        // init: the player allows both permissions, and the activity hands its answer on
        adapter.checkPermissions(activity);
        // The request is taken before the grant so that its code and its permission order can be
        // handed back. The two grant results below line up with requestedPermissions by index.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtils.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        sdk.getActivityListener().onResume();
        sdk.getActivityListener().onPause();
        System.out.println("Guopan saw: " + GPApiFactory.api.lifecycle.keySet());

        GPApiFactory.api.account = new String[]{"guopan_player", "880001", "token-880001"};
        adapter.login2();

        // Per the tests, event 2 uploads as type 102 and event 3 uploads as type 101.
        role.setEvent("2");
        adapter.submitRoleInfo(role);
        role.setEvent("3");
        adapter.submitRoleInfo(role);

        PayInfoWrapper order = new PayInfoWrapper();
        order.orderInfo = new OrderInfo();
        order.orderInfo.setOrderId("HU20261216001");
        order.orderInfo.setExt("{\"mPlayerId\":\"10001\",\"mPlayerNickName\":\"勇者\",\"mServerId\":\"1\",\"mServerName\":\"一区\","
                + "\"mItemName\":\"60元宝\",\"mPaymentDes\":\"购买60元宝\",\"mItemPrice\":\"6.00\",\"mItemOrigPrice\":\"6.00\","
                + "\"mItemCount\":\"1\",\"mSerialNumber\":\"CP001\",\"mItemId\":\"gem60\",\"mReserved\":\"CP001\",\"mRate\":\"10\"}");
        adapter.pay(order);

        // The second order leaves ext empty and carries its fields through payInfo instead.
        order.orderInfo.setExt("");
        order.payInfo = new PayInfo();
        order.payInfo.setCpOrderId("CP002");
        order.payInfo.setProductId("gem300");
        order.payInfo.setProductName("300元宝");
        order.payInfo.setProductDesc("购买300元宝");
        order.payInfo.setProductPrice(30f);
        order.payInfo.setProductCnt(1);
        adapter.pay(order);

        // exitCode is still 7 by default, which the tests expect to report onExistResult false.
        System.out.println("back press consumed: " + sdk.getActivityListener().onBackPressed());
        adapter.logout2(activity);
    }
}
