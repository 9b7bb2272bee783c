/*
 * Stand-in for the channel SDK's User (com.quicksdk), which cannot be had here: every login, and
 * every account switch, is a new account with a fresh UID and token; logout always succeeds; the
 * last role reported is kept for tests to read.
 */
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final User INSTANCE = new User();
    private GameRoleInfo gameRoleInfo;
    private boolean createRole;

    public static User getInstance() {
        return INSTANCE;
    }

    private static UserInfo newAccount() {
        return new UserInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString());
    }

    public void login(Activity activity) {
        QuickSDK.answer(new Runnable() {
            public void run() {
                QuickSDK.getInstance().loginNotifier.onSuccess(newAccount());
            }
        });
    }

    /** For tests: the player switches to another account in the channel's own UI. */
    public void switchAccount(Activity activity) {
        QuickSDK.answer(new Runnable() {
            public void run() {
                QuickSDK.getInstance().switchAccountNotifier.onSuccess(newAccount());
            }
        });
    }

    public void logout(Activity activity) {
        QuickSDK.answer(new Runnable() {
            public void run() {
                QuickSDK.getInstance().logoutNotifier.onSuccess();
            }
        });
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean createRole) {
        this.gameRoleInfo = gameRoleInfo;
        this.createRole = createRole;
    }

    public GameRoleInfo getGameRoleInfo() {
        return gameRoleInfo;
    }

    public boolean isCreateRole() {
        return createRole;
    }
}
