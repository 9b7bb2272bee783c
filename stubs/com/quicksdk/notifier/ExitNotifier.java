/* Stand-in for the channel SDK's ExitNotifier (com.quicksdk), which cannot be had here. */
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String code, String msg);
}
