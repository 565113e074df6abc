/*
 * Passes each incoming intent, the first or a new one, to the IWXAPI that WXPay created. onResp
 * forwards pay-type responses to WXPay and closes the activity.
 */
package com.zalnevo.pay.wxapi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zalnevo.pay.wxapi.wxpay.WXPay;

/**
 * Receives WeChat's pay answer, hands it to WXPay and closes.
 */
public class WXPayActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current when the activity is reused.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        IWXAPI api = WXPay.getInstance().getApi();
        // mApi is null until WXPay.pay has run; with no API, or an intent the SDK does not handle,
        // no onResp will close the activity, so it closes here.
        if (api == null || !api.handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) WXPay.getInstance().onResp(resp);
        // Closes for any response type, so answers that are not pay responses are dropped.
        finish();
    }
}
