/*
 * Driver search screen on `BaseActivity` that only pads its top bar below the status bar and loads
 * no data.
 */
package com.zalnevo.hr.company.mode_driver

import com.drake.statusbar.statusPadding
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.databinding.ActivityDriverSeekBinding

/**
 * 功能描述 司机查找界面
 */

class DriverSeekActivity : BaseActivity<ActivityDriverSeekBinding>(R.layout.activity_driver_seek) {

    override fun initView() {
        binding.seekBar.statusPadding()
    }

    override fun initData() {
    }

}
