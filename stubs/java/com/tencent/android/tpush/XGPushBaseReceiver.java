// Stand-in for the TPNS push SDK (com.tencent.android.tpush), which no registry here serves: hands a push broadcast to the app's receiver.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A broadcast of {@link #ACTION_PUSH_MESSAGE} carries a push in the extras {@link #EXTRA_TITLE},
 * {@link #EXTRA_CONTENT} and {@link #EXTRA_CUSTOM_CONTENT}. {@link #EXTRA_TYPE} says what became
 * of it: {@code "text"} a message without a notification, {@code "clicked"} a notification the
 * user tapped; otherwise a notification was shown.
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String EXTRA_TYPE = "type";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the three message callbacks are ever called from here, unlike TPNS, whose receiver
        // also gets the register, tag, account and attribute results; in this stub nothing calls
        // those methods.
        if (!ACTION_PUSH_MESSAGE.equals(intent.getAction())) return;
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String customContent = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        String type = intent.getStringExtra(EXTRA_TYPE);
        if ("text".equals(type)) {
            onTextMessage(context, new XGPushTextMessage(title, content, customContent));
        } else if ("clicked".equals(type)) {
            onNotificationClickedResult(context, new XGPushClickedResult(title, content, customContent));
        } else {
            onNotificationShowedResult(context, new XGPushShowedResult(title, content, customContent));
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);
}
