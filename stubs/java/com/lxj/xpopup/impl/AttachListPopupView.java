// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: a list of words dropped down
// from the view it is attached to.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView {

    private final PopupWindow mWindow;
    private final View mAtView;

    public AttachListPopupView(Context context, View atView, String[] data, int[] iconIds, OnSelectListener listener) {
        mAtView = atView;
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // XPopup's attach list is instead a view laid over the activity, placed below or above the
        // anchor as space allows; here a PopupWindow always drops below it.
        mWindow = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        for (int i = 0; i < data.length; i++) {
            TextView row = new TextView(context);
            row.setText(data[i]);
            row.setTextColor(Color.BLACK);
            row.setTextSize(15);
            row.setPadding(pad * 2, pad, pad * 2, pad);
            if (i < iconIds.length) row.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            int position = i;
            row.setOnClickListener(v -> {
                mWindow.dismiss();
                listener.onSelect(position, data[position]);
            });
            list.addView(row);
        }
    }

    public AttachListPopupView show() {
        mWindow.showAsDropDown(mAtView);
        return this;
    }
}
