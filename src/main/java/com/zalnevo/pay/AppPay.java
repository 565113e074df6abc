/*
 * Single entry for starting a payment. pay hands the activity, pay info and callback to the given
 * strategy, or to testPay whenever a test has set it, and then the strategy is not called at all.
 */
package com.zalnevo.pay;

import android.app.Activity;

import androidx.annotation.VisibleForTesting;

import com.zalnevo.pay.callback.IPayCallback;

public class AppPay {
    /**
     * Set only by a test's own code: while set it answers every pay call in place of the SDKs.
     */
    @VisibleForTesting
    public static IPayStrategy<Object> testPay;

    public static <T> void pay(IPayStrategy<T> strategy, Activity activity, T payInfo, IPayCallback callback) {
        if (testPay != null) {
            testPay.pay(activity, payInfo, callback);
        } else {
            strategy.pay(activity, payInfo, callback);
        }
    }
}
