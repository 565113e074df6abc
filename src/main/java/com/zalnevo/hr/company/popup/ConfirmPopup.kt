/*
 * Centered dialog that shows a caller-given title and message. Its OnConfirmListener runs only
 * when the confirm button is tapped, and cancel closes the dialog without calling back.
 */
package com.zalnevo.hr.company.popup

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R

class ConfirmPopup(context: Context, var title: String, var content: String, var listener: OnConfirmListener) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_content).text = content
        findViewById<TextView>(R.id.tv_cancel).clickWithDuration {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).clickWithDuration {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            listener.onConfirm()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_confirm
    }
}
