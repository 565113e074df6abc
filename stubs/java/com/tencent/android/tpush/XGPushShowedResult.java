// Stand-in for the TPNS push SDK (com.tencent.android.tpush), which no registry here serves.
package com.tencent.android.tpush;

public class XGPushShowedResult extends XGPushMessage {

    XGPushShowedResult(String title, String content, String customContent) {
        super(title, content, customContent);
    }
}
