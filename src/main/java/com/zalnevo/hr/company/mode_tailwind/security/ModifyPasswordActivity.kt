/*
 * Lets a user reset their password with an SMS captcha. initData pre-fills the phone field from
 * the saved login record. The get-code button checks the number, starts a countdown on the button
 * and asks the server for a code, keeping the returned captchaId. The submit button checks every
 * field, then sends the number, code, stored captchaId and new password, and closes the screen on
 * success. Submitting therefore depends on an earlier successful code request having set
 * mCaptchaId.
 */
package com.zalnevo.hr.company.mode_tailwind.security

import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.utils.CountDownTimerUtil
import com.zalnevo.hr.common.utils.RegularUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.bean.SmsBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityModifyPasswordBinding
import org.json.JSONObject

class ModifyPasswordActivity : BaseActivity<ActivityModifyPasswordBinding>(R.layout.activity_modify_password) {
    /**
     * A new timer is created on each valid get-code tap, and it stays null until the first tap.
     */
    private var countDownTimerUtil: CountDownTimerUtil? = null
    /**
     * Holds the captchaId from the latest successful sendSMS reply; the modify request reads it as
     * the captchaId field.
     */
    private var mCaptchaId = ""
    override fun initView() {
        binding.modifyBar.statusPadding()
        binding.modifyBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finishTransition()
            }
            override fun onTitleClick(v: View?) {}
            override fun onRightClick(v: View?) {}
        })
        /**
         * 获取验证码
         */
        binding.getCodeTv.clickWithDuration {
            val number = binding.modifyNumEt.text.toString()
            if (number.isEmpty()) {
                ToastUtils.show("请输入手机号")
                return@clickWithDuration
            }
            if (!RegularUtil.isPhoneNumber(number)) {
                ToastUtils.show("请输入正确的手机号")
                return@clickWithDuration
            }
            // Runs 60000 ms in 1000 ms ticks, giving 60 ticks on the get-code button.
            countDownTimerUtil = CountDownTimerUtil(binding.getCodeTv, 60000, 1000)
            scopeLife {
                // mCaptchaId is replaced only if await returns; a failed request keeps the
                // previous value.
                mCaptchaId = Post<SmsBean>("https://api.example:8020/driver/common/sendSMS") {
                    val body = HashMap<String, Any?>()
                    body["phoneNumber"] = number
                    // Logs the same body that json() then sends, to the debugging popup.
                    DebuggingPopup.setRequestLog(JSONObject(body).toString())
                    json(body)
                    // The countdown starts while the request is being built, before any reply
                    // arrives.
                    countDownTimerUtil?.start()
                }.await().captchaId
            }.catch {
                // On failure the timer's onFinish is called directly and the error message is
                // shown.
                countDownTimerUtil?.onFinish()
                ToastUtils.show(it.message)
            }
        }
        /**
         * 修改密码
         */
        binding.modifyGo.clickWithDuration {
            // Repeats the phone checks from the get-code handler, because the number can be edited
            // after the code is requested.
            val number = binding.modifyNumEt.text.toString()
            val code = binding.modifyCodeEt.text.toString()
            val password = binding.modifyPasswordEt.text.toString()
            if (number.isEmpty()) {
                ToastUtils.show("请输入手机号")
                return@clickWithDuration
            }
            if (!RegularUtil.isPhoneNumber(number)) {
                ToastUtils.show("请输入正确的手机号")
                return@clickWithDuration
            }
            if (code.isEmpty()) {
                ToastUtils.show("请输入验证码")
                return@clickWithDuration
            }
            if (password.isEmpty()) {
                ToastUtils.show("请输入新密码")
                return@clickWithDuration
            }
            // Rejects passwords shorter than 6 or longer than 14 characters, e.g. a 5-character one
            // stops here.
            if (password.length < 6 || password.length > 14) {
                ToastUtils.show("请设置6-14位的密码")
                return@clickWithDuration
            }
            scopeLife {
                Post<BaseBean>("https://api.example:8020/driver/user/modifyPassword") {
                    val body = HashMap<String, Any?>()
                    body["phoneNumber"] = number
                    // terraceType is always 0 here. The single password field is also sent as
                    // confirmPassword.
                    body["terraceType"] = 0
                    body["captcha"] = code
                    body["captchaId"] = mCaptchaId
                    body["password"] = password
                    body["confirmPassword"] = password
                    DebuggingPopup.setRequestLog(JSONObject(body).toString())
                    json(body)
                }.await()
                // This is reached only if await did not throw; otherwise the catch block shows the
                // error and the screen stays open.
                ToastUtils.show("密码修改成功")
                finishTransition()
            }.catch {
                ToastUtils.show(it.message)
            }
        }
    }

    override fun initData() {

        // Reads the LoginBean stored under the "login" key so the user's phone number is filled in
        // ahead of time.
        val loginBean = Hawk.get<LoginBean>("login")
        binding.modifyNumEt.setText(loginBean.loginUserInfo.phoneNumber)
    }
}
