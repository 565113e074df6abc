/*
 * Shows a two-tab screen: a MagicIndicator tab strip is bound to a ViewPager2, and a back click on
 * the title bar calls finishTransition. initView pads the title bar below the status bar, sets its
 * listener and then builds the indicator. The pager adapter gets the map of fragments keyed by tab
 * index, and the navigator adapter draws one title for each entry in mDataList. The two stay in
 * step both ways: clicking a title sets the pager's current item, and a page-change callback
 * passes scroll state, offsets and selection on to the navigator.
 */
package com.zalnevo.hr.company.mode_driver.trip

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
import com.zalnevo.hr.company.databinding.ActivityTripPayBinding
import com.zalnevo.hr.company.mode_driver.MainVpAdapter

import org.jetbrains.anko.textColor

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TripPayActivity
    : BaseActivity<ActivityTripPayBinding>(R.layout.activity_trip_pay) {

    // The constants are both the keys of mFragments and the positions of the titles in mDataList,
    // so index 0 pairs the first title with the fragment made with state 1.
    companion object {
        const val INDEX_NO_PAY = 0
        const val INDEX_PAID = 1
    }

    private var commonNavigator: CommonNavigator? = null
    // Order must match the constants, because getTitleView reads mDataList[index] and getCount
    // returns its size; adding a tab needs an entry here and one in mFragments.
    private val mDataList = arrayListOf("未付款", "已付款")
    // Both fragments are created when the activity is constructed, and each gets a state argument
    // one greater than its index (0 gives 1, 1 gives 2).
    private val mFragments = mapOf(
        INDEX_NO_PAY to TripPayFragment.install(1),
        INDEX_PAID to TripPayFragment.install(2)
    )

    override fun initView() {
        binding.tripPayBar.statusPadding()
        binding.tripPayBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finishTransition()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }
        })

        initMagicIndicator()
    }

    override fun initData() {
    }

    private fun initMagicIndicator() {
        binding.tripPayVp.adapter = MainVpAdapter(requireActivity(), mFragments)
        commonNavigator = CommonNavigator(this)
        commonNavigator!!.isAdjustMode = false
        commonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            // The change listener captures this view's own itemTv, so selecting a tab restyles
            // only that tab's text.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.item_title_view)
                val itemTv = commonPagerTitleView.findViewById<TextView>(R.id.item_child_tv)
                val mNumTv = commonPagerTitleView.findViewById<TextView>(R.id.item_nun_tv)
                itemTv.text = mDataList[index]

                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        // Both states keep the size at 16f, so switching tabs changes only colour
                        // and weight, not the text size.
                        itemTv.textSize = 16f
                        itemTv.textColor = ColorUtils.getColor(R.color.c_111111)
                        itemTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        itemTv.textSize = 16f
                        itemTv.textColor = ColorUtils.getColor(R.color.c_333333)
                        itemTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }
                }

                // index is the getTitleView parameter, so tapping the second title sets
                // currentItem to 1, and the page-change callback then updates the navigator.
                commonPagerTitleView.setOnClickListener {
                    binding.tripPayVp.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY with lineWidth draws a line of fixed width: 20dp converted to
                // pixels for the screen density, for example 60px at density 3.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.setColors(Color.parseColor("#2ED071"))
                return indicator
            }
        }
        binding.tripPayMi.navigator = commonNavigator
        // Keep the indicator in sync with the pager
        binding.tripPayVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                commonNavigator?.onPageScrollStateChanged(state)
            }

            // The offsets let the navigator move the line between tabs during a drag; position 0
            // with offset 0.5 is halfway between the two tabs.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                commonNavigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                commonNavigator?.onPageSelected(position)

            }
        })
    }

}
