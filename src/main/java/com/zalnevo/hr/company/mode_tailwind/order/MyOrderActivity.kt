/*
 * Shows orders as five swipeable tabs. A ViewPager2 holds one MyOrderItemFragment per tab, and a
 * MagicIndicator strip above it shows the titles from mDataList with an underline. initView pads
 * the title bar for the status bar and makes its left button close the screen. It then builds the
 * pager and the navigator. Tapping a title sets the pager's current item, and each pager callback
 * is forwarded to the shared commonNavigator, which restyles the titles and moves the line.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ColorUtils
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.databinding.ActivityMyOrderBinding
import com.zalnevo.hr.company.mode_driver.MainVpAdapter

import org.jetbrains.anko.setTextColor

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 我的订单
 */
class MyOrderActivity : BaseActivity<ActivityMyOrderBinding>(R.layout.activity_my_order) {

    /**
     * Set once in initMagicIndicator, and then read by the page callbacks through safe calls.
     */
    private var commonNavigator: CommonNavigator? = null
    /**
     * Tab titles in display order. Its size (5) is the tab count reported to the navigator, so it
     * must stay in step with the keys of mFragments.
     */
    private val mDataList = arrayListOf("全部", "待处理", "进行中", "已完成", "已取消")

    /**
     * Tab positions, matching the order of mDataList.
     */
    companion object {
        const val INDEX_APPROVE = 0
        const val INDEX_ASSIGN = 1
        const val INDEX_ING = 2
        const val INDEX_FINISH = 3
        const val INDEX_CANCEL = 4
    }

    /**
     * The map keys are the pager positions 0 to 4. The install argument differs from the key for
     * the last two tabs: position 3 passes 4 and position 4 passes 3. Keep that pairing when
     * reordering tabs.
     */
    private val mFragments = mapOf(
        INDEX_APPROVE to MyOrderItemFragment.install(0),
        INDEX_ASSIGN to MyOrderItemFragment.install(1),
        INDEX_ING to MyOrderItemFragment.install(2),
        INDEX_FINISH to MyOrderItemFragment.install(4),
        INDEX_CANCEL to MyOrderItemFragment.install(3),
    )

    override fun initView() {
        // Adds top padding equal to the status bar height, so the bar is not drawn under it.
        binding.myOrderBar.statusPadding()
        binding.myOrderBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finishTransition()
            }
            override fun onRightClick(v: View?) {}
            override fun onTitleClick(v: View?) {}
        })

        initMagicIndicator()

    }

    private fun initMagicIndicator() {
        binding.orderListVp.adapter = MainVpAdapter(requireActivity(), mFragments)
        commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the strip's width instead of letting the
        // strip scroll.
        commonNavigator?.isAdjustMode = true
        commonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val commonPagerTitleView = CommonPagerTitleView(context)

                commonPagerTitleView.setContentView(R.layout.item_title_view)
                val childTextView =
                    commonPagerTitleView.findViewById<TextView>(R.id.item_child_tv)
                val itemNumTv =
                    commonPagerTitleView.findViewById<TextView>(R.id.item_nun_tv)
                val title = mDataList.get(index)
                childTextView.text = title

                // Both states use 16sp, so selection only changes the colour and weight and never
                // the text size.
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            childTextView.textSize = 16f
                            childTextView.setTextColor(ColorUtils.getColor(R.color.c_111111))
                            childTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            childTextView.textSize = 16f
                            childTextView.setTextColor(ColorUtils.getColor(R.color.c_333333))
                            childTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }

                        // The leave and enter callbacks are empty, so the title style switches at
                        // once rather than fading during a swipe.
                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {}

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {}
                    }

                // Setting currentItem makes the pager fire onPageSelected below, and that call is
                // what restyles the titles and moves the line.
                commonPagerTitleView.setOnClickListener {
                    binding.orderListVp.currentItem = index
                }
                return commonPagerTitleView
            }


            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at a fixed lineWidth rather than at the width of the
                // title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // The 20dp width is converted to pixels for the screen, for example 60 px at a
                // density of 3.0.
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.setColors(Color.parseColor("#2ED071"))
                return indicator
            }
        }

        binding.orderMi.navigator = commonNavigator
        // The navigator learns about swipes only through these forwarded calls. Without them, the
        // underline and the selected title would stay in place when the user pages by swiping.
        binding.orderListVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                commonNavigator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                commonNavigator?.onPageScrolled(
                    position, positionOffset, positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                commonNavigator?.onPageSelected(position)
            }
        })
    }

    /**
     * The data is not loaded here; each tab is handled by its own fragment.
     */
    override fun initData() {
    }

}
