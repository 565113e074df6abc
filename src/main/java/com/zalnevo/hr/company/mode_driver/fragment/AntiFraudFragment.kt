/*
 * A fragment for the fragment_anti_fraud layout whose view and data hooks are empty, so it adds no
 * behaviour of its own.
 */
package com.zalnevo.hr.company.mode_driver.fragment

import com.zalnevo.hr.common.BaseFragment
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.databinding.FragmentAntiFraudBinding

class AntiFraudFragment : BaseFragment<FragmentAntiFraudBinding>(R.layout.fragment_anti_fraud) {


    override fun initView() {
    }

    override fun initData() {
    }

}
