package org.telmefen.data;

/**
 * Receives the answer of the payment SDK's initialisation, relayed by BLSDK.
 */
public interface BLInitNotifier {
    void onSuccess();

    void onFailed(String code, String msg);
}
