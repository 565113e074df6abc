/*
 * Displays the company's bank account. Each resume posts an empty JSON body to query it and fills
 * the payee, main bank, sub bank and account rows. Any failure opens a confirm dialog that can't
 * be dismissed by touch or back. It leads either to ModifyAccountActivity or out of this screen,
 * and the edit button opens that same screen.
 */
package com.zalnevo.hr.company.mode_tailwind.account

import android.content.Intent
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.lxj.xpopup.XPopup
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.AccountBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityAccountBinding
import org.json.JSONObject

class AccountActivity : BaseActivity<ActivityAccountBinding>(R.layout.activity_account) {
    override fun initView() {
        binding.accountBar.statusPadding()
        binding.accountBar.setOnTitleBarListener( object : OnTitleBarListener{
            override fun onLeftClick(v: View?) {
                finishTransition()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }

        })
        binding.modifyAccountBtn.clickWithDuration {
            startActivity(Intent(this,ModifyAccountActivity::class.java))
        }
    }

    /**
     * Querying in onResume rather than initView reloads the details after returning from
     * ModifyAccountActivity, so edits show without reopening this screen.
     */
    override fun onResume() {
        super.onResume()
        scopeLife {
            val result: AccountBean = Post<AccountBean>("https://hr-api.example:8020/driver/account/queryBankAccount") {
                val map = HashMap<String, Any>()
                // The logged body is the same empty map that is sent as JSON, so it logs as {}.
                DebuggingPopup.setRequestLog(JSONObject(map).toString())
                json(map)
            }.await()
            binding.payeeTiv.setEndTv(result.payeeName)
            binding.openBankTiv.setEndTv(result.mainBank)
            binding.openAccountTiv.setEndTv(result.subBank)
            binding.bankAccountTiv.setEndTv(result.bankAccount)
        }.catch { throwable ->
            XPopup.Builder(this@AccountActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("温馨提示",
                    "您当前尚未维护公司公账信息，请维护",
                    "取消",
                    "去维护",
                    {
                        // The confirm button opens the editing screen; this activity stays
                        // underneath and queries again when it resumes.
                        startActivity(Intent(this@AccountActivity,ModifyAccountActivity::class.java))
                    },{
                        // Cancelling closes this screen, since the dialog offers no other way out.
                        finishTransition()
                    },false,R.layout.popup_confirm
                )
                .show()
        }
    }
    override fun initData() {

    }
}
