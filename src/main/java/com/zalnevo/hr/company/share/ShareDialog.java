/*
 * Bottom sheet dialog that builds one plain-text share intent from its fields and lists the apps
 * able to receive it. The setters must be called before the dialog is shown, because onCreate
 * reads them once to build both the text and the list. Choosing an app pins the intent to that
 * package, while the last row leaves the intent open.
 */
package com.zalnevo.hr.company.share;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The share sheet: lists the apps that take shared text; a tap hands the text to that app (or,
 * under "更多", to any app) through the system chooser.
 */
public class ShareDialog extends Dialog {
    private String url;
    private String title;
    private String description;
    private String orderId;
    private int shareType;

    public ShareDialog(Context context) {
        super(context);
        // Sets the sheet's own heading. setTitle is overridden below to hold the shared title
        // instead, so super is called directly here.
        super.setTitle("分享到");
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The title of what is shared, not of the sheet.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 1 shares an order: the text then carries orderId.
     */
    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> text = new ArrayList<>();
        // Non-empty parts are joined with newlines. For example, a description, order 12 and a url
        // give three lines, and with any shareType other than 1 the order line is left out.
        if (!TextUtils.isEmpty(description)) text.add(description);
        if (shareType == 1 && !TextUtils.isEmpty(orderId)) text.add("订单号：" + orderId);
        if (!TextUtils.isEmpty(url)) text.add(url);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, TextUtils.join("\n", text));

        PackageManager pm = getContext().getPackageManager();
        List<String> packages = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        // Several activities of one app collapse into a single row that keeps the first one's
        // label, so packages and labels stay aligned by index.
        for (ResolveInfo info : pm.queryIntentActivities(send, 0)) {
            if (packages.contains(info.activityInfo.packageName)) continue;
            packages.add(info.activityInfo.packageName);
            labels.add(info.activityInfo.applicationInfo.loadLabel(pm).toString());
        }
        // This extra last row has no package. The click handler recognises it because its position
        // lies past the end of packages.
        labels.add("更多");

        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Works on a copy, so the shared template stays unpinned.
            Intent target = new Intent(send);
            if (position < packages.size()) target.setPackage(packages.get(position));
            // Even a pinned intent goes through the chooser, titled with the shared title.
            getContext().startActivity(Intent.createChooser(target, title));
            dismiss();
        });
        setContentView(list);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
