/*
 * Driver recruitment screen on `BaseActivity` that only pads its top bar below the status bar and
 * loads no data.
 */
package com.zalnevo.hr.company.mode_driver

import com.drake.statusbar.statusPadding
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.databinding.ActivityDriverEnlistBinding

/**
 * 功能描述 司机招募界面
 */

class DriverEnlistActivity :
    BaseActivity<ActivityDriverEnlistBinding>(R.layout.activity_driver_enlist) {

    override fun initView() {
        binding.enlistBar.statusPadding()
    }

    override fun initData() {

    }

}
