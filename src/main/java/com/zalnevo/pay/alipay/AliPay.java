/*
 * Runs the Alipay SDK's payV2 on a new thread with the order string, then posts the result map to
 * the main looper, where answer turns the status into one callback. A runtime exception or linkage
 * error from the SDK is reported as failed with code -1 and the exception text.
 */
package com.zalnevo.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.zalnevo.pay.IPayStrategy;
import com.zalnevo.pay.callback.IPayCallback;

import java.util.Map;

/**
 * Pays through the Alipay SDK. "9000" is paid, "6001" cancelled, any other status failed with
 * that status as the code.
 */
public class AliPay implements IPayStrategy<AlipayInfoImpli> {
    @Override
    public void pay(Activity activity, AlipayInfoImpli payInfo, IPayCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // The SDK blocks until it has an answer, so it runs off the main thread.
        new Thread(() -> {
            Map<String, String> answer;
            try {
                answer = new PayTask(activity).payV2(payInfo.getOrderInfo(), true);
            } catch (RuntimeException | LinkageError e) {
                // Posting keeps every callback on the main thread, as IPayCallback promises, even
                // on failure.
                main.post(() -> callback.failed(-1, e.toString(), null));
                return;
            }
            // answer is assigned only once, after payV2 returns, so the lambda can capture it.
            main.post(() -> answer(answer, callback));
        }).start();
    }

    private static void answer(Map<String, String> answer, IPayCallback callback) {
        String status = answer.get("resultStatus");
        String result = answer.get("result");
        if ("9000".equals(status)) {
            callback.success(result);
        } else if ("6001".equals(status)) {
            callback.cancel(result);
        } else {
            int code;
            try {
                // A missing status is null, which parseInt rejects just as it rejects text, so
                // null or "abc" both report code -1 with the memo as msg.
                code = Integer.parseInt(status);
            } catch (NumberFormatException e) {
                code = -1;
            }
            callback.failed(code, answer.get("memo"), result);
        }
    }
}
