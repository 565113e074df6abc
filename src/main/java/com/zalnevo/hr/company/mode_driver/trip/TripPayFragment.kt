/*
 * Builds pager pages that each carry a single integer under the key "state" in their arguments
 * bundle.
 */
package com.zalnevo.hr.company.mode_driver.trip

import android.os.Bundle

import com.zalnevo.hr.common.BaseFragment
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.databinding.FragmentTripPayBinding

class TripPayFragment
    : BaseFragment<FragmentTripPayBinding>(R.layout.fragment_trip_pay) {

    companion object {
        /**
         * The value goes in the arguments bundle rather than a constructor parameter, so it is
         * kept when the system re-creates the fragment.
         */
        fun install(state: Int): TripPayFragment {
            val fragment = TripPayFragment()
            val bundle = Bundle()
            bundle.putInt("state", state)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
    }

    override fun initData() {
    }

}
