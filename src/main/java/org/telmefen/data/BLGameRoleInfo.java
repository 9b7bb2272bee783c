/*
 * Holds a game role's server, identity, level, balance, party and profession details as plain
 * strings that the game fills in through setters. BLUser.setGameRoleInfo and BLPay.pay read them
 * through the getters and copy them field by field into the payment library's GameRoleInfo, so any
 * field left unset is copied across as null. Nothing is checked or converted here: levels,
 * balances and times stay text exactly as given.
 */
package org.telmefen.data;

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
     * Starts as an empty string rather than null, unlike the other fields. BLPay treats null and
     * empty alike as "not given" and falls back to the time BLUser last recorded.
     */
    private String m_roleCreateTime = "";
    private String m_serverID;
    private String m_serverName;
    private String m_vipLevel;

    public void setServerID(String serverID) {
        this.m_serverID = serverID;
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
     * Stores into m_gameRoleBalance. The setter and getter use the name GameBalance while the
     * field has the Role prefix, so search under both names when tracing this value.
     */
    public void setGameBalance(String gameBalance) {
        this.m_gameRoleBalance = gameBalance;
    }

    public void setVipLevel(String vipLevel) {
        this.m_vipLevel = vipLevel;
    }

    /**
     * Writes m_gameRoleLevel, which getGameUserLevel returns and which the mapping code passes on
     * to the library's setGameUserLevel.
     */
    public void setGameUserLevel(String gameUserLevel) {
        this.m_gameRoleLevel = gameUserLevel;
    }

    public void setPartyName(String partyName) {
        this.m_partyName = partyName;
    }

    /**
     * Passing null replaces the empty default; BLPay handles null the same way as an empty string.
     */
    public void setRoleCreateTime(String roleCreateTime) {
        this.m_roleCreateTime = roleCreateTime;
    }

    public void setPartyId(String partyId) {
        this.m_partyId = partyId;
    }

    public void setGameRoleGender(String gameRoleGender) {
        this.m_gameRoleGender = gameRoleGender;
    }

    public void setGameRolePower(String gameRolePower) {
        this.m_gameRolePower = gameRolePower;
    }

    public void setPartyRoleId(String partyRoleId) {
        this.m_partyRoleId = partyRoleId;
    }

    public void setPartyRoleName(String partyRoleName) {
        this.m_partyRoleName = partyRoleName;
    }

    public void setProfessionId(String professionId) {
        this.m_professionId = professionId;
    }

    public void setProfession(String profession) {
        this.m_profession = profession;
    }

    public void setFriendlist(String friendlist) {
        this.m_friendlist = friendlist;
    }

    public void setDiamond(String diamond) {
        this.m_diamond = diamond;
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

    /**
     * BLUser stores the value read here when it reports a role of type 0 to 2, and a later payment
     * whose role has no creation time reuses it.
     */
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
