/*
 * The contract AppPay calls: each implementation starts a payment and reports through the
 * callback.
 */
package com.zalnevo.pay;

import android.app.Activity;

import com.zalnevo.pay.callback.IPayCallback;

/**
 * One way to pay (WeChat, Alipay) with its own pay info.
 */
public interface IPayStrategy<T> {
    void pay(Activity activity, T payInfo, IPayCallback callback);
}
