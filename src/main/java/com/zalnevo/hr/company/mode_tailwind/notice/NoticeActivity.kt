/*
 * Shows the activity_notice layout through BaseActivity, and both of its setup hooks are empty.
 */
package com.zalnevo.hr.company.mode_tailwind.notice

import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.databinding.ActivityNoticeBinding

class NoticeActivity : BaseActivity<ActivityNoticeBinding>(R.layout.activity_notice) {
    override fun initView() {

    }

    override fun initData() {

    }

}
