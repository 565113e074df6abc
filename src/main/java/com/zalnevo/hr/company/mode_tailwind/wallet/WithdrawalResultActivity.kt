/*
 * Shows the result after a withdrawal request, and each exit closes a different set of earlier
 * wallet screens through AcManager before this screen finishes. The title bar's back arrow closes
 * only this screen, completeBtn also closes WalletWithdrawalActivity, and backBtn closes that
 * screen and MyWalletActivity as well.
 */
package com.zalnevo.hr.company.mode_tailwind.wallet

import android.view.View
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.config.AcManager
import com.zalnevo.hr.company.databinding.ActivityWithdrawalResultBinding

class WithdrawalResultActivity :
    BaseActivity<ActivityWithdrawalResultBinding>(R.layout.activity_withdrawal_result) {
    override fun initView() {
        binding.resultBar.statusPadding()
        binding.resultBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finishTransition()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }
        })

        // This closes both the withdrawal form and the wallet page, so the user lands below the
        // whole wallet flow.
        binding.backBtn.clickWithDuration {
            AcManager.getAcitivityManager().finishActivity(WalletWithdrawalActivity::class.java)
            AcManager.getAcitivityManager().finishActivity(MyWalletActivity::class.java)

            finishTransition()
        }

        // Only the withdrawal form is closed here, so MyWalletActivity stays open beneath if it is
        // still on the stack.
        binding.completeBtn.clickWithDuration {
            AcManager.getAcitivityManager().finishActivity(WalletWithdrawalActivity::class.java)
            finishTransition()
        }
    }

    override fun initData() {
    }
}
