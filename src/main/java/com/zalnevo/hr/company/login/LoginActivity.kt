/*
 * Drives the phone login screen, with two modes that share one phone field: SMS code ("sms") and
 * password ("pap"). The mode buttons switch mLoginType and which inputs are visible. The login
 * button checks the phone, then the code or password, then the consent checkbox, before calling
 * requestLogin. Sending a code starts a countdown on the code button and stores the returned
 * captchaId, which an SMS login must send back. On success the login result is saved with Hawk and
 * the main screen opens, while initData runs a separate version check when the screen starts.
 */
package com.zalnevo.hr.company.login

import android.content.Intent
import android.content.pm.PackageManager
import android.text.InputFilter
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.toast.ToastUtils
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.common.filter.SpaceFilter
import com.zalnevo.hr.common.utils.CountDownTimerUtil
import com.zalnevo.hr.common.utils.RegularUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.ApkBean
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.bean.SmsBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityLoginBinding
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.settled.SettledActivity
import com.zalnevo.hr.company.update.ListModel
import com.zalnevo.hr.company.update.UpdateHandle
import com.zalnevo.hr.ui.WebActivity
import org.json.JSONObject

class LoginActivity : BaseActivity<ActivityLoginBinding>(R.layout.activity_login) {

    /**
     * Built anew on each tap of the code button, so this always holds the most recent countdown,
     * and null before the first tap.
     */
    var countDownTimerUtil: CountDownTimerUtil? = null
    /**
     * Either "sms" or "pap". It chooses which field is validated and which credentials
     * requestLogin sends, and it is sent as loginType.
     */
    var mLoginType = "sms"
    /**
     * Stays empty until a send-code request succeeds, so an SMS login before that sends an empty
     * captchaId.
     */
    var mCaptchaId: String = ""

    override fun initView() {
        binding.loginPhoneV.statusPadding()
        // Passwords can hold at most 14 characters, and SpaceFilter is applied to every edit of
        // this field.
        binding.loginPasswordInputEt.filters = arrayOf(SpaceFilter(), InputFilter.LengthFilter(14))

        //登录
        binding.loginPhoneGo.clickWithDuration {
            KeyboardUtils.hideSoftInput(this)
            val tel = binding.loginTelEt.text.toString()
            val code = binding.loginCodeEt.text.toString()
            val password = binding.loginPasswordInputEt.text.toString()
            if (tel.isEmpty()) {
                ToastUtils.show("请输入手机号")
                return@clickWithDuration
            } else if (!RegularUtil.isPhoneNumber(tel)) {
                ToastUtils.show("请输入正确的手机号")
                return@clickWithDuration
            }
            // The phone check runs first in both modes, and only the field for the current mode
            // must be filled in.
            if (mLoginType == "sms") {
                if (code.isEmpty()) {
                    ToastUtils.show("请输入验证码")
                    return@clickWithDuration
                }
            } else {
                if (password.isEmpty()) {
                    ToastUtils.show("请输入密码")
                    return@clickWithDuration
                }
            }

            // The checkbox's selected state is the only record of consent, toggled by its click
            // handler below.
            if (binding.loginCkIv.isSelected) {
                requestLogin(tel, code, password)
            } else {
                ToastUtils.show("请阅读并同意《隐私协议》")
            }
        }

        //发送验证码
        binding.getCodeTv.clickWithDuration {
            val tel = binding.loginTelEt.text.toString()
            if (tel.isEmpty()) {
                ToastUtils.show("请输入手机号")
                return@clickWithDuration
            } else if (!RegularUtil.isPhoneNumber(tel)) {
                ToastUtils.show("请输入正确的手机号")
                return@clickWithDuration
            }

            // 60000 ms in total with 1000 ms ticks gives a 60-step countdown on the code button.
            countDownTimerUtil = CountDownTimerUtil(binding.getCodeTv, 60000, 1000)

            scopeLife {
                val data = Post<SmsBean>("https://hr.example:8020/driver/common/sendSMS") {
                    val querys = HashMap<String, Any>()
                    querys["phoneNumber"] = tel
                    DebuggingPopup.requestLog = JSONObject(querys).toString()
                    json(querys)
                    // The countdown starts while the request is being built, before the server
                    // answers, so a failed send must end it in the catch block.
                    countDownTimerUtil?.start()
                }
                val res = data.await()

                // Kept for requestLogin, which sends it with the typed code.
                mCaptchaId = res.captchaId
            }.catch {
                // A failed send ends the countdown through onFinish and shows the error message.
                countDownTimerUtil?.onFinish()
                ToastUtils.show(it.message)
            }
        }

        //切换到验证码登录状态
        binding.quickPhoneGo.clickWithDuration {
            // Each mode handler sets the same nine views in opposite states, so a view added to
            // one handler has to be added to the other.
            mLoginType = "sms"
            binding.loginPasswordInputEt.gone()
            binding.loginCodeEt.visible()
            binding.getCodeTv.visible()
            binding.quickPhoneGo.gone()
            binding.forgetPasswordGo.gone()
            binding.settledPhoneGo.gone()
            binding.loginPasswordGo.visible()
            binding.settledGo.visible()
        }

        //切换到账号密码状态
        binding.loginPasswordGo.clickWithDuration {
            mLoginType = "pap"
            binding.loginPasswordInputEt.visible()
            binding.loginCodeEt.gone()
            binding.getCodeTv.gone()
            binding.quickPhoneGo.visible()
            binding.settledPhoneGo.visible()
            binding.forgetPasswordGo.visible()
            binding.loginPasswordGo.gone()
            binding.settledGo.gone()
        }

        //注册
        binding.settledPhoneGo.clickWithDuration {
            startActivity(Intent(this, SettledActivity::class.java))
        }
        binding.settledGo.clickWithDuration {
            startActivity(Intent(this, SettledActivity::class.java))
        }
        //忘记密码
        binding.forgetPasswordGo.clickWithDuration {
            startActivity(Intent(this, ForgetPasswordActivity::class.java))
        }

        //隐私协议选中
        binding.loginCkIv.clickWithDuration {
            binding.loginCkIv.isSelected = !binding.loginCkIv.isSelected
        }

        //隐私协议
        binding.loginPhoneAgreementTv.clickWithDuration {
            WebActivity.startPrivacy(this)
        }

        //用户协议
        binding.loginUserAgreementTv.clickWithDuration {
            WebActivity.startType(this, 3)
        }

        // Shows the installed version as "V" plus the version name, for example "V2.1.0".
        getVerName()
    }

