// Stand-in for the channel SDK (com.flamingo.sdk.access), which no registry serves: only what SDKGuoPan uses.
// Its sign-in, billing and exit UI are not rebuilt: each answers at once, billing always unpaid
// unless a test sets paid, exit with exitCode.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

public class IGPApi {
    public IGPSDKInnerEventObserver observer;
    public GPSDKGamePayment payment;
    public GPSDKPlayerInfo playerInfo;
    /** Only a test's own call sets it: the stand-in bills nothing. */
    public boolean paid;
    /** 1 is the player confirming the exit. */
    public int exitCode = 1;
    private boolean initialized;
    private int logins;
    private String uin;
    private String token;

    public void setLogOpen(boolean open) {
    }

    public void onCreate(Activity activity) {
    }

    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        this.observer = observer;
    }

    public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
        initialized = appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
        GPSDKInitResult result = new GPSDKInitResult();
        result.mInitErrCode = initialized ? 0 : 1;
        obsv.onInitFinish(result);
    }

    /** Signs in a new account each time. */
    public void login(Context context, IGPUserObsv obsv) {
        GPUserResult result = new GPUserResult();
        if (initialized) {
            uin = String.valueOf(10000 + ++logins);
            token = UUID.randomUUID().toString();
        } else {
            result.mErrCode = 1;
        }
        obsv.onFinish(result);
    }

    public String getLoginUin() {
        return uin;
    }

    public String getLoginToken() {
        return token;
    }

    public void logout() {
        uin = null;
        token = null;
        observer.onSdkLogout();
    }

    public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
        this.payment = payment;
        GPPayResult result = new GPPayResult();
        result.mErrCode = paid ? 0 : 1;
        obsv.onPayFinish(result);
    }

    public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
        playerInfo = info;
        obsv.onUploadFinish(new GPUploadPlayerInfoResult());
    }

    public void exit(IGPExitObsv obsv) {
        GPExitResult result = new GPExitResult();
        result.mResultCode = exitCode;
        obsv.onExitFinish(result);
    }
}
