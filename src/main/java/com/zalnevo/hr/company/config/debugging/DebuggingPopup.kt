/*
 * Adds a draggable floating button to activities and opens a bottom popup that lists the stored
 * login user's fields, the token and the accumulated request log. The companion holds shared
 * state: `buffer` collects request lines through `setRequestLog` or `requestLog`, and `builder` is
 * rebuilt each time a popup is created. The popup copies `buffer` only when it is created, so
 * lines added later show up only in a newly opened popup.
 */
package com.zalnevo.hr.company.config.debugging

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.config.AcManager

class DebuggingPopup(context: Context) : BottomPopupView(context) {

    companion object {
        /**
         * Shared by all popups for the life of the process; each `StringBuffer` append is
         * synchronized, and only the clear button empties it.
         */
        var buffer = StringBuffer()
        /**
         * Reused scratch text for user info, emptied at the start of every `onCreate`.
         */
        val builder = StringBuilder()

        /**
         * The click handler uses the activity that `AcManager` reports as current when the click
         * happens, not the `activity` passed in here.
         */
        fun doOnActivityResume(activity: Activity) {
            EasyFloat.with(activity)
                .setLayout(R.layout.view_float) { layout ->
                    val log = layout.findViewById<TextView>(R.id.btnLog)
                    log.clickWithDuration {
                        XPopup.Builder(AcManager.acitivityManager.currentActivity())
                            .asCustom(DebuggingPopup(AcManager.acitivityManager.currentActivity()))
                            .show()
                    }
                }
                .setShowPattern(ShowPattern.FOREGROUND)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setTag("testFloat")
                .setDragEnable(true)
                .hasEditText(false)
                .setAnimator(DefaultAnimator())
                .setLocation(0, 300)
                .show()
        }

        /**
         * Each call adds one line, e.g. "{a:1}" becomes "请求参数--> {a:1}" plus a newline.
         */
        fun setRequestLog(json: String) {
            buffer.append("请求参数--> $json")
            buffer.append("\n")
        }
        var requestLog: String get() = buffer.toString() @JvmName("appendRequestLog") set(json) = setRequestLog(json)
    }

    override fun onCreate() {
        super.onCreate()
        val loginBean: LoginBean? = Hawk.get("login")
        val userBean = loginBean?.loginUserInfo
        // Without this reset, each reopened popup would repeat the user lines.
        builder.setLength(0)
        if (userBean != null) {
            with(builder) {
                append("phoneNumber=${userBean.phoneNumber}").append("\n")
                append("userName=${userBean.userName}").append("\n")
                append("userId=${userBean.userId}").append("\n")
                append("wayName=${userBean.wayName}").append("\n")
                append("wayId=${userBean.wayId}").append("\n")
            }
        }
        // Always written, and it reads "token=null" when no login is stored.
        builder.append("token=${loginBean?.token}").append("\n")
        val useLogTv = findViewById<TextView>(R.id.useLogTv)
        val logtV = findViewById<TextView>(R.id.logtV)
        val copyTv = findViewById<TextView>(R.id.copyTv)
        val clearTv = findViewById<TextView>(R.id.clearTv)
        val nsv = findViewById<NestedScrollView>(R.id.nsv)
        useLogTv.text = builder.toString()
        logtV.text = buffer.toString()
        copyTv.setOnClickListener {
            val sb = java.lang.StringBuffer()
            sb.append(useLogTv.text.toString()).append("\n")
            sb.append(logtV.text.toString())
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.text = sb.toString()
            ToastUtils.show("已复制")
        }
        clearTv.setOnClickListener {
            // Empties the shared log for every later popup; the user info stays.
            buffer.setLength(0)
            logtV.text = ""
        }
        // 滚动到底
        nsv.fullScroll(NestedScrollView.FOCUS_DOWN)
    }

    override fun getImplLayoutId() = R.layout.popup_debugging
}
