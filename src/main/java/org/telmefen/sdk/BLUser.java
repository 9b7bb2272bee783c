/*
 * Reports the current game role to the payment library and keeps the creation time from the last
 * report so that BLPay can reuse it. Login and logout pass straight through to the library's User.
 * One lazily created instance holds this state.
 */
package org.telmefen.sdk;

import android.app.Activity;

import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;

import org.telmefen.data.BLGameRoleInfo;

public class BLUser {
    private static BLUser sBLUser;
    /**
     * Null until setGameRoleInfo forwards a role. BLPay reads it when an order's role has no
     * creation time.
     */
    private String m_roleCreateTime;

    private BLUser() {
    }

    public static BLUser getInstance() {
        if (sBLUser == null) {
            sBLUser = new BLUser();
        }
        return sBLUser;
    }

    public void login(Activity activity, String params) {
        User.getInstance().login(activity);
    }

    public void setGameRoleInfo(Activity activity, BLGameRoleInfo blgameRoleInfo, String rolesType) {
        // rolesType must be numeric text; null or other text throws NumberFormatException. Values
        // below 3 are forwarded: "0" sends the role with flag true, "1" and "2" (or a negative
        // number) with false. "3" or higher does nothing and leaves the stored time unchanged.
        if (Integer.parseInt(rolesType) < 3) {
            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID(blgameRoleInfo.getServerID());
            gameRoleInfo.setServerName(blgameRoleInfo.getServerName());
            gameRoleInfo.setGameRoleName(blgameRoleInfo.getGameRoleName());
            gameRoleInfo.setGameRoleID(blgameRoleInfo.getGameRoleID());
            gameRoleInfo.setGameUserLevel(blgameRoleInfo.getGameUserLevel());
            gameRoleInfo.setVipLevel(blgameRoleInfo.getVipLevel());
            gameRoleInfo.setGameBalance(blgameRoleInfo.getGameBalance());
            gameRoleInfo.setGameUserLevel(blgameRoleInfo.getGameUserLevel());
            gameRoleInfo.setPartyName(blgameRoleInfo.getPartyName());
            gameRoleInfo.setRoleCreateTime(blgameRoleInfo.getRoleCreateTime());
            gameRoleInfo.setPartyId(blgameRoleInfo.getPartyId());
            gameRoleInfo.setGameRoleGender(blgameRoleInfo.getGameRoleGender());
            gameRoleInfo.setGameRolePower(blgameRoleInfo.getGameRolePower());
            gameRoleInfo.setPartyRoleId(blgameRoleInfo.getPartyRoleId());
            gameRoleInfo.setPartyRoleName(blgameRoleInfo.getPartyRoleName());
            gameRoleInfo.setProfessionId(blgameRoleInfo.getProfessionId());
            gameRoleInfo.setProfession(blgameRoleInfo.getProfession());
            gameRoleInfo.setFriendlist(blgameRoleInfo.getFriendlist());
            User.getInstance().setGameRoleInfo(activity, gameRoleInfo, Integer.parseInt(rolesType) == 0);
            // Recorded after the library call, so if that call throws, the previous time is kept.
            this.m_roleCreateTime = blgameRoleInfo.getRoleCreateTime();
        }
    }

    public String getRoleCreateTime() {
        return this.m_roleCreateTime;
    }

    public void logout(Activity activity) {
        User.getInstance().logout(activity);
    }
}
