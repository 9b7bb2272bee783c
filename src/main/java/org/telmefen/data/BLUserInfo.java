package org.telmefen.data;

/**
 * The account that logged in, as BLSDK hands it to the game's login notifier.
 */
public class BLUserInfo {
    private String m_token;
    private String m_userId;

    public void setUserId(String userId) {
        this.m_userId = userId;
    }

    public void setToken(String token) {
        this.m_token = token;
    }

    public String getUserId() {
        return this.m_userId;
    }

    public String getToken() {
        return this.m_token;
    }
}
