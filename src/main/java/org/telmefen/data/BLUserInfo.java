package org.telmefen.data;

/**
 * The account that logged in, as BLSDK hands it to the game's login notifier.
 */
public class BLUserInfo {
    private String m_token;
    private String m_userId;

    public void setUserId(String str) {
        this.m_userId = str;
    }

    public void setToken(String str) {
        this.m_token = str;
    }

    public String getUserId() {
        return this.m_userId;
    }

    public String getToken() {
        return this.m_token;
    }
}
