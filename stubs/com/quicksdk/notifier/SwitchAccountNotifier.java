/* Stand-in for the channel SDK's SwitchAccountNotifier (com.quicksdk), which cannot be had here. */
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String code, String msg);
}
