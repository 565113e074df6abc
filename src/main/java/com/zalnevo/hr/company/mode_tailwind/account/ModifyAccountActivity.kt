/*
 * Lets the logged-in user view and change a payee bank account, with the change confirmed by an
 * SMS code. initData calls queryBankAccount, which fills the form and keeps the loaded account id.
 * initView wires the back button, the send-code button with its countdown, the input filters and
 * the confirm button. Confirm checks that each field is non-empty, then calls manageBankAccount,
 * which posts the form together with the phone number from the Hawk "login" entry and closes the
 * screen on success.
 */
package com.zalnevo.hr.company.mode_tailwind.account

import android.text.InputFilter
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.common.filter.ChineseFilter
import com.zalnevo.hr.common.filter.EmojiFilter
import com.zalnevo.hr.common.filter.EnglishFilter
import com.zalnevo.hr.common.filter.SpaceFilter
import com.zalnevo.hr.common.filter.SpecialFilter
import com.zalnevo.hr.common.utils.CountDownTimerUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.AccountBean
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.bean.SmsBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityAccountModifyBinding
import org.json.JSONObject

class ModifyAccountActivity : BaseActivity<ActivityAccountModifyBinding>(R.layout.activity_account_modify) {

    private var mPhone:String= ""
    /**
     * Stays 0 until queryBankAccount returns an account; while it is 0, manageBankAccount leaves
     * accountId out of the request.
     */
    private var mAccountId:Int= 0

    /**
     * A new timer is made on each send-code click; the catch branch calls onFinish on it to end
     * the countdown early.
     */
    var countDownTimerUtil : CountDownTimerUtil?=null



    override fun initView() {
        binding.maintainTitleBar.statusPadding()
        binding.maintainTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finishTransition()
            }

            override fun onTitleClick(v: View) {

            }

            override fun onRightClick(v: View) {

            }
        })



        // Read once from the Hawk "login" entry; used as the SMS target and in the masked tip
        // text.
        mPhone = Hawk.get<LoginBean>("login").loginUserInfo.phoneNumber

        binding.maintainCodeGoTv.clickWithDuration {
            // Counts down 60 seconds, ticking every second, on the send-code button itself.
            countDownTimerUtil = CountDownTimerUtil(binding.maintainCodeGoTv, 60 * 1000L,1 * 1000L)
            scopeLife {

                Post<SmsBean>("https://api.example:8020/driver/common/sendSMS"){
                    val hashMap = HashMap<String, Any>()
                    hashMap["phoneNumber"] = mPhone
                    DebuggingPopup.setRequestLog(JSONObject(hashMap).toString())
                    json(hashMap)
                    // Started from inside the request block rather than after await, so the
                    // countdown runs while the request is in flight.
                    countDownTimerUtil?.start()
                }.await()

                // The substrings expect at least 11 characters; for example, "13812345678" shows
                // as "138****5678".
                if(mPhone.isNotEmpty()){
                    // Mask the middle digits of the phone number
                    val start = mPhone.substring(0, 3)
                    val end = mPhone.substring(7, 11)
                    binding.maintainCodeTipTv.text = "验证码已发送到您的$start****$end" + "手机号，请查收!"
                    binding.maintainCodeTipTv.visible()
                }

            }.catch {
                // Any failure in the send path ends the countdown so the button can be used again,
                // then shows the error message.
                countDownTimerUtil?.onFinish()
                ToastUtils.show(it.message)
            }
        }

        // The three name fields reject emoji, spaces and special characters.
        binding.maintainPayeeEt.filters = arrayOf(EmojiFilter(), SpaceFilter(), SpecialFilter())
        binding.maintainBankEt.filters = arrayOf(EmojiFilter(), SpaceFilter(), SpecialFilter())
        binding.maintainSubbranchEt.filters = arrayOf(EmojiFilter(), SpaceFilter(), SpecialFilter())
        // The account number field also rejects English and Chinese letters and stops at 19
        // characters.
        binding.maintainNunEt.filters = arrayOf(EmojiFilter(), SpaceFilter(), SpecialFilter(),EnglishFilter(),ChineseFilter(),InputFilter.LengthFilter(19))
        binding.maintainCodeEt.filters = arrayOf(EmojiFilter(), SpaceFilter(), SpecialFilter(),EnglishFilter(),ChineseFilter())



        // Fields are checked in screen order, and only the first empty one is reported; the
        // request goes out only when all five hold text.
        binding.maintainDetermineLl.clickWithDuration {

            val payeeName = binding.maintainPayeeEt.text.toString()
            if (payeeName.isEmpty()) {
                ToastUtils.show("请输入收款公司名称")
                return@clickWithDuration
            }

            val mainBank = binding.maintainBankEt.text.toString()
            if (mainBank.isEmpty()) {
                ToastUtils.show("请输入开户银行名称")
                return@clickWithDuration
            }



            val subBank = binding.maintainSubbranchEt.text.toString()
            if (subBank.isEmpty()) {
                ToastUtils.show("请输入开户支行名称")
                return@clickWithDuration
            }



            val bankAccount = binding.maintainNunEt.text.toString()
            if (bankAccount.isEmpty()) {
                ToastUtils.show("请输入银行账号")
                return@clickWithDuration
            }



            val code = binding.maintainCodeEt.text.toString()
            if (code.isEmpty()) {
                ToastUtils.show("请输入验证码")
                return@clickWithDuration
            }



            manageBankAccount()


        }



    }


    private fun queryBankAccount(){
        scopeLife {

            // Sends an empty JSON body; the reply fills four form fields and supplies the account
            // id that a later update sends back.
            val bean = Post<AccountBean>("https://api.example:8020/driver/account/queryBankAccount"){
                val hashMap = HashMap<String, Any>()
                DebuggingPopup.setRequestLog(JSONObject(hashMap).toString())
                json(hashMap)
            }.await()

            mAccountId = bean.accountId
            binding.maintainPayeeEt.setText(bean.payeeName)
            binding.maintainBankEt.setText(bean.mainBank)
            binding.maintainSubbranchEt.setText(bean.subBank)
            binding.maintainNunEt.setText(bean.bankAccount)



        }.catch {
            ToastUtils.show(it.message)
        }
    }





    private fun manageBankAccount(){

        // Read again here, so the phone sent is the stored login phone and not a value from the
        // form.
        val loginBean = Hawk.get<LoginBean>("login")

        scopeLife {

            Post<BaseBean>("https://api.example:8020/driver/account/manageBankAccount"){
                val hashMap = HashMap<String, Any>()
                if(mAccountId != 0) hashMap["accountId"] = mAccountId
                // Values are read from the fields again at request time rather than taken from the
                // locals checked in the click handler.
                hashMap["bankAccount"] = binding.maintainNunEt.text.toString()
                hashMap["captcha"] = binding.maintainCodeEt.text.toString()
                hashMap["mainBank"] = binding.maintainBankEt.text.toString()
                hashMap["payeeName"] = binding.maintainPayeeEt.text.toString()
                hashMap["phoneNumber"] = loginBean.loginUserInfo.phoneNumber
                hashMap["subBank"] = binding.maintainSubbranchEt.text.toString()
                DebuggingPopup.setRequestLog(JSONObject(hashMap).toString())
                json(hashMap)
            }.await()

            // The screen closes only after the request succeeds; on failure the message is shown
            // and the form stays filled.
            ToastUtils.show("修改成功")
            finishTransition()


        }.catch {
            ToastUtils.show(it.message)
        }

    }





    override fun initData() {
        // Starts the account lookup so that the form is filled before the user edits it.
        queryBankAccount()
    }
}
