package com.ellaro.plugin.bridge;

import android.os.Bundle;

/**
 * The game's side of the bridge: a channel Platform reports each result here. The program that
 * loads the channel layer implements it and hands it in.
 */
public interface SDKInterface {
    void initSuccess();

    void initFail();

    void loginResult(int code, String msg, Bundle data);

    void logoutResult(int code, String msg);

    void payResult(int code, String msg, Bundle data);

    void exitResult(int code);
}
