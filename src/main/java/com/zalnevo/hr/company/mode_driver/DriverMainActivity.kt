/*
 * Driver home screen with two header icons that only show toasts and a three-tab indicator above a
 * `ViewPager2` of fragments. Tab titles in `mDataList` share their indexes with the `INDEX_*` keys
 * of `mFragments`, which `MainVpAdapter` resolves by position. Swiping is turned off, so pages
 * change only when a tab is tapped. The pay tab opens `TripPayActivity` instead of changing pages,
 * and pager callbacks push each page change back into the navigator so the indicator follows.
 */
package com.zalnevo.hr.company.mode_driver

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.drake.statusbar.statusPadding
import com.hjq.toast.ToastUtils
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.BaseFragment
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.databinding.ActivityMainDriverBinding
import com.zalnevo.hr.company.mode_driver.fragment.AntiFraudFragment
import com.zalnevo.hr.company.mode_driver.fragment.DriverHomeFragment
import com.zalnevo.hr.company.mode_driver.trip.TripPayActivity
import com.zalnevo.hr.company.mode_driver.trip.TripPayFragment
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.jetbrains.anko.textColor

/**
 * 功能描述 首页面
 */
class DriverMainActivity : BaseActivity<ActivityMainDriverBinding>(R.layout.activity_main_driver) {

    // ViewPager页面
    companion object {
        /**
         * These values are pager positions and `mDataList` indexes at once, so they must stay
         * contiguous from 0.
         */
        const val INDEX_HOME = 0 //首页
        const val INDEX_PAY = 1 //支付
        const val INDEX_ANTI = 2 //防骗
    }

    /**
     * Set in `initMagicIndicator`; the pager callbacks reach it through safe calls.
     */
    private var commonNavigator: CommonNavigator? = null
    /**
     * The order must match the `INDEX_*` constants, and its size is the tab count.
     */
    private val mDataList = arrayListOf("我要找司机", "行程支付", "防骗指南")
    /**
     * Created once with the activity; three entries give pager positions 0 to 2.
     */
    private val mFragments: Map<Int, BaseFragment<out ViewDataBinding>> = mapOf(
        INDEX_HOME to DriverHomeFragment(),
        INDEX_PAY to TripPayFragment(),
        INDEX_ANTI to AntiFraudFragment())

    override fun initView() {
        binding.titleCl.statusPadding()
        binding.driverHomeIv.clickWithDuration {
            ToastUtils.show("点击了司机招募-首页")
        }
        binding.driverMeIv.clickWithDuration {
            ToastUtils.show("点击了司机招募-我的")
        }
        initMagicIndicator()
    }

    private fun initMagicIndicator(){
        //初始化ViewPager
        binding.driverVp.adapter = MainVpAdapter(this, mFragments)

        //初始化磁力指示器
        commonNavigator = CommonNavigator(this).apply {
            // Adjust mode spreads the titles across the full width rather than letting them
            // scroll.
            setAdjustMode(true)
        }
        commonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            // Builds one title from `item_title_view` for each index and binds the text at that
            // index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.item_title_view)
                val itemChildTv = commonPagerTitleView.findViewById<TextView>(R.id.item_child_tv)
                val itemNunTv = commonPagerTitleView.findViewById<TextView>(R.id.item_nun_tv)
                itemChildTv.text = mDataList[index]
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener{
                    // The selected title turns bold and darker; both states keep size 16, so the
                    // title width does not jump on selection.
                    override fun onSelected(index: Int, totalCount: Int) {
                        itemChildTv.apply {
                            textSize = 16f
                            textColor = ColorUtils.getColor(R.color.c_111111)
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }
                    }
                    override fun onDeselected(index: Int, totalCount: Int) {
                        itemChildTv.apply {
                            textSize = 16f
                            textColor = ColorUtils.getColor(R.color.c_333333)
                            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                    }
                    // Left empty, so there is no gradual change during scrolling, only the switch
                    // on select or deselect.
                    override fun onLeave(index: Int,totalCount: Int,leavePercent: Float,leftToRight: Boolean) {}
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }
                commonPagerTitleView.setOnClickListener {
                    //点击支付跳转行程支付页面
                    if(index == INDEX_PAY) {
                        startActivity(Intent(this@DriverMainActivity, TripPayActivity::class.java))
                    }else {
                        binding.driverVp.setCurrentItem(index)
                    }
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.apply {
                    // Exact mode draws a line of fixed width, converted here from 20dp to pixels,
                    // instead of one sized to the title.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                    setColors(Color.parseColor("#2ED071"))
                }
                return linePagerIndicator
            }

        }
        binding.driverMi.setNavigator(commonNavigator)
        // Disables swiping, so `setCurrentItem` from the tab clicks is the only way pages change.
        binding.driverVp.isUserInputEnabled = false
        // A tab click only moves the pager, so without this forwarding the titles and indicator
        // would never change.
        binding.driverVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                commonNavigator?.onPageScrollStateChanged(state)
            }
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

    override fun initData() {

    }
}
