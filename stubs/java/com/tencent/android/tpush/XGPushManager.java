// Stand-in for the TPNS push SDK (com.tencent.android.tpush), which no registry here serves: registers at once with a device token made here.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import java.util.UUID;

public class XGPushManager {

    /** Answers with this install's device token, made on the first registration and kept after. */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        // The token is made locally and answered at once, unlike TPNS, which registers with its
        // server and calls back later.
        SharedPreferences prefs = context.getSharedPreferences("tpush", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        callback.onSuccess(token, 0);
    }

    /** The custom content of the push that opened this screen, or null. */
    public static String getCustomContentFromIntent(Context context, Intent intent) {
        return intent.getStringExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT);
    }
}
