/*
 * Plain holder of one order's seven values, with a setter and getter for each and no checks, so a
 * string never set stays null and an unset count or amount stays 0.
 */
package org.telmefen.data;

/**
 * Holds an order as the game fills it; BLPay copies it field by field into the payment SDK's order.
 */
public class BLOrderInfo {
    private int m_amount;
    /**
     * In SDKCenterTest a script order with gold_num 60 still reaches the payment SDK with count 1.
     */
    private int m_count;
    private String m_cpOrderID;
    /**
     * In SDKCenterTest this carries the CP order ID as well (cp-42 in both), and the payment
     * answer hands it back as extra.
     */
    private String m_extrasParams;
    private String m_goodsDesc;
    /**
     * Per SDKCenterTest this is the script's sdk_product_id when non-empty (com.gg.gem60), else
     * its product_id (gem60).
     */
    private String m_goodsID;
    private String m_goodsName;

    public void setCpOrderID(String cpOrderID) {
        this.m_cpOrderID = cpOrderID;
    }

    public void setGoodsName(String goodsName) {
        this.m_goodsName = goodsName;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.m_goodsDesc = goodsDesc;
    }

    public void setCount(int count) {
        this.m_count = count;
    }

    public void setAmount(int amount) {
        this.m_amount = amount;
    }

    public void setGoodsID(String goodsID) {
        this.m_goodsID = goodsID;
    }

    public void setExtrasParams(String extrasParams) {
        this.m_extrasParams = extrasParams;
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
