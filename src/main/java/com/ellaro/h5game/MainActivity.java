/*
 * Creates the channel layer in onCreate, passing this activity both as its Context and as the
 * SDKInterface that receives every result. A successful init chains straight into a login, the
 * back key hands control to the channel's exit, and each other report becomes a short toast.
 */
package com.ellaro.h5game;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.ellaro.lib.channel.api.SDKGuoPan;
import com.ellaro.lib.channel.core.Platform;
import com.ellaro.plugin.bridge.SDKInterface;

/**
 * Loads the channel layer and hears its results: logs in once init succeeds, and shows every
 * other result to the player.
 */
public class MainActivity extends Activity implements SDKInterface {
    Platform platform;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        platform = new SDKGuoPan(this, this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity does not finish here; whether it closes is left to
        // the channel's exit.
        platform.exit();
    }

    @Override
    public void initSuccess() {
        platform.login();
    }

    @Override
    public void initFail() {
        show("初始化失败");
    }

    @Override
    public void loginResult(int code, String msg, Bundle data) {
        show(msg);
    }

    @Override
    public void logoutResult(int code, String msg) {
        show(msg);
    }

    @Override
    public void payResult(int code, String msg, Bundle data) {
        show(msg);
    }

    @Override
    public void exitResult(int code) {
        show("退出失败");
    }

    private void show(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
