package org.telmefen.data;

/**
 * Receives the answer of the payment SDK's exit, relayed by BLSDK.
 */
public interface BLExitNotifier {
    void onSuccess();

    void onFailed(String code, String msg);
}
