// Stand-in for the channel SDK (com.flamingo.sdk.access), which no registry serves: only what SDKGuoPan uses.
package com.flamingo.sdk.access;

public interface IGPSDKInitObsv {
    void onInitFinish(GPSDKInitResult result);
}
