/* Stand-in for the channel SDK's InitNotifier (com.quicksdk), which cannot be had here. */
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String code, String msg);
}
