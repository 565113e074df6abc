/*
 * A password reset screen: the user enters a phone number, requests an SMS code, then submits that
 * code with a new password. The code button checks the number, starts a 60-second countdown on
 * itself, and stores the captchaId returned by the SMS endpoint in a field. The reset button reads
 * that stored captchaId, so a code request should come first. The countdown timer is kept in a
 * field so a failed request can end it early and onDestroy can cancel it.
 */
package com.zalnevo.hr.company.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.zalnevo.hr.common.CommonSwipeActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.utils.CountDownTimerUtil
import com.zalnevo.hr.common.utils.RegularUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.SmsBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityForgetPasswordBinding
import org.json.JSONObject

class ForgetPasswordActivity : CommonSwipeActivity<ActivityForgetPasswordBinding>(R.layout.activity_forget_password) {

    /**
     * Replaced with a new instance on each code request; nullable until the first request.
     */
    private var countDownTimerUtil: CountDownTimerUtil? = null
    /**
     * Holds the captchaId from the most recent successful SMS response and is sent back unchanged
     * in the modifyPassword request.
     */
    private var mCaptchaId = ""
    override fun initView() {
        val forgetPasswordTitle: TitleBar = findViewById(R.id.forgetPasswordTitle)
        val getCodeTv: TextView = findViewById(R.id.getCodeTv)
        val forgetPasswordPhoneEt: EditText = findViewById(R.id.forgetPasswordPhoneEt)
        val forgetPasswordGo: TextView = findViewById(R.id.forgetPasswordGo)
        val forgetPasswordCodeEt: EditText = findViewById(R.id.forgetPasswordCodeEt)
        val forgetPasswordInputEt: EditText = findViewById(R.id.forgetPasswordInputEt)

        forgetPasswordTitle.statusPadding()

        forgetPasswordTitle.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finishTransition()
            }

            override fun onTitleClick(v: View) {

            }

            override fun onRightClick(v: View) {

            }
        })

        // Checks run in order (empty, then format), and each failure shows a toast and returns
        // before any timer or request is made.
        getCodeTv.clickWithDuration {
            val phone = forgetPasswordPhoneEt.text.toString()
            if (phone.isEmpty()){
                ToastUtils.show("请输入手机号")
                return@clickWithDuration
            }

            if (!RegularUtil.isPhoneNumber(phone)){
                ToastUtils.show("请输入正确的手机号")
                return@clickWithDuration
            }

            // 60000 ms total with 1000 ms ticks gives 60 updates on the code button.
            countDownTimerUtil = CountDownTimerUtil(getCodeTv, 60000, 1000)

            // The request runs in a coroutine scope tied to this activity's lifecycle, and any
            // exception goes to the catch block below.
            scopeLife {
                val smsBean = Post<SmsBean>("https://api.example:8020/driver/common/sendSMS") {
                    val map: MutableMap<String, Any> = hashMapOf()
                    /*参数*/
                    map["phoneNumber"] = phone
                    // The same map is logged to the debug popup and then sent as the JSON body.
                    DebuggingPopup.setRequestLog(JSONObject(map).toString())
                    json(map)

                    // Started inside the request builder, so the countdown begins before the
                    // response arrives.
                    countDownTimerUtil?.start()
                }.await()

                mCaptchaId = smsBean.captchaId

            }.catch {
                // If the send or parse fails, the countdown is ended early and the error message
                // is shown.
                countDownTimerUtil?.onFinish()
                ToastUtils.show(it.message)
            }
        }

        // Validation order is phone, format, code, then password; only the first failing check is
        // reported.
        forgetPasswordGo.clickWithDuration {
            val phone = forgetPasswordPhoneEt.text.toString()
            val code = forgetPasswordCodeEt.text.toString()
            val password = forgetPasswordInputEt.text.toString()

            if (phone.isEmpty()){
                ToastUtils.show("请输入手机号")
                return@clickWithDuration
            }

            if (!RegularUtil.isPhoneNumber(phone)){
                ToastUtils.show("请输入正确的手机号")
                return@clickWithDuration
            }

            if (code.isEmpty()) {
                ToastUtils.show("请输入验证码")
                return@clickWithDuration
            }

            if (password.isEmpty()){
                ToastUtils.show("请输入新密码")
                return@clickWithDuration
            }

            // Five or fifteen characters are rejected; six to fourteen pass.
            if (password.length < 6 || password.length > 14) {
                ToastUtils.show("请设置6-14位的密码")
                return@clickWithDuration
            }

            scopeLife {
                Post<BaseBean>("https://api.example:8020/driver/user/modifyPassword") {
                    val map: MutableMap<String, Any> = hashMapOf()
                    /*参数*/
                    map["phoneNumber"] = phone
                    map["terraceType"] = 0
                    map["captcha"] = code
                    map["captchaId"] = mCaptchaId
                    map["password"] = password
                    // There is only one password field, so the confirmation is the same string.
                    map["confirmPassword"] = password
                    DebuggingPopup.setRequestLog(JSONObject(map).toString())
                    json(map)
                }.await()
                // Reached only if await returned without throwing; the screen then closes.
                ToastUtils.show("密码修改成功")
                finishTransition()
            }.catch {
                ToastUtils.show(it.message)
            }
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep ticking after the activity is gone.
        countDownTimerUtil?.cancel()
    }

}
