/*
 * Drives MainActivity under Robolectric against the com.flamingo.sdk.access classes and checks
 * each result path: init and login, repeated logins, failed init, logout, account switch, payment
 * mapping, role reporting and the three exit outcomes. The main looper is paused, so posted work
 * runs only when a test idles it. GPApiFactory.api exposes the API object the channel layer
 * received, so tests read what was sent to it and steer its answers through paid, exitCode or a
 * fresh initSdk.
 */
package com.ellaro.h5game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Process;

import com.ellaro.lib.channel.api.SDKGuoPan;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.IGPApi;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** MainActivity as the app runs it, keeping the data of each login for the test to read. */
    public static class Recording extends MainActivity {
        /**
         * Each login's Bundle in arrival order; index 0 is the automatic login that follows init.
         */
        final List<Bundle> logins = new ArrayList<>();

        @Override
        public void loginResult(int code, String msg, Bundle data) {
            logins.add(data);
            // Calling super keeps the toast, so a test can check both the data and the message.
            super.loginResult(code, msg, data);
        }
    }

    /**
     * Runs only tasks already due on the main looper without moving the clock, so delayed posts
     * stay pending.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Starts the app and waits the 1000 ms after init, when it logs in. */
    private static Recording start() {
        Recording activity = Robolectric.buildActivity(Recording.class).setup().get();
        // The first login is expected exactly at 1000 ms; initReadsConfigAndSucceedsOneSecondLater
        // shows that 999 ms is not enough.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        return activity;
    }

    /**
     * Replaced on every getGPApiForMarshmellow call, so it always refers to the most recently
     * created API.
     */
    private static IGPApi api() {
        return GPApiFactory.api;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The README's start: MainActivity comes up in H5Application, inits the channel and logs in. */
    @Test
    public void startInitsAndLogsIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof H5Application);
        assertTrue(activity.platform instanceof SDKGuoPan);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("登录成功", toast());
        System.out.println("started, logged in as " + api().getLoginUin());
    }

    @Test
    public void initReadsConfigAndSucceedsOneSecondLater() {
        Robolectric.buildActivity(MainActivity.class).create();
        // At 999 ms no login has run, so the uin is still null; the next millisecond brings the
        // login toast.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(api().getLoginUin());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("登录成功", toast());
    }

    @Test
    public void eachLoginHandsItsAccountToTheGame() {
        Recording activity = start();
        activity.platform.login();
        idle();
        // Two entries: the automatic login from start() and the explicit one.
        assertEquals(2, activity.logins.size());
        Map<?, ?> first = loginData(activity.logins.get(0));
        Map<?, ?> second = loginData(activity.logins.get(1));
        // IGPApi.login gives a new uin on each call (10001, then 10002) and a fresh random token,
        // so the two payloads differ and the second matches the API's current account.
        assertNotEquals(first.get("game_uin"), second.get("game_uin"));
        assertEquals(api().getLoginUin(), second.get("game_uin"));
        assertEquals(api().getLoginToken(), second.get("token"));
    }

    private static Map<?, ?> loginData(Bundle data) {
        // channel_login_data is a JSON string; read back as a HashMap, its game_uin and token
        // values can be compared with the API's.
        return new Gson().fromJson(data.getString("channel_login_data"), HashMap.class);
    }

    @Test
    public void loginAfterFailedInitFails() {
        Recording activity = start();
        // Re-running initSdk with an empty appKey marks the API uninitialized, so the next login
        // reports mErrCode 1; the empty lambda ignores that init result.
        api().initSdk(activity, "100000", "", result -> { });
        activity.platform.login();
        idle();
        assertEquals("登录失败", toast());
        // The failed login still reaches the game, but with an empty Bundle.
        assertEquals(0, activity.logins.get(1).size());
    }

    @Test
    public void logoutByGameSkipsThePostedLoginOnce() {
        Recording activity = start();
        // IGPApi.logout clears the uin and token and then fires the registered observer's
        // onSdkLogout.
        activity.platform.logout();
        idle();
        assertEquals("注销成功", toast());
        assertNull(api().getLoginUin());
        // Idling after the logout adds no login, while the following explicit login does, bringing
        // the count to 2.
        assertEquals(1, activity.logins.size());
        activity.platform.login();
        idle();
        assertEquals(2, activity.logins.size());
    }

    @Test
    public void switchAccountFromChannelReportsLogoutAndClearsFlag() {
        Recording activity = start();
        // Calls the registered observer directly, as the channel would on an account switch; the
        // logout toast is expected before any idle.
        api().observer.onSdkSwitchAccount();
        assertEquals("注销成功", toast());
        idle();
        assertEquals(1, activity.logins.size());
        activity.platform.login();
        idle();
        assertEquals(2, activity.logins.size());
    }

    @Test
    public void payIsUnpaidUntilTheTestPays() {
        MainActivity activity = start();
        // Keys match CchOrder's field names, so every field is filled.
        String order = "{\"props_name\":\"60钻石\",\"amount\":\"600\",\"cp_order_sn\":\"CP1\","
                + "\"product_id\":\"p60\",\"role_id\":\"r1\",\"role_name\":\"名\","
                + "\"server_id\":\"s1\",\"server_name\":\"一服\"}";
        activity.platform.payGYLN(activity, order);
        // buy answers at once with mErrCode 1 while paid is false.
        assertEquals("支付失败", toast());
        GPSDKGamePayment payment = api().payment;
        // "600" arrives as price 6.0 with rate 10, and cp_order_sn fills both mSerialNumber and
        // mReserved.
        assertEquals(6f, payment.mItemPrice, 0f);
        assertEquals("CP1", payment.mSerialNumber);
        assertEquals("CP1", payment.mReserved);
        assertEquals("p60", payment.mItemId);
        assertEquals("r1", payment.mPlayerId);
        assertEquals("一服", payment.mServerName);
        assertEquals(10, payment.mRate);
        api().paid = true;
        activity.platform.payGYLN(activity, order);
        assertEquals("支付成功", toast());
    }

    @Test
    public void roleActionMapsToPlayerInfoType() {
        MainActivity activity = start();
        Map<String, String> role = new HashMap<>();
        role.put("role_id", "r1");
        activity.platform.setRoleInfo(role);
        // The same map is reused, so each put adds to earlier keys: no role_action gives type 100,
        // "1" gives 102 and "3" gives 101.
        assertEquals(100, api().playerInfo.mType);
        assertEquals("r1", api().playerInfo.mPlayerId);
        role.put("role_action", "1");
        activity.platform.setRoleInfo(role);
        assertEquals(102, api().playerInfo.mType);
        role.put("role_action", "3");
        activity.platform.setRoleInfo(role);
        assertEquals(101, api().playerInfo.mType);
    }

    @Test
    public void backKeyExitsWhenChannelConfirms() {
        MainActivity activity = start();
        SecurityManager previous = System.getSecurityManager();
        // Allows every permission but turns System.exit into a SecurityException, so the exit
        // surfaces from idle instead of ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onBackPressed();
            // The exit runs from posted work, so the throw is expected during idle, not from
            // onBackPressed.
            assertThrows(SecurityException.class, MainActivityTest::idle);
        } finally {
            // Restored in finally so later tests get the previous manager even when the assertion
            // fails.
            System.setSecurityManager(previous);
        }
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backKeyStaysWhenChannelDeclines() {
        MainActivity activity = start();
        // Any code other than 1 means the player did not confirm, so the activity stays and the
        // failure toast shows.
        api().exitCode = 0;
        activity.onBackPressed();
        idle();
        assertEquals("退出失败", toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void ownExitDialogCancelStaysWhileChannelIsNotThere() throws Exception {
        MainActivity activity = start();
        // Setting SDKGuoPan's mIGPApi to null makes the back key fall back to an AlertDialog;
        // pressing its negative button must close the dialog and leave the activity running.
        Field api = SDKGuoPan.class.getDeclaredField("mIGPApi");
        api.setAccessible(true);
        api.set(activity.platform, null);
        activity.onBackPressed();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
