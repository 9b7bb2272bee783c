package org.telmefen.data;

/**
 * Holds a game role's details as strings, filled by the game and copied field by field into the
 * payment SDK's role object by BLPay and BLUser. Every field except the creation time starts as
 * null.
 */
public class BLGameRoleInfo {
    private String m_diamond;
    private String m_friendlist;
    private String m_gameRoleBalance;
    private String m_gameRoleGender;
    private String m_gameRoleID;
    private String m_gameRoleLevel;
    private String m_gameRoleName;
    private String m_gameRolePower;
    private String m_partyId;
    private String m_partyName;
    private String m_partyRoleId;
    private String m_partyRoleName;
    private String m_profession;
    private String m_professionId;
    /**
     * Starts as an empty string, not null, so an unset time reaches BLPay's empty check and is
     * replaced there by the time BLUser last stored.
     */
    private String m_roleCreateTime = "";
    private String m_serverID;
    private String m_serverName;
    private String m_vipLevel;

    public void setServerID(String str) {
        this.m_serverID = str;
    }

    public void setServerName(String serverName) {
        this.m_serverName = serverName;
    }

    public void setGameRoleName(String gameRoleName) {
        this.m_gameRoleName = gameRoleName;
    }

    public void setGameRoleID(String gameRoleID) {
        this.m_gameRoleID = gameRoleID;
    }

    /**
     * Stored in m_gameRoleBalance; getGameBalance reads the same field.
     */
    public void setGameBalance(String str) {
        this.m_gameRoleBalance = str;
    }

    public void setVipLevel(String str) {
        this.m_vipLevel = str;
    }

    /**
     * Stored in m_gameRoleLevel; getGameUserLevel reads the same field.
     */
    public void setGameUserLevel(String str) {
        this.m_gameRoleLevel = str;
    }

    public void setPartyName(String str) {
        this.m_partyName = str;
    }

    /**
     * Passing null or an empty string makes BLPay use BLUser's stored creation time for payments.
     */
    public void setRoleCreateTime(String str) {
        this.m_roleCreateTime = str;
    }

    public void setPartyId(String str) {
        this.m_partyId = str;
    }

    public void setGameRoleGender(String str) {
        this.m_gameRoleGender = str;
    }

    public void setGameRolePower(String str) {
        this.m_gameRolePower = str;
    }

    public void setPartyRoleId(String str) {
        this.m_partyRoleId = str;
    }

    public void setPartyRoleName(String str) {
        this.m_partyRoleName = str;
    }

    public void setProfessionId(String str) {
        this.m_professionId = str;
    }

    public void setProfession(String str) {
        this.m_profession = str;
    }

    public void setFriendlist(String str) {
        this.m_friendlist = str;
    }

    public void setDiamond(String str) {
        this.m_diamond = str;
    }

    public String getServerID() {
        return this.m_serverID;
    }

    public String getServerName() {
        return this.m_serverName;
    }

    public String getGameRoleName() {
        return this.m_gameRoleName;
    }

    public String getGameRoleID() {
        return this.m_gameRoleID;
    }

    public String getGameBalance() {
        return this.m_gameRoleBalance;
    }

    public String getVipLevel() {
        return this.m_vipLevel;
    }

    public String getGameUserLevel() {
        return this.m_gameRoleLevel;
    }

    public String getPartyName() {
        return this.m_partyName;
    }

    public String getRoleCreateTime() {
        return this.m_roleCreateTime;
    }

    public String getPartyId() {
        return this.m_partyId;
    }

    public String getGameRoleGender() {
        return this.m_gameRoleGender;
    }

    public String getGameRolePower() {
        return this.m_gameRolePower;
    }

    public String getPartyRoleId() {
        return this.m_partyRoleId;
    }

    public String getPartyRoleName() {
        return this.m_partyRoleName;
    }

    public String getProfessionId() {
        return this.m_professionId;
    }

    public String getProfession() {
        return this.m_profession;
    }

    public String getFriendlist() {
        return this.m_friendlist;
    }

    public String getDiamond() {
        return this.m_diamond;
    }
}
