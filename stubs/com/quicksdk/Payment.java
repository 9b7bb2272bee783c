/*
 * Stand-in for the channel SDK's Payment (com.quicksdk), which cannot be had here: it keeps the
 * last order and role and answers unpaid (onFailed) unless a test's own call set it to pay.
 */
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import java.util.UUID;

public class Payment {
    private static final Payment INSTANCE = new Payment();
    private OrderInfo orderInfo;
    private GameRoleInfo gameRoleInfo;
    private boolean pays;

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, final OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
        this.orderInfo = orderInfo;
        this.gameRoleInfo = gameRoleInfo;
        final boolean paid = pays;
        QuickSDK.answer(new Runnable() {
            public void run() {
                if (paid) {
                    QuickSDK.getInstance().payNotifier.onSuccess(UUID.randomUUID().toString(),
                            orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
                } else {
                    QuickSDK.getInstance().payNotifier.onFailed("", orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
                }
            }
        });
    }

    /** For tests only: whether the next payments go through. */
    public void setPays(boolean pays) {
        this.pays = pays;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public GameRoleInfo getGameRoleInfo() {
        return gameRoleInfo;
    }
}
