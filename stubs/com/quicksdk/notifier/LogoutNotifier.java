/* Stand-in for the channel SDK's LogoutNotifier (com.quicksdk), which cannot be had here. */
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String code, String msg);
}
