// Stand-in for the TPNS push SDK (com.tencent.android.tpush), which no registry here serves:
// what the three kinds of push hand the app.
package com.tencent.android.tpush;

class XGPushMessage {

    private final String title;
    private final String content;
    private final String customContent;

    XGPushMessage(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }
}
