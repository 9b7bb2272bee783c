/*
 * Starts a purchase through the payment library. It copies the game's own order and role holders
 * into the library's OrderInfo and GameRoleInfo and hands both, with the activity, to Payment. One
 * lazily created instance is shared, and the only outside state it reads is the role creation time
 * BLUser last recorded.
 */
package org.telmefen.sdk;

import android.app.Activity;

import com.quicksdk.Payment;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import org.telmefen.data.BLGameRoleInfo;
import org.telmefen.data.BLOrderInfo;

public class BLPay {
    private static BLPay sBLPay = null;

    private BLPay() {
    }

    public static BLPay getInstance() {
        if (sBLPay == null) {
            sBLPay = new BLPay();
        }
        return sBLPay;
    }

    /**
     * Both roleInfo and blOrderInfo are dereferenced at once, so neither may be null. The payment
     * result arrives later through the pay notifier registered in BLSDK, not as a return value.
     */
    public void pay(Activity activity, BLOrderInfo blOrderInfo, BLGameRoleInfo roleInfo) {
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(roleInfo.getServerID());
        gameRoleInfo.setServerName(roleInfo.getServerName());
        gameRoleInfo.setGameRoleName(roleInfo.getGameRoleName());
        gameRoleInfo.setGameRoleID(roleInfo.getGameRoleID());
        gameRoleInfo.setGameUserLevel(roleInfo.getGameUserLevel());
        gameRoleInfo.setVipLevel(roleInfo.getVipLevel());
        gameRoleInfo.setGameBalance(roleInfo.getGameBalance());
        gameRoleInfo.setGameUserLevel(roleInfo.getGameUserLevel());
        gameRoleInfo.setPartyName(roleInfo.getPartyName());
        // For example, a role object built fresh still holds its default "", so pay sends whatever
        // BLUser.setGameRoleInfo last stored. That value is null if BLUser was never given a role
        // of type 0 to 2.
        String roleCreateTime = roleInfo.getRoleCreateTime();
        // Fall back to the creation time last reported through BLUser when none is given
        gameRoleInfo.setRoleCreateTime(roleCreateTime == null || roleCreateTime.isEmpty() ? BLUser.getInstance().getRoleCreateTime() : roleCreateTime);
        gameRoleInfo.setPartyId(roleInfo.getPartyId());
        gameRoleInfo.setGameRoleGender(roleInfo.getGameRoleGender());
        gameRoleInfo.setGameRolePower(roleInfo.getGameRolePower());
        gameRoleInfo.setPartyRoleId(roleInfo.getPartyRoleId());
        gameRoleInfo.setPartyRoleName(roleInfo.getPartyRoleName());
        gameRoleInfo.setProfessionId(roleInfo.getProfessionId());
        gameRoleInfo.setProfession(roleInfo.getProfession());
        gameRoleInfo.setFriendlist(roleInfo.getFriendlist());
        // Order fields, including count and amount, are passed through unchanged, with no range
        // checks here.
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(blOrderInfo.getCpOrderID());
        orderInfo.setGoodsName(blOrderInfo.getGoodsName());
        orderInfo.setGoodsDesc(blOrderInfo.getGoodsDesc());
        orderInfo.setCount(blOrderInfo.getCount());
        orderInfo.setAmount(blOrderInfo.getAmount());
        orderInfo.setGoodsID(blOrderInfo.getGoodsID());
        orderInfo.setExtrasParams(blOrderInfo.getExtrasParams());
        // Returns right after this hand-off and reports nothing itself.
        Payment.getInstance().pay(activity, orderInfo, gameRoleInfo);
    }
}
