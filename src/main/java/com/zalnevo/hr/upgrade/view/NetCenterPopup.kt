/*
 * A centered popup that shows title with cancel and confirm buttons. Confirm runs callback, and
 * both buttons close the popup. onCreate fills the views of the layout named by getImplLayoutId.
 */
package com.zalnevo.hr.upgrade.view

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.zalnevo.hr.upgrade.R

class NetCenterPopup(context: Context, var callback: Callback, var title: String="", var type:Int=0) : CenterPopupView(context) {
    interface Callback {
        /**
         * 回调
         */
        fun call()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popu_network2
    }

    override fun onCreate() {
        super.onCreate()
        // An empty title leaves the tip text blank.
        findViewById<TextView>(R.id.tisp_tv).text = title
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // The callback runs before dismiss, so the caller acts while the popup is still
            // showing. Cancel only dismisses.
            callback.call()
            dismiss()
        }
    }
}
