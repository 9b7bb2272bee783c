package org.telmefen.data;

/**
 * Receives the answer of a logout, relayed by BLSDK.
 */
public interface BLLogoutNotifier {
    void onSuccess();

    void onFailed(String code, String msg);
}
