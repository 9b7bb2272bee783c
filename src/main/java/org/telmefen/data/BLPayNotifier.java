package org.telmefen.data;

/**
 * Receives the answer of a payment, relayed by BLSDK on the UI thread.
 */
public interface BLPayNotifier {
    void onSuccess(String orderID, String s1, String extra);

    void onFailed(String orderID, String code, String msg);

    void onCancel(String orderID);
}
