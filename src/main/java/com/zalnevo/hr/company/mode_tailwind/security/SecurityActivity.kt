/*
 * Shows the account and security screen. initView sets up the back action and opens
 * ModifyPasswordActivity from the lock row. initData fills in the company, the user name and a
 * masked phone number from the LoginBean stored in Hawk under "login".
 */
package com.zalnevo.hr.company.mode_tailwind.security

import android.content.Intent
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import android.view.View
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.databinding.ActivitySecurityBinding

/**
 * 账号与安全
 */
class SecurityActivity : BaseActivity<ActivitySecurityBinding>(R.layout.activity_security) {
    override fun initView() {
        binding.securityBar.statusPadding()
        binding.securityBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finishTransition()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }
        })
        binding.lockLl.clickWithDuration {
            startActivity(Intent(this,ModifyPasswordActivity::class.java))
        }
    }

    override fun initData() {
        // Reads the LoginBean under the same "login" key; its loginUserInfo supplies all three
        // displayed fields.
        val loginbean = Hawk.get<LoginBean>("login")
        binding.meDriverCompany.text = loginbean.loginUserInfo.wayName
        binding.meDriverName.text = loginbean.loginUserInfo.userName
        val phonenumber = loginbean.loginUserInfo.phoneNumber
        // Keeps the first three characters and the characters at positions 8 to 11, so 13812345678
        // becomes 138****5678; the number needs at least 11 characters, and anything after the
        // 11th is dropped.
        binding.meDriverPhone.text =
            phonenumber.substring(0, 3) + "****" + phonenumber.substring(7, 11)
    }
}
