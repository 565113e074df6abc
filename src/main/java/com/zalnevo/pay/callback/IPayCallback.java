/*
 * AliPay and WXPay each call one of these methods to end a payment.
 */
package com.zalnevo.pay.callback;

/**
 * The answer of a pay call, on the main thread.
 */
public interface IPayCallback {
    void success(String result);

    void failed(int code, String msg, String result);

    void cancel(String result);
}
