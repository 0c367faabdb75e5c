package com.zenrotor.huounion.guopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPApiStandIn;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.domain.pojo.OrderInfo;
import com.zenrotor.huounion.sdk.pay.PayInfo;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.util.PermissionUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuopanSdkAdapterTest {
    /**
     * These are the two permissions that init asks for, and init() grants them up front.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The adapter is a singleton shared by every test, which is why setUp clears its logout flag.
     */
    private final GuopanSdkAdapter adapter = GuopanSdkAdapter.getInstance();
    private Activity activity;
    private GPApiStandIn api;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        api = GPApiFactory.api = new GPApiStandIn();
        HuoUnionSDK sdk = HuoUnionSDK.getInstance();
        sdk.setContext(activity);
        sdk.setSDKParams(new JSONObject().put("APP_ID", "1001").put("APP_KEY", "key"));
        sdk.setGameRole(role("2"));
        // The listener is cleared so that the init test proves init itself registers the adapter.
        sdk.setActivityListener(null);
        adapter.setSdkLogout(false);
    }

    private static HuoUnionUserInfo role(String event) {
        HuoUnionUserInfo role = new HuoUnionUserInfo();
        role.setRoleId("r1");
        role.setRoleName("knight");
        role.setRoleLevel(35);
        role.setRoleVip(3);
        role.setServerId("s1");
        role.setServerName("server one");
        role.setEvent(event);
        return role;
    }

    /** what reached the union SDK, in order */
    private static List<String> results() {
        List<String> results = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(HuoUnionSDK.TAG)) {
            results.add(item.msg);
        }
        return results;
    }

    private static String last() {
        List<String> results = results();
        // Gives null when nothing was logged, so a failed expectation shows up as an assertion
        // message rather than an index exception.
        return results.isEmpty() ? null : results.get(results.size() - 1);
    }

    private void init() {
        // Granting before checkPermissions means no request is needed and init goes straight on to
        // Guopan.
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        adapter.checkPermissions(activity);
    }

    /**
     * The payInfo values here are the fallbacks that extWithoutAFieldFallsBackToPayInfoAndRole
     * expects to see in the payment.
     */
    private static PayInfoWrapper order(String ext) {
        PayInfoWrapper wrapper = new PayInfoWrapper();
        wrapper.orderInfo = new OrderInfo();
        wrapper.orderInfo.setOrderId("order1");
        wrapper.orderInfo.setExt(ext);
        wrapper.payInfo = new PayInfo();
        wrapper.payInfo.setCpOrderId("cp1");
        wrapper.payInfo.setProductId("p1");
        wrapper.payInfo.setProductName("gems");
        wrapper.payInfo.setProductDesc("60 gems");
        wrapper.payInfo.setProductPrice(6f);
        wrapper.payInfo.setProductCnt(60);
        return wrapper;
    }

    /**
     * Carries all thirteen payment fields as strings. Per the tests, the numbers become floats and
     * ints: "9.50" becomes 9.5f, "12" becomes 12f and "100" becomes 100.
     */
    private static final String EXT = "{\"mPlayerId\":\"e1\",\"mPlayerNickName\":\"ext knight\",\"mServerId\":\"es\","
            + "\"mServerName\":\"ext server\",\"mItemName\":\"coins\",\"mPaymentDes\":\"100 coins\",\"mItemPrice\":\"9.50\","
            + "\"mItemOrigPrice\":\"12\",\"mItemCount\":\"100\",\"mSerialNumber\":\"sn1\",\"mItemId\":\"i1\","
            + "\"mReserved\":\"rs\",\"mRate\":\"10\"}";

    @Test
    public void initWithPermissionsGrantedReportsSuccess() {
        init();
        assertSame(adapter, HuoUnionSDK.getInstance().getActivityListener());
        assertEquals("onResult 1 初始化成功", last());
    }

    @Test
    public void lifecycleCallReachesGuopanWithCurrentActivity() {
        init();
        HuoUnionSDK.getInstance().getActivityListener().onResume();
        assertSame(activity, api.lifecycle.get("onResume"));
    }

    @Test
    public void loginReportsSignedInAccount() {
        // The account array is name, uin and token, in that order, and these land in Mem as
        // hUsername, sdkMemId and sdkToken.
        api.account = new String[]{"player", "uin7", "tok"};
        adapter.login2();
        assertEquals("accountSuccess Mem{hUsername=player, sdkMemId=uin7, sdkToken=tok}", last());
    }

    @Test
    public void logoutSignsOutOrLogsInAgain() {
        api.account = new String[]{"player", "uin7", "tok"};
        adapter.login2();
        adapter.logout2(activity);
        assertEquals("onLogoutFinished 0", last());
        assertNull(api.getAccountName());

        // With the flag true, logout logs in again instead. loginCode is still 0 and the account
        // is still set, so the same account is reported.
        adapter.setSdkLogout(true);
        adapter.logout2(activity);
        assertEquals("accountSuccess Mem{hUsername=player, sdkMemId=uin7, sdkToken=tok}", last());
    }

    @Test
    public void sdkOwnLogoutReportsOne() {
        init();
        // The observer exists only after init registers it, so calling it without init() would
        // throw a NullPointerException.
        api.innerEventObserver.onSdkLogout();
        assertEquals("onLogoutFinished 1", last());
    }

    @Test
    public void createRoleUploadsPlayerFromRole() {
        // Event "2" maps to type 102. The int level 35 and vip 3 arrive as the strings "35" and
        // "3".
        adapter.submitRoleInfo(role("2"));
        assertEquals(102, api.playerInfo.mType);
        assertEquals("35", api.playerInfo.mGameLevel);
        assertEquals("3", api.playerInfo.mGameVipLevel);
        assertEquals("r1", api.playerInfo.mPlayerId);
        assertEquals("knight", api.playerInfo.mPlayerNickName);
        assertEquals("s1", api.playerInfo.mServerId);
        assertEquals("server one", api.playerInfo.mServerName);
        assertEquals("onSubmitRoleEventResult 1 上传成功", last());
    }

    @Test
    public void payWithExtBuysWithItsFieldsAndReportsOrder() {
        // Code 0 is the only pay code that the tests expect to report onChannelPaySuccess with the
        // order id. The default of 4 reports a cancel instead.
        api.payCode = 0;
        adapter.pay(order(EXT));
        GPSDKGamePayment payment = api.payment;
        assertEquals("e1", payment.mPlayerId);
        assertEquals("coins", payment.mItemName);
        assertEquals(9.5f, payment.mItemPrice, 0f);
        assertEquals(12f, payment.mItemOrigPrice, 0f);
        assertEquals(100, payment.mItemCount);
        assertEquals("sn1", payment.mSerialNumber);
        assertEquals("rs", payment.mReserved);
        assertEquals(10f, payment.mRate, 0f);
        // The activity comes from HuoUnionSDK's context, not from the order.
        assertSame(activity, payment.mCurrentActivity);
        assertEquals("onChannelPaySuccess order1", last());
    }

    @Test
    public void backPressIsConsumedAndCloseExits() {
        // Exit code 1 closes: onBackPressed returns true and the exit result is true.
        api.exitCode = 1;
        assertTrue(adapter.onBackPressed());
        assertEquals("onExistResult true", last());
    }

    @Test
    public void deniedPermissionIsAskedAgainAndInitWaits() {
        // Rationale true means a denied storage permission may still be asked again. The adapter
        // is expected to make a new request and log nothing while it waits.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        adapter.checkPermissions(activity);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        PermissionUtils.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNotSame(request, shadowOf(activity).getLastRequestedPermission());
        assertTrue(results().isEmpty());

        // denied for good ("don't ask again"): no new request, init fails and points to settings
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        // This is the second request, made in the first round. The same denial, now with no
        // rationale, must not lead to a third request.
        request = shadowOf(activity).getLastRequestedPermission();
        PermissionUtils.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        assertEquals("onResult -1 游戏需要读取手机状态以及SDCard存储权限", last());
    }

    @Test
    public void initFailuresAreReported() throws Exception {
        // Without APP_KEY the tests expect a plain init failure.
        HuoUnionSDK.getInstance().setSDKParams(new JSONObject().put("APP_ID", "1001"));
        init();
        assertEquals("onResult -1 初始化失败", last());

        HuoUnionSDK.getInstance().setSDKParams(new JSONObject().put("APP_ID", "1001").put("APP_KEY", "key"));
        // A nonzero Guopan init code gives a failure whose message names the config error, as code
        // 2 does here.
        api.initCode = 2;
        init();
        assertEquals("onResult -1 初始化回调:初始化配置错误", last());
    }

    @Test
    public void loginFailuresReportTheSdkLogoutFlag() {
        // With a null context, login is expected to fail. The trailing word is the adapter's
        // logout flag, false here.
        HuoUnionSDK.getInstance().setContext(null);
        adapter.login2();
        assertEquals("accountResult -1 登录失败 false", last());

        HuoUnionSDK.getInstance().setContext(activity);
        adapter.setSdkLogout(true);
        // A nonzero Guopan login code fails too, and it reports the flag that setSdkLogout set,
        // true here.
        api.loginCode = 1;
        adapter.login2();
        assertEquals("accountResult -1 登录失败 true", last());
    }

    @Test
    public void roleEventsChooseTypeAndFailedUploadIsReported() {
        // Event "3" maps to type 101, and a null event falls to type 100. Upload code 1 turns the
        // result into -1.
        adapter.submitRoleInfo(role("3"));
        assertEquals(101, api.playerInfo.mType);
        api.uploadCode = 1;
        adapter.submitRoleInfo(role(null));
        assertEquals(100, api.playerInfo.mType);
        assertEquals("onSubmitRoleEventResult -1 上传失败", last());
    }

    @Test
    public void extWithoutAFieldFallsBackToPayInfoAndRole() {
        // Renaming one key leaves ext missing mRate. The test expects every field to come from
        // payInfo and the role, even those that ext still holds, so e1 gives way to r1. Rate
        // becomes 1, the serial and reserved fields both become cp1, and both prices become 6.
        // payCode stays 4, which reports the cancel.
        adapter.pay(order(EXT.replace("\"mRate\":\"10\"", "\"rate\":\"10\"")));
        GPSDKGamePayment payment = api.payment;
        assertEquals("r1", payment.mPlayerId);
        assertEquals("knight", payment.mPlayerNickName);
        assertEquals("s1", payment.mServerId);
        assertEquals("server one", payment.mServerName);
        assertEquals("gems", payment.mItemName);
        assertEquals("60 gems", payment.mPaymentDes);
        assertEquals(6f, payment.mItemPrice, 0f);
        assertEquals(6f, payment.mItemOrigPrice, 0f);
        assertEquals(60, payment.mItemCount);
        assertEquals("cp1", payment.mSerialNumber);
        assertEquals("cp1", payment.mReserved);
        assertEquals("p1", payment.mItemId);
        assertEquals(1f, payment.mRate, 0f);
        assertEquals("onChannelPayResult -1 用户取消", last());
    }

    @Test
    public void unknownPayCodeReportsItsResult() {
        // A code the adapter does not recognise is reported as -1 with GPPayResult's toString
        // appended.
        api.payCode = 42;
        adapter.pay(order(""));
        assertEquals("onChannelPayResult -1 未知错误GPPayResult{mErrCode=42}", last());
    }

    @Test
    public void exitContinueReportsFalse() {
        api.exitCode = 7;
        adapter.onBackPressed();
        assertEquals("onExistResult false", last());
    }
}
