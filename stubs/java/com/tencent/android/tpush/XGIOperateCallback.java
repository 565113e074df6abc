// Stand-in for the TPNS push SDK (com.tencent.android.tpush), which no registry here serves.
package com.tencent.android.tpush;

public interface XGIOperateCallback {

    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
