// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: the popup is a frame that
// holds its layout and is shown in a full-screen dialog over the current activity.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private Dialog mDialog;
    private boolean mShow;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout inflated into the popup, or 0 for none. */
    protected abstract int getImplLayoutId();

    /** Where the popup sits in the full-screen host. */
    abstract LayoutParams hostParams();

    /** Once, after the layout is inflated and before the first show. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (mDialog == null) {
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            FrameLayout host = new FrameLayout(getContext());
            if (popupInfo.hasShadowBg) host.setBackgroundColor(0x80000000);
            host.setOnClickListener(v -> { if (popupInfo.dismissOnTouchOutside) dismiss(); });
            setClickable(true);
            host.addView(this, hostParams());
            mDialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    if (popupInfo.dismissOnBackPressed) BasePopupView.this.dismiss();
                }
            };
            mDialog.setContentView(host);
            onCreate();
        }
        if (!mShow) {
            mShow = true;
            mDialog.show();
            onShow();
        }
        return this;
    }

    public boolean isShow() {
        return mShow;
    }

    public void dismiss() {
        if (!mShow) return;
        mShow = false;
        mDialog.dismiss();
        onDismiss();
    }

    public void smartDismiss() {
        // XPopup's smartDismiss first hides an open soft keyboard and dismisses only when none is
        // showing; this stub always dismisses at once.
        dismiss();
    }
}
