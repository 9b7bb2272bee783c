/* Stand-in for the channel SDK's PayNotifier (com.quicksdk), which cannot be had here. */
package com.quicksdk.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams);

    void onCancel(String cpOrderId);

    void onFailed(String sdkOrderId, String cpOrderId, String extrasParams);
}
