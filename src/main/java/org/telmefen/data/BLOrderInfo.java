package org.telmefen.data;

/**
 * Holds an order as the game fills it; BLPay copies it field by field into the payment SDK's order.
 */
public class BLOrderInfo {
    private int m_amount;
    private int m_count;
    private String m_cpOrderID;
    private String m_extrasParams;
    private String m_goodsDesc;
    private String m_goodsID;
    private String m_goodsName;

    public void setCpOrderID(String str) {
        this.m_cpOrderID = str;
    }

    public void setGoodsName(String str) {
        this.m_goodsName = str;
    }

    public void setGoodsDesc(String str) {
        this.m_goodsDesc = str;
    }

    public void setCount(int count) {
        this.m_count = count;
    }

    public void setAmount(int amount) {
        this.m_amount = amount;
    }

    public void setGoodsID(String str) {
        this.m_goodsID = str;
    }

    public void setExtrasParams(String str) {
        this.m_extrasParams = str;
    }

    public String getCpOrderID() {
        return this.m_cpOrderID;
    }

    public String getGoodsName() {
        return this.m_goodsName;
    }

    public String getGoodsDesc() {
        return this.m_goodsDesc;
    }

    public int getCount() {
        return this.m_count;
    }

    public int getAmount() {
        return this.m_amount;
    }

    public String getGoodsID() {
        return this.m_goodsID;
    }

    public String getExtrasParams() {
        return this.m_extrasParams;
    }
}
