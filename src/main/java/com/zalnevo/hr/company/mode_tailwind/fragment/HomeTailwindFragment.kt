/*
 * Hosts a three-tab screen where a ViewPager2 of child fragments is paired with a MagicIndicator
 * tab strip whose titles can show count badges. initView sets up the title bar, builds the pager
 * and navigator, wires two buttons to start the order and trip release activities, and switches to
 * the car tab when the launching intent carries a push payload that routes there. The navigator
 * adapter reads counts from Constant.numMap each time it rebuilds its titles, so both the
 * "allNotice" event and onResume call notifyDataSetChanged to refresh badges. A page-change
 * callback forwards pager scroll events to the navigator so the indicator follows swipes.
 */
package com.zalnevo.hr.company.mode_tailwind.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.android.tpush.XGPushManager
import com.zalnevo.hr.common.BaseFragment
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.AppPushBean
import com.zalnevo.hr.company.config.Constant
import com.zalnevo.hr.company.databinding.FragmentHomeTailwindBinding
import com.zalnevo.hr.company.mode_driver.MainVpAdapter
import com.zalnevo.hr.company.mode_tailwind.order.ReleaseOrderActivity
import com.zalnevo.hr.company.mode_tailwind.trip.TripReleaseActivity

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class HomeTailwindFragment : BaseFragment<FragmentHomeTailwindBinding>(R.layout.fragment_home_tailwind) {

    /**
     * Nullable because it is only created in initMagicIndicator; the onResume and event callbacks
     * use safe calls, so a refresh before setup does nothing.
     */
    private var commonNavigator: CommonNavigator? = null
    /**
     * Tab titles in the same order as the INDEX constants. getTitleView compares the first and
     * third strings literally to choose a count key, so renaming a title here also changes which
     * badge it shows.
     */
    private val mDataList: ArrayList<String> = arrayListOf("平台订单", "平台顺风车", "我的订单")

    /**
     * Tab positions shared by mFragments, the pager and the push routing below.
     */
    companion object {
        const val INDEX_INQUIRY = 0

        const val INDEX_CAR = 1

        const val INDEX_ORDER = 2
    }

    /**
     * Child fragments are created once with this fragment and keyed by tab index, then handed to
     * MainVpAdapter.
     */
    private val mFragments: Map<Int, BaseFragment<out ViewDataBinding>> = mapOf(
        INDEX_INQUIRY to InquiryFragment(),
        INDEX_CAR to CarLocatingFragment(),
        INDEX_ORDER to OrderPoolFragment()
    )

    override fun initView() {
        binding.homeTailwindBar.apply {
            statusPadding()
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    // Posts an empty string on "finishTailwind"; the event itself is the signal,
                    // since the payload carries nothing.
                    LiveEventBus.get<String>("finishTailwind").post("")
                }

                override fun onRightClick(v: View?) {
                }

                override fun onTitleClick(v: View?) {
                }
            })
        }

        initMagicIndicator()
        // Observed with this fragment as lifecycle owner. Each "allNotice" post rebuilds every
        // title view, which re-reads Constant.numMap for the badges.
        LiveEventBus.get("allNotice", String::class.java).observe(this) { commonNavigator?.adapter?.notifyDataSetChanged() }
        binding.pushOrderBtn.clickWithDuration {
            startActivity(Intent(requireActivity(), ReleaseOrderActivity::class.java))
        }
        binding.pushCarBtn.clickWithDuration {
            startActivity(Intent(requireActivity(), TripReleaseActivity::class.java))
        }

        // When opened from a push notification, jump to the tab the push routes to
        val customContent = XGPushManager.getCustomContentFromIntent(requireActivity(), requireActivity().intent)
        // An empty or null custom content means no push payload came with the intent, so the pager
        // stays on its first page.
        if (!TextUtils.isEmpty(customContent)) {
            val appPushBean = GsonUtils.fromJson(customContent, AppPushBean::class.java)
            // Only "sc_mode_list" is routed, to INDEX_CAR; any other routeFlag leaves the page
            // unchanged. Setting currentItem works here because initMagicIndicator has already
            // attached the pager adapter earlier in initView.
            when (appPushBean.routeFlag) {
                "sc_mode_list" -> {
                    binding.homeTailwindVp.currentItem=INDEX_CAR
                }
            }
        }
    }

    private fun initMagicIndicator() {
        binding.homeTailwindVp.adapter = MainVpAdapter(requireActivity(), mFragments)
        commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the three titles evenly across the strip's width instead of letting
        // them scroll.
        commonNavigator?.isAdjustMode = true
        commonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            // Runs for each tab whenever the adapter is notified, so a fresh view is inflated and
            // its badge is decided again from the current numMap contents.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                simplePagerTitleView.setContentView(R.layout.item_title_view)
                val tab_child_tv = simplePagerTitleView.findViewById<TextView>(R.id.item_child_tv)
                val item_nun_tv = simplePagerTitleView.findViewById<TextView>(R.id.item_nun_tv)
                tab_child_tv.text = mDataList[index]
                if (TextUtils.equals(tab_child_tv.text.toString(), "平台订单")) {
                    // The badge shows only when the key exists and its value converts to an int
                    // above zero. For example, a count of 3 shows "3", while 0 or a missing key
                    // hides the badge.
                    if (Constant.numMap.containsKey(Constant.inquiry)
                    ) {
                        if (Constant.numMap[Constant.inquiry]!!.toInt() > 0) {
                            item_nun_tv.text = Constant.numMap[Constant.inquiry].toString()
                            item_nun_tv.visibility = View.VISIBLE
                        } else {
                            item_nun_tv.visibility = View.GONE
                        }
                    } else {
                        item_nun_tv.visibility = View.GONE
                    }
                } else if (TextUtils.equals(tab_child_tv.text.toString(), "我的订单")
                ) {
                    if (Constant.numMap.containsKey(Constant.myOrder)) {
                        if (Constant.numMap[Constant.myOrder]!!.toInt() > 0) {
                            item_nun_tv.text =
                                Constant.numMap[Constant.myOrder].toString()
                            item_nun_tv.visibility = View.VISIBLE
                        } else {
                            item_nun_tv.visibility = View.GONE
                        }
                    } else {
                        item_nun_tv.visibility = View.GONE
                    }
                }

                // Size stays 16 in both states, so only colour and weight mark the selected tab:
                // bold c_111111 when selected, normal c_333333 otherwise. onLeave and onEnter are
                // empty, so nothing animates during a swipe.
                simplePagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            tab_child_tv.textSize = 16f
                            tab_child_tv.setTextColor(
                                ColorUtils.getColor(
                                    R.color.c_111111
                                )
                            )
                            tab_child_tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tab_child_tv.textSize = 16f
                            tab_child_tv.setTextColor(
                                ColorUtils.getColor(
                                    R.color.c_333333
                                )
                            )
                            tab_child_tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }


                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    }

                // Tapping a title moves the pager. The page-change callback registered below then
                // notifies the navigator, which keeps the strip and the pager in step.
                simplePagerTitleView.setOnClickListener { binding.homeTailwindVp.currentItem = index }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 20dp width set next, rather than at the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.setColors(Color.parseColor("#2ED071"))
                return indicator
            }
        }

        binding.homeTailwindMi.navigator = commonNavigator
        // All three pager callbacks are forwarded, which lets the indicator line slide in
        // proportion to positionOffset during a drag and settle on the selected page.
        binding.homeTailwindVp.registerOnPageChangeCallback(object :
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

    override fun onResume() {
        super.onResume()
        // Rebuilds the titles each time the fragment resumes, so the badges pick up whatever
        // counts Constant.numMap holds at that moment.
        commonNavigator?.adapter?.notifyDataSetChanged()
    }
}
