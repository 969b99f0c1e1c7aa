// Stand-in for the channel SDK (com.flamingo.sdk.access), which no registry serves: only what SDKGuoPan uses.
package com.flamingo.sdk.access;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GPApiFactory {
    /** The API handed out last, for a test to reach. */
    public static IGPApi api;

    /** Hands a new API to the callback on the main thread. */
    public static void getGPApiForMarshmellow(Context context, Callback callback) {
        IGPApi handed = new IGPApi();
        api = handed;
        new Handler(Looper.getMainLooper()).post(() -> callback.onCallBack(handed));
    }
}
