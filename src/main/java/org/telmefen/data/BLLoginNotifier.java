package org.telmefen.data;

/**
 * Receives a login, or a switched account, relayed by BLSDK.
 */
public interface BLLoginNotifier {
    void onSuccess(BLUserInfo blUserInfo);

    void onCancel();

    void onFailed(String code, String msg);
}
