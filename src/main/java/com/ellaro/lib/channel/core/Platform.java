package com.ellaro.lib.channel.core;

import android.content.Context;
import android.os.Bundle;

import com.ellaro.lib.channel.bean.CchOrder;
import com.ellaro.lib.utils.GsonUtil;
import com.ellaro.plugin.bridge.SDKInterface;

import java.util.Map;

/**
 * A channel's SDK as the game sees it. Each channel extends this and reports to sdkInterface.
 */
public abstract class Platform {
    protected Context mContext;
    protected SDKInterface sdkInterface;

    public Platform(Context mContext, SDKInterface sdkInterface) {
        this.mContext = mContext;
        this.sdkInterface = sdkInterface;
    }

    public abstract void init();

    public abstract void login();

    public abstract void logout();

    public abstract void pay(CchOrder cchOrder);

    public abstract void setRoleInfo(Map<String, String> map);

    public abstract void exit();

    /**
     * Hands the channel's login JSON to the game under "channel_login_data".
     */
    public void loginToGYLN(Context context, String channel_login_data) {
        Bundle bundle = new Bundle();
        bundle.putString("channel_login_data", channel_login_data);
        sdkInterface.loginResult(1, "登录成功", bundle);
    }

    /**
     * The game's pay entry: the order JSON becomes a CchOrder for pay.
     */
    public void payGYLN(Context context, String orderJson) {
        pay(GsonUtil.parseJsonToBean(orderJson, CchOrder.class));
    }
}
