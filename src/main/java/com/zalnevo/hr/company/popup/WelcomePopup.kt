/*
 * Bottom popup that asks the user to accept the privacy policy and the user agreement, with links
 * that open each in a web screen. Both answer buttons close the popup and report back through
 * Call, which the opener implements to go on or stop.
 */
package com.zalnevo.hr.company.popup

import android.app.Activity
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.ui.WebActivity

/**
 * The consent popup for the privacy and user agreements. Agreeing stores "isAgree", so later starts
 * skip it.
 */
class WelcomePopup(var activity: Activity, var call: Call) : BottomPopupView(activity) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.welcomePrivacyTv).clickWithDuration { WebActivity.startPrivacy(activity) }
        findViewById<TextView>(R.id.welcomeUserTv).clickWithDuration { WebActivity.startType(activity, 3) }
        findViewById<TextView>(R.id.welcomeNoAgreeTv).clickWithDuration {
            // Declining stores nothing.
            dismiss()
            call.onNoAgree()
        }
        findViewById<TextView>(R.id.welcomeAgreeTv).clickWithDuration {
            // The flag is stored before dismiss and onAgree run, so it is already set when the
            // caller reacts.
            Hawk.put("isAgree", true)
            dismiss()
            call.onAgree()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_welcome

    interface Call {
        fun onNoAgree()
        fun onAgree()
    }
}
