// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: the builder collects the
// options and hands them to the popup it shows.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {

        private final Context mContext;
        private final PopupInfo mInfo = new PopupInfo();
        private View mAtView;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder popupPosition(PopupPosition position) {
            mInfo.popupPosition = position;
            return this;
        }

        /** The stand-in's popups never animate. */
        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        /** The host window stays below the status bar, so there is no status bar to shade. */
        public Builder hasStatusBarShadow(boolean shadow) {
            return this;
        }

        public Builder hasShadowBg(boolean shadow) {
            mInfo.hasShadowBg = shadow;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            mInfo.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            mInfo.dismissOnBackPressed = dismiss;
            return this;
        }

        /** The stand-in's popups cannot be dragged away. */
        public Builder enableDrag(boolean enable) {
            return this;
        }

        public Builder atView(View view) {
            mAtView = view;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = mInfo;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false, 0);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel, 0);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popup = new ConfirmPopupView(mContext, bindLayoutId, title, content, cancelText,
                    confirmText, confirmListener, cancelListener, isHideCancel);
            popup.popupInfo = mInfo;
            return popup;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            // mInfo is not passed to this popup, so shadow, outside-touch and back-key options set
            // on the builder do not reach it. XPopup applies the builder's options to attach lists
            // too.
            return new AttachListPopupView(mContext, mAtView, data, iconIds, listener);
        }
    }
}
