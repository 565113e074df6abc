// Stand-in for the TPNS push SDK (com.tencent.android.tpush), which no registry here serves: no push service to configure.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    /**
     * Empty here; TPNS switches its debug logging.
     */
    public static void enableDebug(Context context, boolean debug) {
    }
}
