/*
 * Holds the one order string AliPay passes to the SDK; it is null until setOrderInfo is called.
 */
package com.zalnevo.pay.alipay;

/**
 * The signed order string the server made for Alipay.
 */
public class AlipayInfoImpli {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