    private fun getVerName() {
        try {
            val packInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = packInfo.versionName
            binding.versionTv.text = "V${versionName}"
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package is not found, the version label keeps its layout text.
            e.printStackTrace()
        }
    }

    private fun requestLogin(tel: String, code: String, password: String) {
        // scopeDialog shows a loading dialog while the request runs. Any failure in the request or
        // parsing goes to the catch block, which shows the error message.
        scopeDialog {
            val data = Post<LoginBean>("https://hr.example:8020/driver/user/login") {
                // Values may be null because the tpnsToken read from Hawk may be missing.
                val querys = HashMap<String, Any?>()
                querys["phoneNumber"] = tel
                querys["terraceType"] = 1
                querys["tpnsToken"] = Hawk.get("tpnsToken")
                querys["loginClient"] = "android"

                // Only the credentials for the current mode are sent, so text left in the hidden
                // field is ignored.
                if (mLoginType == "sms") {
                    querys["captcha"] = code
                    querys["captchaId"] = mCaptchaId
                } else {
                    querys["password"] = password
                }

                querys["loginType"] = mLoginType
                // Each request overwrites the last logged body, so DebuggingPopup only ever holds
                // the most recent one.
                DebuggingPopup.requestLog = JSONObject(querys).toString()
                json(querys)
            }
            val res = data.await()
            // The phone number and the whole LoginBean are stored before the screen changes, so
            // the next screen can read them.
            Hawk.put("phoneNumber", res.loginUserInfo.phoneNumber)
            Hawk.put("login", res)

            startActivity(Intent(this@LoginActivity, TailwindMainActivity::class.java))
            // Closes the login screen after the main screen starts, so Back does not return to it.
            finishTransition()
        }.catch {
            ToastUtils.show(it.message)
        }
    }

    /**
     * Runs when the screen starts and does not wait for login.
     */
    override fun initData() {
        scopeLife {
            val data = Post<ApkBean>("https://hr.example:8020/driver/release/queryApkVersion") {
                val querys = HashMap<String, Any>()
                querys["appType"] = 1
                querys["clientType"] = 3
                DebuggingPopup.requestLog = JSONObject(querys).toString()
                json(querys)
            }
            val res = data.await()

            val updateModel = ListModel().apply {
                // Only an isForceUpdate value of 1 forces the update; any other value makes it
                // optional.
                forceUpdate = res.isForceUpdate == 1
                uiTypeValue = 307
                checkFileMD5 = false
                sourceTypeVaule = 10
            }

            // UpdateHandle receives both the settings and the raw server response.
            UpdateHandle().update(updateModel, res)


        }.catch {
            // A failed version check is only logged, and login keeps working.
            Logger.e(">>>>>>>>>>>>检测升级接口报错了>>>${it.message}")
        }
    }
}
