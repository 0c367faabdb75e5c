/*
 * Bridges the union SDK to the GP channel SDK as one shared singleton. checkPermissions must run
 * first: it registers the adapter for Activity lifecycle events, asks for phone-state and storage
 * permissions until both are granted, and only then starts channel init. Login, relogin, logout,
 * role upload, exit and payment each call the channel API with the union SDK's current Activity.
 * Each handler turns the channel's numeric result codes into HuoUnionAppFetcher,
 * HuoUnionUserFetcher or HuoUnionPayFetcher callbacks. The sdkLogout flag, set from outside,
 * decides whether logout2 logs out or logs in again, and it is passed along with every login
 * failure.
 */
package com.zenrotor.huounion.guopan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.domain.pojo.OrderInfo;
import com.zenrotor.huounion.sdk.gson.Gson;
import com.zenrotor.huounion.sdk.pay.HuoUnionPayFetcher;
import com.zenrotor.huounion.sdk.pay.PayInfo;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;
import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.util.LogUtils;
import com.zenrotor.huounion.sdk.util.MaterialDialogUtil;
import com.zenrotor.huounion.sdk.util.PermissionUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GuopanSdkAdapter implements IActivityListener {

    /**
     * Filled during init: in a callback on API 23 and up, at once below that. The lifecycle and
     * action methods call GPApiFactory.getGPApi() instead.
     */
    private IGPApi gpApi;
    /**
     * Shown in the settings dialog and sent as the init failure message when the permissions can't
     * be obtained.
     */
    private static String permissionHint = "游戏需要读取手机状态以及SDCard存储权限";
    /**
     * Changed only through setSdkLogout. When true, logout2 runs a relogin instead of a plain
     * logout.
     */
    private boolean sdkLogout = false;

    /**
     * Holder idiom: the JVM builds the instance the first time getInstance touches this class, and
     * class initialisation makes sure only one is ever built.
     */
    private static class InstanceHolder {
        private static GuopanSdkAdapter instance = new GuopanSdkAdapter();
    }

    public static GuopanSdkAdapter getInstance() {
        return InstanceHolder.instance;
    }

    private static final String logTag = GuopanSdkAdapter.class.getSimpleName();


    public void checkPermissions(final Activity context) {
        // Registered before the permission check, so lifecycle events are forwarded here from now
        // on even if init later fails.
        HuoUnionSDK.getInstance().setActivityListener(this);

        // All later work uses the union SDK's current Activity, not the argument passed in.
        final Activity activity = HuoUnionSDK.getInstance().getContext();
        if (!PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Below Android M, permissions are granted at install time, so a missing one can't be
            // asked for at runtime. The only way out is the failure report plus the app settings
            // dialog.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                HuoUnionAppFetcher.onResult(-1, permissionHint);
                MaterialDialogUtil.showAppSettingDialog(activity, permissionHint);
            } else {
                LogUtils.e("开始申请权限");
                PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        LogUtils.i("所有权限均已获得");
                        // Calling itself again now finds both permissions granted and goes on to
                        // initSdk2.
                        checkPermissions(activity);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // A permission denied for good cannot be requested again, so failure is
                        // reported and the user is sent to the app settings.
                        if (!permissionsDeniedForever.isEmpty()) {
                            HuoUnionAppFetcher.onResult(-1, permissionHint);
                            MaterialDialogUtil.showAppSettingDialog(activity, permissionHint);
                            return;
                        }
                        LogUtils.i("部分权限未获得，重新调起初始化获取授权");
                        Toast.makeText(activity, "部分权限未获得，重新调起初始化获取授权", Toast.LENGTH_SHORT).show();
                        // Any other denial leads straight into another check and another request,
                        // so init waits until both permissions are granted.
                        checkPermissions(activity);
                    }
                }).request();
            }
        } else {
            initSdk2();
        }
    }

    /**
     * Reads APP_ID and APP_KEY from the union SDK params and starts channel init. The init result
     * reaches HuoUnionAppFetcher through the observer. Any exception thrown here, such as a
     * missing param key, is caught and reported as an init failure with code -1.
     */
    private void initSdk2() {
        try {
            final Activity context = HuoUnionSDK.getInstance().getContext();
            if (context == null) {
                HuoUnionAppFetcher.onResult(-1, "初始化失败");
                return;
            }

            String appId = HuoUnionSDK.getInstance().getSDKParams().getString("APP_ID");
            String appKey = HuoUnionSDK.getInstance().getSDKParams().getString("APP_KEY");

            GPApiFactory.getGPApi().initSdk(context, appId, appKey, new IGPSDKInitObsv() {
                @Override
                public void onInitFinish(GPSDKInitResult gpsdkInitResult) {
                    Log.i(logTag, "GPSDKInitResult mInitErrCode: " + gpsdkInitResult.mInitErrCode);
                    // Code 0 reports success as 1, and codes 1 to 3 each report -1 with their own
                    // logged message.
                    switch (gpsdkInitResult.mInitErrCode) {
                        case 0:
                            HuoUnionAppFetcher.onResult(1, "初始化成功");
                            break;
                        case 1:
                            LogUtils.e("初始化回调:初始化网络错误");
                            HuoUnionAppFetcher.onResult(-1, "初始化回调:初始化网络错误");
                            break;
                        case 2:
                            LogUtils.e("初始化回调:初始化配置错误");
                            HuoUnionAppFetcher.onResult(-1, "初始化回调:初始化配置错误");
                            break;
                        case 3:
                            LogUtils.e("初始化回调:游戏需要更新");
                            HuoUnionAppFetcher.onResult(-1, "初始化回调:游戏需要更新");
                            break;

                    }
                }
            });
            LogUtils.e("Build.VERSION.SDK_INT:" + Build.VERSION.SDK_INT);

            // The API object is obtained differently by platform level. From M upward it arrives
            // in a callback. Only that path also turns logging off and calls onCreate before
            // attaching the observer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                GPApiFactory.getGPApiForMarshmellow(context, new Callback() {
                    @Override
                    public void onCallBack(IGPApi igpApi) {
                        gpApi = igpApi;
                        gpApi.setLogOpen(false);
                        gpApi.onCreate(context);

                        gpApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
                            // A logout started inside the channel SDK is reported with code 1.
                            // logout2 reports code 0 for a logout the game asked for, so callers
                            // can tell the two apart.
                            @Override
                            public void onSdkLogout() {
                                LogUtils.e("sdk内部登出了，游戏应该回到登录界面，然后重新调用登陆");
                                HuoUnionUserFetcher.onLogoutFinished(1);
                            }

                            @Override
                            public void onSdkSwitchAccount() {
                                LogUtils.e("新版这个回调废弃 sdk切换回调:登录成功");
                            }
                        });

                    }
                });
            } else {

                gpApi = GPApiFactory.getGPApi();

                gpApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
                    @Override
                    public void onSdkLogout() {
                        LogUtils.e("sdk内部登出了，游戏应该回到登录界面，然后重新调用登陆");
                        HuoUnionUserFetcher.onLogoutFinished(1);
                    }

                    @Override
                    public void onSdkSwitchAccount() {
                        LogUtils.e("sdk切换回调:登录成功");
                        LogUtils.e("可通过getLoginUin获取用户唯一uid");
                        LogUtils.e("可通过getLoginToken获取用户的令牌");
                    }
                });
            }


        } catch (Exception e) {
            e.printStackTrace();
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
        }
    }

    @Override
    public void onStart() {
        Activity topActivity = HuoUnionSDK.getInstance().getContext();
        if (null != topActivity) {
            GPApiFactory.getGPApi().onStart(topActivity);
        }
    }

    public void setSdkLogout(boolean logout) {
        this.sdkLogout = logout;
    }

    /**
     * With no current Activity, or if the login call throws, failure is reported at once.
     * Otherwise the result arrives later in loginObserver.
     */
    public void login2() {
        Activity topActivity = HuoUnionSDK.getInstance().getContext();
        if (null == topActivity) {
            HuoUnionUserFetcher.accountResult(-1, "登录失败", sdkLogout);
            return;
        }
        try {
            GPApiFactory.getGPApi().login(topActivity, this.loginObserver);
        } catch (Exception e) {
            e.printStackTrace();
            HuoUnionUserFetcher.accountResult(-1, "登录失败", sdkLogout);
        }
    }

    @Override
    public void onRestart() {
        Activity topActivity = HuoUnionSDK.getInstance().getContext();
        if (null != topActivity) {
            GPApiFactory.getGPApi().onRestart(topActivity);
        }
    }

    @Override
    public void onResume() {
        Activity topActivity = HuoUnionSDK.getInstance().getContext();
        if (null != topActivity) {
            GPApiFactory.getGPApi().onResume(topActivity);
        }
    }

    @Override
    public void onPause() {
        Activity topActivity = HuoUnionSDK.getInstance().getContext();
        if (null != topActivity) {
            GPApiFactory.getGPApi().onPause(topActivity);
        }
    }

    @Override
    public void onStop() {
        Activity topActivity = HuoUnionSDK.getInstance().getContext();
        if (null != topActivity) {
            GPApiFactory.getGPApi().onStop(topActivity);
        }
    }

    @Override
    public void onDestroy() {
        Activity topActivity = HuoUnionSDK.getInstance().getContext();
        if (null != topActivity) {
            GPApiFactory.getGPApi().onDestroy(topActivity);
        }
    }

    /**
     * When sdkLogout is set, the channel relogin dialog runs, and a success is reported as a fresh
     * account just like a first login. Otherwise the channel session ends and code 0 is reported
     * right away, without waiting on any channel callback.
     */
    public void logout2(Activity context) {
        LogUtils.e("sdkLogout:" + sdkLogout);
        if (sdkLogout) {
            GPApiFactory.getGPApi().reLogin(context, new IGPUserObsv() {
                @Override
                public void onFinish(GPUserResult gpUserResult) {
                    LogUtils.e("reLogin_onFinish" + gpUserResult);
                    // Code 0 takes the account name, uid and token from the API as it now stands
                    // after relogin. Every other code, 1 included, is reported as a login failure
                    // carrying the sdkLogout flag.
                    switch (gpUserResult.mErrCode) {
                        case 0:
                            Mem user = new Mem();
                            user.setHUsername(GPApiFactory.getGPApi().getAccountName());
                            user.setSdkMemId(GPApiFactory.getGPApi().getLoginUin());
                            user.setSdkToken(GPApiFactory.getGPApi().getLoginToken());
                            HuoUnionUserFetcher.accountSuccess(user);
                            break;
                        case 1:
                            LogUtils.e(gpUserResult.mErrCode);
                            HuoUnionUserFetcher.accountResult(-1, "登录失败", sdkLogout);
                            break;
                        default:
                            HuoUnionUserFetcher.accountResult(-1, "登录失败", sdkLogout);
                            break;
                    }
                }
            });
        } else {
            GPApiFactory.getGPApi().logout();
            HuoUnionUserFetcher.onLogoutFinished(0);
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        Activity topActivity = HuoUnionSDK.getInstance().getContext();
        if (null != topActivity) {
            GPApiFactory.getGPApi().onNewIntent(topActivity);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (HuoUnionSDK.getInstance().getContext() == null) {
            return;
        }
    }

    @Override
    public boolean onBackPressed() {
        GPApiFactory.getGPApi().exit(new IGPExitObsv() {
            @Override
            public void onExitFinish(GPExitResult gpExitResult) {
                switch (gpExitResult.mResultCode) {
                    //关闭
                    case 1:
                        HuoUnionAppFetcher.onExistResult(true);
                        break;
                    case 6:
                        HuoUnionAppFetcher.onExistResult(false);
                        break;
                    //继续游戏
                    case 7:
                        HuoUnionAppFetcher.onExistResult(false);
                        break;
                    default:
                        break;
                }

            }
        });
        // Always true, whatever the dialog later decides. The decision is only delivered through
        // onExistResult.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity topActivity = HuoUnionSDK.getInstance().getContext();
        if (null != topActivity) {
            GPApiFactory.getGPApi().onActivityResult(topActivity, requestCode, resultCode, data);
        }
    }

    /**
     * Created along with the instance and shared by every login2 call. Code 0 builds a Mem from
     * the account name, login uid and token and reports success. Any other code reports a login
     * failure with the current sdkLogout flag.
     */
    private IGPUserObsv loginObserver = new IGPUserObsv() {
        @Override
        public void onFinish(GPUserResult gpUserResult) {
            switch (gpUserResult.mErrCode) {
                case 0:
                    Mem user = new Mem();
                    user.setHUsername(GPApiFactory.getGPApi().getAccountName());
                    user.setSdkMemId(GPApiFactory.getGPApi().getLoginUin());
                    user.setSdkToken(GPApiFactory.getGPApi().getLoginToken());
                    HuoUnionUserFetcher.accountSuccess(user);

                    break;
                case 1:
                    LogUtils.e(gpUserResult.mErrCode);
                    HuoUnionUserFetcher.accountResult(-1, "登录失败", sdkLogout);
                    break;
                default:
                    HuoUnionUserFetcher.accountResult(-1, "登录失败", sdkLogout);
                    break;
            }
        }
    };


    /**
     * 上传角色信息
     *
     * @param gameRole
     */
    public void submitRoleInfo(HuoUnionUserInfo gameRole) {
        // With no current Activity nothing is uploaded and no submit result is reported.
        Activity topActivity = HuoUnionSDK.getInstance().getContext();
        if (topActivity != null) {

            GPSDKPlayerInfo mSDKPlayerInfo = new GPSDKPlayerInfo();
            // Level and VIP level become strings by concatenation. For example, level 15 is sent
            // as "15". Balance is fixed at 0 and party name is left empty.
            mSDKPlayerInfo.mGameLevel = "" + gameRole.getRoleLevel();
            mSDKPlayerInfo.mPlayerId = gameRole.getRoleId();
            mSDKPlayerInfo.mPlayerNickName = gameRole.getRoleName();
            mSDKPlayerInfo.mServerId = gameRole.getServerId();
            mSDKPlayerInfo.mServerName = gameRole.getServerName();
            mSDKPlayerInfo.mBalance = 0.0f;
            mSDKPlayerInfo.mGameVipLevel = "" + gameRole.getRoleVip();
            mSDKPlayerInfo.mPartyName = "";

            // The event string picks the call and type. "2" creates a player with type 102. "3"
            // uploads with type 101. Any other value, null included, uploads with type 100. For
            // example, event "3" sends type 101 through uploadPlayerInfo.
            if ("2".equals(gameRole.getEvent())) {
                mSDKPlayerInfo.mType = 102;
                GPApiFactory.getGPApi().createPlayerInfo(mSDKPlayerInfo, uploadObserver);
            } else {
                if ("3".equals(gameRole.getEvent())) {
                    mSDKPlayerInfo.mType = 101;
                } else {
                    mSDKPlayerInfo.mType = 100;
                }

                GPApiFactory.getGPApi().uploadPlayerInfo(mSDKPlayerInfo, uploadObserver);
            }
        }
    }

    /**
     * Shared by both the create and upload calls. Result code 0 reports 1, and every other code
     * reports -1.
     */
    private IGPUploadPlayerInfoObsv uploadObserver = new IGPUploadPlayerInfoObsv() {
        @Override
        public void onUploadFinish(GPUploadPlayerInfoResult result) {
            if (result.mResultCode == 0) {
                //成功回调
                HuoUnionUserFetcher.onSubmitRoleEventResult(1, "上传成功");
            } else {
                //失败回调
                HuoUnionUserFetcher.onSubmitRoleEventResult(-1, "上传失败");
            }
        }
    };

    /**
     * 执行支付
     *
     * @param payInfoWrapper
     */
    public void pay(PayInfoWrapper payInfoWrapper) {
        // The order's ext text picks the path. Non-empty text is parsed as JSON and used for every
        // payment field. Empty or null text, or any exception while parsing or reading it, falls
        // back to building the payment from PayInfo and the stored game role.
        PayInfo payInfo = payInfoWrapper.payInfo;
        OrderInfo orderInfo = payInfoWrapper.orderInfo;

        String orderExt = orderInfo.getExt();
        String orderId = orderInfo.getOrderId();
        if (!TextUtils.isEmpty(orderExt)) {
            try {
                JSONObject ext = new JSONObject(orderExt);
                payWithExtParams(ext, orderId);
            } catch (Exception e) {
                LogUtils.e("从透传参数中获取支付参数失败，尝试调用老版本的支付");
                payWithOrder(payInfo, orderId);
            }
        } else {
            payWithOrder(payInfo, orderId);
        }
    }

    /**
     * Every key is read before startPayment runs. So a missing key, or a number that won't parse,
     * throws before any payment starts, and pay then falls back to payWithOrder.
     */
    private void payWithExtParams(JSONObject ext, String orderId) throws JSONException {

        Activity topActivity = HuoUnionSDK.getInstance().getContext();
        if (topActivity != null) {
            GPSDKGamePayment mSDKGamePayment = new GPSDKGamePayment();

            mSDKGamePayment.mPlayerId = ext.getString("mPlayerId");
            mSDKGamePayment.mPlayerNickName = ext.getString("mPlayerNickName");
            mSDKGamePayment.mServerId = ext.getString("mServerId");
            mSDKGamePayment.mServerName = ext.getString("mServerName");
            mSDKGamePayment.mItemName = ext.getString("mItemName");
            mSDKGamePayment.mPaymentDes = ext.getString("mPaymentDes");
            // Numeric fields are read as strings and then parsed. For example, "6.00" becomes 6.0f
            // and "1" becomes 1. Text that isn't a number throws NumberFormatException.
            mSDKGamePayment.mItemPrice = Float.valueOf(ext.getString("mItemPrice"));
            mSDKGamePayment.mItemOrigPrice = Float.valueOf(ext.getString("mItemOrigPrice"));
            mSDKGamePayment.mItemCount = Integer.valueOf(ext.getString("mItemCount"));
            mSDKGamePayment.mSerialNumber = ext.getString("mSerialNumber");
            mSDKGamePayment.mItemId = ext.getString("mItemId");
            mSDKGamePayment.mReserved = ext.getString("mReserved");
            mSDKGamePayment.mRate = Float.valueOf(ext.getString("mRate"));

            //设置一个ACTIVITY引用
            mSDKGamePayment.mCurrentActivity = topActivity;

            startPayment(mSDKGamePayment, orderId);
        }
    }

    /**
     * Sends the payment to the channel and maps its code. Codes 0, 6 and 7 report success with the
     * union orderId, not the game's own order id. The other listed codes report -1 with their own
     * message, and unlisted codes add the result's toString to the message.
     */
    private void startPayment(GPSDKGamePayment mSDKGamePayment, final String orderId) {
        GPApiFactory.getGPApi().buy(mSDKGamePayment, new IGPPayObsv() {
            @Override
            public void onPayFinish(GPPayResult gpPayResult) {
                switch (gpPayResult.mErrCode) {
                    case -2:
                        HuoUnionPayFetcher.onChannelPayResult(-1, "参数错误");
                        break;
                    case -1:
                        HuoUnionPayFetcher.onChannelPayResult(-1, "无登陆");
                        break;
                    case 0:
                        //成功回调
                        HuoUnionPayFetcher.onChannelPaySuccess(orderId);
                        break;
                    case 1:
                        HuoUnionPayFetcher.onChannelPayResult(-1, "用户被限制");
                        break;
                    case 2:
                        HuoUnionPayFetcher.onChannelPayResult(-1, "余额不足");
                        break;
                    case 3:
                        HuoUnionPayFetcher.onChannelPayResult(-1, "该订单已经完成");
                        break;
                    case 4:
                        HuoUnionPayFetcher.onChannelPayResult(-1, "用户取消");
                        break;
                    case 5:
                        HuoUnionPayFetcher.onChannelPayResult(-1, "服务器错误");
                        break;
                    case 6:
                        HuoUnionPayFetcher.onChannelPaySuccess(orderId);
                        break;
                    case 7:
                        HuoUnionPayFetcher.onChannelPaySuccess(orderId);
                        break;
                    case 8:
                        HuoUnionPayFetcher.onChannelPayResult(-1, "支付失败后台购买超时");
                        break;
                    case 9:
                        HuoUnionPayFetcher.onChannelPayResult(-1, "登录态失效");
                        break;
                    case 1000:
                        HuoUnionPayFetcher.onChannelPayResult(-1, "其他错误");
                        break;
                    default:
                        HuoUnionPayFetcher.onChannelPayResult(-1, "未知错误" + gpPayResult.toString());
                        break;
                }
            }
        });
    }

    /**
     * Role fields come from the game role the union SDK holds, and item fields come from PayInfo.
     * With no current Activity, no payment starts and no pay result is reported.
     */
    private void payWithOrder(PayInfo payInfo, final String orderId) {
        Activity topActivity = HuoUnionSDK.getInstance().getContext();
        if (topActivity != null) {
            GPSDKGamePayment mSDKGamePayment = new GPSDKGamePayment();

            HuoUnionUserInfo gameRole = HuoUnionSDK.getInstance().getGameRole();
            mSDKGamePayment.mPlayerId = gameRole.getRoleId();
            mSDKGamePayment.mPlayerNickName = gameRole.getRoleName();
            mSDKGamePayment.mServerId = gameRole.getServerId();
            mSDKGamePayment.mServerName = gameRole.getServerName();

            mSDKGamePayment.mItemName = payInfo.getProductName();
            mSDKGamePayment.mPaymentDes = payInfo.getProductDesc();
            // The product price is used for both the current and the original price, with rate
            // 1.0, so no discount is shown. For example, price 6.0 with count 1 sends 6.0 and 6.0.
            mSDKGamePayment.mItemPrice = payInfo.getProductPrice();
            mSDKGamePayment.mItemOrigPrice = payInfo.getProductPrice();
            mSDKGamePayment.mItemCount = payInfo.getProductCnt();
            // The game's own order id fills both the serial number and the reserved field.
            mSDKGamePayment.mSerialNumber = payInfo.getCpOrderId();
            mSDKGamePayment.mItemId = payInfo.getProductId();
            mSDKGamePayment.mReserved = payInfo.getCpOrderId();
            mSDKGamePayment.mRate = 1.0f;

            //设置一个ACTIVITY引用
            mSDKGamePayment.mCurrentActivity = topActivity;

            // Logs the whole payment object as JSON before buying, including the Activity
            // reference set just above.
            LogUtils.e("payParam:" + new Gson().toJson(mSDKGamePayment));

            startPayment(mSDKGamePayment, orderId);
        }
    }

}
