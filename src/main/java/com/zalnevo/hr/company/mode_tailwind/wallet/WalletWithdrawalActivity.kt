/*
 * Wallet withdrawal screen that sends an amount from the wallet balance to a bank account. The
 * caller supplies the available amount as the "bankAccount" intent extra, and that value is reused
 * for the "all" shortcut, the upper-limit check and the balance display. Each time the screen
 * resumes it loads the payee's bank details, and on any failure it shows a blocking prompt.
 * Submitting validates the typed amount locally, posts it, and opens the result screen only if the
 * request succeeds.
 */
package com.zalnevo.hr.company.mode_tailwind.wallet

import android.content.Context
import android.content.Intent
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.utils.BigDecimalUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.AccountBean
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityWalletWithdrawalBinding
import com.zalnevo.hr.company.mode_tailwind.account.ModifyAccountActivity
import org.json.JSONObject

class WalletWithdrawalActivity :
    BaseActivity<ActivityWalletWithdrawalBinding>(R.layout.activity_wallet_withdrawal) {
    companion object{
        /**
         * Despite the extra's key name, the value stored is the available amount, not an account
         * number.
         */
        fun start(context: Context, accountMoney: String){
            context.startActivity(Intent(context,WalletWithdrawalActivity::class.java).apply {
                putExtra("bankAccount", accountMoney)
            })
        }
    }
    override fun initView() {
        binding.withdrawalBar.statusPadding()
        // Only the left (back) button acts and closes the screen with the transition; title and
        // right clicks do nothing.
        binding.withdrawalBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finishTransition()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }
        })

        binding.withdrawalDetermineLl.clickWithDuration {
            withdrawal()

        }

        binding.allAccountTv.clickWithDuration {
            // Fills the field with the full available amount.
            binding.withdrawalMoneyEt.setText(intent.getStringExtra("bankAccount").toString())

        }
    }

    override fun initData() {

    }

    private fun withdrawal(){
        val transferOutAmount = binding.withdrawalMoneyEt.text.toString()

        if(transferOutAmount.isEmpty()){
            ToastUtils.show("请输入提现金额")
            return
        }
        // Only these four literal spellings of zero are rejected here; other forms of zero go on
        // to the later checks.
        if(transferOutAmount == "0" || transferOutAmount == "0."  || transferOutAmount == "0.0" || transferOutAmount == "0.00" ) {
            ToastUtils.show("请输入金额大于0元")
            return
        }
        // A true result from the comparison of the typed amount against the available amount
        // rejects the withdrawal.
        if(BigDecimalUtil.compare(transferOutAmount,intent.getStringExtra("bankAccount").toString())){
            ToastUtils.show("提现金额不能大于可提现金额")
            return
        }
        // Arguments are reversed from the previous check, so a true result here rejects amounts on
        // the other side of the 100 threshold.
        if( BigDecimalUtil.compare("100",transferOutAmount)){
            ToastUtils.show("提现金额不能小于100元")
            return
        }

        scopeLife {
            val bean = Post<BaseBean>("https://api.example:8020/driver/sharecarwallet/applyTransferOut") {
                val map = hashMapOf<String, Any?>(
                    "transferOutAmount" to transferOutAmount
                )
                // Stores the request body as JSON text for the debugging popup before it is sent.
                DebuggingPopup.requestLog = JSONObject(map).toString()
                json(map)
            }.await()
            // Runs only if the awaited request did not throw; the returned bean is not inspected,
            // and any failure goes to the catch toast instead.
            startActivity(
                Intent(
                    this@WalletWithdrawalActivity,
                    WithdrawalResultActivity::class.java
                )
            )
        }.catch {
            ToastUtils.show(it.message)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the account editor refreshes the displayed
        // details.
        scopeLife {
            val bean = Post<AccountBean>("https://api.example:8020/driver/account/queryBankAccount") {
                val map = hashMapOf<String, Any?>()
                DebuggingPopup.requestLog = JSONObject(map).toString()
                json(map)
            }.await()
            binding.withdrawalPayeeTv.text = bean.payeeName
            binding.withdrawalBankTv.text = bean.mainBank
            binding.withdrawalSubbranchTv.text = bean.subBank
            binding.withdrawalNunTv.text = bean.bankAccount
            // The current balance comes from the intent extra, not from this response.
            binding.withdrawalCurrentTv.text = intent.getStringExtra("bankAccount").toString()
        }.catch {
            // Any failure, including a parse error, leads to the same prompt.
            Logger.e(">>>>>>>>>>>>>>>>没有数据，数据解析报错 ${it}")
            // Back and outside taps are disabled, so the user must pick one of the two buttons.
            XPopup.Builder(this@WalletWithdrawalActivity)
                .dismissOnBackPressed(false) //按返回键是否关闭弹窗
                .dismissOnTouchOutside(false) //点击外部是否关闭弹窗
                .asConfirm("温馨提示",
                    "您当前尚未维护公司公账信息，请维护",
                    "取消","去维护",
                    {
                                                 // The confirm button opens the account editor; this
                                                 // screen stays underneath and reloads on resume.
                                                 startActivity(Intent(this@WalletWithdrawalActivity,
                        ModifyAccountActivity::class.java))

                    },
                    {
                        // The cancel button closes the withdrawal screen.
                        finishTransition()
                    },false,R.layout.popup_confirm
                ) .show()
        }

    }
}
