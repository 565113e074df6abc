// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: a title, a content text and
// cancel/confirm buttons, from the given layout (views tv_title, tv_content, tv_cancel, tv_confirm)
// or from a plain built-in view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {

    private final int mBindLayoutId;
    private final CharSequence mTitle, mContent, mCancelText, mConfirmText;
    private final OnConfirmListener mConfirmListener;
    private final OnCancelListener mCancelListener;
    private final boolean mHideCancel;

    public ConfirmPopupView(Context context, int bindLayoutId, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean hideCancel) {
        super(context);
        mBindLayoutId = bindLayoutId;
        mTitle = title;
        mContent = content;
        mCancelText = cancelText;
        mConfirmText = confirmText;
        mConfirmListener = confirmListener;
        mCancelListener = cancelListener;
        mHideCancel = hideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        return mBindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (mBindLayoutId == 0) addView(builtInView());
        ((TextView) findViewById(R.id.tv_title)).setText(mTitle);
        ((TextView) findViewById(R.id.tv_content)).setText(mContent);
        TextView cancel = findViewById(R.id.tv_cancel);
        TextView confirm = findViewById(R.id.tv_confirm);
        if (mCancelText != null) cancel.setText(mCancelText);
        if (mConfirmText != null) confirm.setText(mConfirmText);
        if (mHideCancel) cancel.setVisibility(GONE);
        cancel.setOnClickListener(v -> {
            if (mCancelListener != null) mCancelListener.onCancel();
            dismiss();
        });
        // This always dismisses after onConfirm, unlike XPopup, which dismisses there only while
        // the popup's autoDismiss setting is on, as it is by default.
        confirm.setOnClickListener(v -> {
            if (mConfirmListener != null) mConfirmListener.onConfirm();
            dismiss();
        });
    }

    private View builtInView() {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad / 2);
        TextView title = text(box, R.id.tv_title, Color.BLACK, pad / 2);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        text(box, R.id.tv_content, Color.DKGRAY, pad);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        box.addView(buttons);
        text(buttons, R.id.tv_cancel, Color.GRAY, pad / 2).setText("取消");
        text(buttons, R.id.tv_confirm, 0xFF1E8E4E, pad / 2).setText("确定");
        return box;
    }

    private TextView text(LinearLayout parent, int id, int color, int pad) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        parent.addView(view);
        return view;
    }
}
