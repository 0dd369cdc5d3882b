/*
 * Order summary filled by setters: a payment method id (see ValueConstant WX_PAY and ZFB_PAY), a
 * trade type, and a total fee as a string. Only totalFee can be read back here.
 */
package com.pelrezo.bluetribe.entity;

/**
 * Order summary sent along with a payment request (PayReq.extData).
 */
public class PrePayEntity {
    private int paymentMethod;
    private String tradeType;
    private String totalFee;

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}
