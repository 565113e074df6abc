/*
 * Builds a WeChat PayReq from the server's pay info and sends it through an IWXAPI created on each
 * call, keeping the callback in the singleton until the answer arrives. WXPayActivity later passes
 * the response to onResp, which clears the stored callback before calling it, so each answer is
 * delivered at most once. All state lives in the one INSTANCE, so a second pay before the first
 * answer replaces mApi and mCallback, and the first callback never hears back.
 */
package com.zalnevo.pay.wxapi.wxpay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalnevo.pay.IPayStrategy;
import com.zalnevo.pay.callback.IPayCallback;

/**
 * Pays through the WeChat app. The answer comes back to WXPayActivity, which hands it to onResp.
 */
public class WXPay implements IPayStrategy<WXPayInfoImpli> {
    /**
     * These codes go to failed before any WeChat answer exists.
     */
    public static final int NOT_INSTALLED = -100;
    public static final int REQUEST_FAILED = -101;

    private static final WXPay INSTANCE = new WXPay();
    private IWXAPI mApi;
    private IPayCallback mCallback;

    public static WXPay getInstance() {
        return INSTANCE;
    }

    public IWXAPI getApi() {
        return mApi;
    }

    @Override
    public void pay(Activity activity, WXPayInfoImpli payInfo, IPayCallback callback) {
        boolean sent;
        try {
            // Created anew on every call with the pay info's appid; true turns on the SDK's
            // signature check.
            mApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), payInfo.getAppid(), true);
            if (!mApi.isWXAppInstalled()) {
                callback.failed(NOT_INSTALLED, "未安装微信", null);
                return;
            }
            mApi.registerApp(payInfo.getAppid());
            PayReq req = new PayReq();
            req.appId = payInfo.getAppid();
            req.partnerId = payInfo.getPartnerid();
            req.prepayId = payInfo.getPrepayId();
            req.packageValue = payInfo.getPackageValue();
            req.nonceStr = payInfo.getNonceStr();
            req.timeStamp = payInfo.getTimestamp();
            req.sign = payInfo.getSign();
            // Stored before sendReq so that an answer arriving through WXPayActivity finds it.
            mCallback = callback;
            sent = mApi.sendReq(req);
        } catch (LinkageError e) {
            // The SDK's classes do not load on this system (e.g. a plain JVM), so nothing can pay.
            mApi = null;
            sent = false;
        }
        if (!sent) {
            // Cleared so that a late answer to an unsent request is not delivered as well.
            mCallback = null;
            callback.failed(REQUEST_FAILED, "微信支付请求失败", null);
        }
    }

    /**
     * The answer of the pending pay; an answer with no pay pending is dropped.
     */
    public void onResp(BaseResp resp) {
        IPayCallback callback = mCallback;
        mCallback = null;
        if (callback == null) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            callback.success(resp.errStr);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            callback.cancel(resp.errStr);
        } else {
            // Any other errCode passes through unchanged as the failure code, with errStr as the
            // message.
            callback.failed(resp.errCode, resp.errStr, null);
        }
    }
}
