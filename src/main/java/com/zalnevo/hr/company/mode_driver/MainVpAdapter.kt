/*
 * Supplies `ViewPager2` pages from a map of positions to fragments, counting one page per map
 * entry.
 */
package com.zalnevo.hr.company.mode_driver

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainVpAdapter(fragmentActivity: FragmentActivity, private val fragments: Map<Int, Fragment>): FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = fragments.size

    /**
     * A missing position key throws `IllegalStateException` through `error`, so keys must run from
     * 0 to size minus 1.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position] ?: error(
            """
        请确保fragments数据源和ViewPager2的index匹配设置
        """.trimIndent()
        )
    }
}
