/*
 * Shows the result of a tailwind payment, picking a failure or success title and panel from the
 * int extra that start puts into the launching intent. On failure the user can go back to retry;
 * the back and complete buttons close the payment and order detail screens along with this one.
 */
package com.zalnevo.hr.company.mode_tailwind.pay

import android.content.Context
import android.content.Intent
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import android.view.View
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.config.AcManager
import com.zalnevo.hr.company.databinding.ActivityTailwindPayResultBinding
import com.zalnevo.hr.company.mode_tailwind.order.OrderDetailsActivity

class TailwindPayResultActivity : BaseActivity<ActivityTailwindPayResultBinding>(R.layout.activity_tailwind_pay_result) {
    override fun initView() {
        binding.payBar.statusPadding()
        // Only an explicit 0 means failure, because a missing extra defaults to 1; for example
        // start(ctx, 2), or no extra at all, shows the success panel.
        if (intent.getIntExtra("isSuccess", 1) == 0) {
            binding.payBar.setTitle("支付失败")
            binding.payErrorLl.visible()
        } else {
            binding.payBar.setTitle("支付成功")
            binding.payOkLl.visible()
        }
        binding.payBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finishTransition()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {

            }

        })
        // Retry closes only this screen and leaves TailwindPayActivity, which the other two
        // buttons close, where it is.
        binding.restartPayBtn.clickWithDuration {
            finishTransition()
        }
        binding.backBtn.clickWithDuration {
            // Asks AcManager to close the payment and order detail screens before this one so that
            // leaving does not return to them; completeBtn repeats these same three steps.
            AcManager.acitivityManager.finishActivity(TailwindPayActivity::class.java)
            AcManager.acitivityManager.finishActivity(OrderDetailsActivity::class.java)
            finishTransition()
        }
        binding.completeBtn.clickWithDuration {
            AcManager.acitivityManager.finishActivity(TailwindPayActivity::class.java)
            AcManager.acitivityManager.finishActivity(OrderDetailsActivity::class.java)
            finishTransition()
        }
    }

    override fun initData() {

    }


    companion object {

        fun start(context: Context, isSuccess:Int) {
            val intent = Intent(context, TailwindPayResultActivity::class.java)
            // The "isSuccess" key must match the one initView reads; only 0 is treated as failure
            // there.
            intent.putExtra("isSuccess", isSuccess)
            context.startActivity(intent)
        }
    }
}
