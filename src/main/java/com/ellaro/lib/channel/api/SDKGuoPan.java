/*
 * Adapts the com.flamingo GP SDK to the Platform and SDKInterface bridge. The constructor starts
 * init, which obtains an IGPApi asynchronously, reads APPID and APPKEY from the
 * gyln_guopan_config.json asset, and reports initSuccess or initFail. Login, logout, payment, role
 * upload and exit each forward to the IGPApi and turn its result codes into SDKInterface
 * callbacks. A successful login goes through loginToServer to the inherited loginToGYLN. The
 * mIGPApi field and the isSwitchAccount flag are shared state set from SDK callbacks, and mContext
 * must be an Activity because it is cast to one throughout.
 */
package com.ellaro.lib.channel.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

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
import com.ellaro.lib.channel.bean.CchOrder;
import com.ellaro.lib.channel.core.Platform;
import com.ellaro.lib.utils.GsonUtil;
import com.ellaro.plugin.bridge.SDKInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SDKGuoPan extends Platform {
    private static final String TAG = "gyln_guopan";
    /**
     * Assigned only inside the GPApiFactory callback in init. Login, logout, pay and setRoleInfo
     * dereference it without a check, so they depend on that callback having run; exit alone tests
     * it for null.
     */
    private IGPApi mIGPApi;
    /**
     * Raised by the SDK's own logout and switch-account events. The next login or logout that runs
     * on the main thread consumes it: it is reset to false and that call's SDK work is skipped.
     */
    private boolean isSwitchAccount = false;

    public SDKGuoPan(Context mContext, SDKInterface sdkInterface) {
        super(mContext, sdkInterface);
        // Initialization is started from construction, so the SDK handle is requested as soon as
        // the platform object exists.
        init();
    }
    /**
     * Packs the channel uid and token into a JSON object with the keys game_uin and token, then
     * hands it to loginToGYLN on the activity's UI thread.
     */
    public void loginToServer(String uid, String token){
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> datas = new HashMap<>();
                datas.put("game_uin", uid);
                datas.put("token", token);
                loginToGYLN(mContext, GsonUtil.mapToJson(datas));
            }
        });
    }

    @Override
    public void init() {
        Log.e(TAG, "guopan-SDK初始化");
        // The IGPApi arrives asynchronously in this callback. Everything that needs it, including
        // reading the config asset and calling initSdk, therefore happens inside the callback.
        GPApiFactory.getGPApiForMarshmellow(mContext, new Callback() {
            @Override
            public void onCallBack(IGPApi igpApi) {
                mIGPApi = igpApi;
                mIGPApi.setLogOpen(false);
                // The SDK receives the host Activity before any other call on it, which relies on
                // mContext being an Activity.
                mIGPApi.onCreate((Activity) mContext);
                // Both SDK-initiated events report logoutResult 1 and then call login(). Because
                // isSwitchAccount is now true, that login clears the flag and returns without
                // opening the SDK login again.
                mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
                    @Override
                    public void onSdkLogout() {
                        isSwitchAccount = true;
                        Log.e(TAG, "注销成功");
                        sdkInterface.logoutResult(1, "注销成功");
                        login();
                    }

                    @Override
                    public void onSdkSwitchAccount() {
                        isSwitchAccount = true;
                        Log.e(TAG, "注销成功");
                        sdkInterface.logoutResult(1, "注销成功");
                        login();
                    }
                });

                try {
                    InputStream inputStream = mContext.getAssets().open("gyln_guopan_config.json");
                    String jsonString = convertStreamToString(inputStream);
                    NewGuoPan guopan = GsonUtil.parseJsonToBean(jsonString, NewGuoPan.class);
                    Log.i(TAG, "mContext:" + mContext);
                    // The config asset is deserialized into NewGuoPan, and its APPID and APPKEY
                    // are the credentials passed to initSdk.
                    mIGPApi.initSdk(mContext, guopan.getAPPID(), guopan.getAPPKEY(), new IGPSDKInitObsv() {
                        @Override
                        public void onInitFinish(GPSDKInitResult gpsdkInitResult) {
                            // Init error code 0 means success. The success notification is delayed
                            // by 1000 ms through a Handler, while failure is reported immediately.
                            if (gpsdkInitResult.mInitErrCode == 0) {
                                Log.e(TAG, "guopan初始化成功");
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        sdkInterface.initSuccess();
                                    }
                                },1000);
                            } else {
                                Log.e(TAG, "guopan初始化失败");
                                sdkInterface.initFail();
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    // Failing to open the config asset also reports initFail, so the host hears a
                    // result on this path too.
                    sdkInterface.initFail();
                }
            }
        });


    }

    /**
     * Sizes a buffer from available(), reads into it once and decodes the bytes as UTF-8. On
     * IOException it returns an empty string instead of throwing.
     */
    private String convertStreamToString(InputStream inputStream) {
        try {
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }


    @Override
    public void loginToGYLN(Context context, String channel_login_data) {
        super.loginToGYLN(context, channel_login_data);
    }

    @Override
    public void login() {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // A flag left by onSdkLogout or onSdkSwitchAccount is consumed here: it is
                // cleared, and no SDK login is started.
                if (isSwitchAccount) {
                    Log.e(TAG, "切换小号无需登录");
                    isSwitchAccount = false;
                    return;
                }
                Log.e(TAG, "---------------->开始登录");
                mIGPApi.login(mContext, new IGPUserObsv() {
                    @Override
                    public void onFinish(GPUserResult gpUserResult) {
                        // Error code 0 passes the SDK's current login uin and token to
                        // loginToServer. Any other code reports loginResult -1 with an empty
                        // Bundle.
                        if (gpUserResult.mErrCode == 0) {

                            loginToServer(mIGPApi.getLoginUin(), mIGPApi.getLoginToken());

                        } else {
                            sdkInterface.loginResult(-1, "登录失败", new Bundle());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void logout() {
        Log.e(TAG, "logout");
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // If an SDK event has already reported the logout, the flag is cleared and
                // mIGPApi.logout is not called.
                if (isSwitchAccount) {
                    Log.w(TAG, "切换小号直接回调，无需退出");
                    isSwitchAccount = false;
                } else {
                    mIGPApi.logout();
                }
            }
        });
    }

    @Override
    public void payGYLN(Context context, String orderJson) {
        super.payGYLN(context, orderJson);
    }

    @Override
    public void pay(CchOrder cchOrder) {
        Log.e(TAG, "guopan-支付");
        GPSDKGamePayment payParam = new GPSDKGamePayment();
        payParam.mItemName = cchOrder.getProps_name();
        payParam.mPaymentDes = cchOrder.getProps_name();
        // The amount string is parsed as a float and divided by 100, so "600" becomes an item
        // price of 6.0. A non-numeric amount throws NumberFormatException here, before buy is
        // called.
        payParam.mItemPrice = Float.parseFloat(cchOrder.getAmount()) / 100f;
        payParam.mItemCount = 1;
        payParam.mCurrentActivity = (Activity) mContext;
        // The cp order number fills both the serial number and the reserved field.
        payParam.mSerialNumber = cchOrder.getCp_order_sn();
        payParam.mItemId = cchOrder.getProduct_id();
        payParam.mReserved = cchOrder.getCp_order_sn();
        payParam.mPlayerId = cchOrder.getRole_id();
        payParam.mPlayerNickName = cchOrder.getRole_name();
        payParam.mServerId = cchOrder.getServer_id();
        payParam.mServerName = cchOrder.getServer_name();
        payParam.mRate = 10;
        // Payment result code 0 maps to payResult 1 and any other code to -1, both with an empty
        // Bundle.
        mIGPApi.buy(payParam, new IGPPayObsv() {
            @Override
            public void onPayFinish(GPPayResult gpPayResult) {
                if (gpPayResult.mErrCode == 0) {
                    sdkInterface.payResult(1, "支付成功", new Bundle());
                } else {
                    sdkInterface.payResult(-1, "支付失败", new Bundle());
                }
            }
        });
    }

    @Override
    public void setRoleInfo(Map<String, String> map) {
        GPSDKPlayerInfo gpsdkPlayerInfo = new GPSDKPlayerInfo();
        int type;
        // role_action "1" gives type 102 and "3" gives 101. Any other value, including a missing
        // key, gives 100; Objects.equals keeps a null lookup from throwing.
        if (Objects.equals(map.get("role_action"), "1")) {
            type = 102;
        } else if (Objects.equals(map.get("role_action"), "3")) {
            type = 101;
        } else {
            type = 100;
        }
        gpsdkPlayerInfo.mType = type;
        gpsdkPlayerInfo.mGameLevel = map.get("role_level");
        gpsdkPlayerInfo.mPlayerId = map.get("role_id");
        gpsdkPlayerInfo.mPlayerNickName = map.get("role_name");
        gpsdkPlayerInfo.mServerId = map.get("server_id");
        gpsdkPlayerInfo.mServerName = map.get("server_name");
        // Balance, VIP level and party name are fixed values rather than taken from the map.
        gpsdkPlayerInfo.mBalance = 0f;
        gpsdkPlayerInfo.mGameVipLevel = "0";
        gpsdkPlayerInfo.mPartyName = "无帮派";
        mIGPApi.uploadPlayerInfo(gpsdkPlayerInfo, new IGPUploadPlayerInfoObsv() {
            @Override
            public void onUploadFinish(GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
                // The upload outcome is only logged, and no SDKInterface callback is made either
                // way.
                if (gpUploadPlayerInfoResult.mResultCode == 0) {

                    Log.e(TAG, "上报角色信息成功");
                } else {
                    Log.e(TAG, "上报角色信息失败");
                }
            }
        });
    }

    @Override
    public void exit() {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Without an SDK handle, a local confirm dialog offers to exit; the negative
                // button only dismisses it.
                if (mIGPApi == null) {
                    new AlertDialog.Builder(mContext).setTitle("退出")
                            .setMessage("是否退出游戏?")
                            .setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface arg0, int arg1) {
                                            Log.d(TAG, "退出游戏");
                                            ((Activity) mContext).finish();
                                            // The activity is finished, then the process is killed
                                            // and the JVM exited, so nothing after this point
                                            // runs.
                                            android.os.Process.killProcess(android.os.Process.myPid());
                                            System.exit(0);
                                        }
                                    }).setNegativeButton("取消", null).show();
                } else {
                    mIGPApi.exit(new IGPExitObsv() {
                        @Override
                        public void onExitFinish(GPExitResult gpExitResult) {
                            // Only result code 1 proceeds to shut down. Any other code reports
                            // exitResult -1 and leaves the app running.
                            if (gpExitResult.mResultCode != 1) {
                                Log.e(TAG, "exit失败");
                                sdkInterface.exitResult(-1);
                                return;
                            }
                            Log.d(TAG, "退出游戏");
                            ((Activity) mContext).finish();
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);

                        }

                    });
                }
            }
        });
    }

    /**
     * Posts to the main looper even when the caller is already on the main thread, so the runnable
     * runs later rather than inline. Login, logout and exit all go through this.
     */
    public void runOnUIThread(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

}
