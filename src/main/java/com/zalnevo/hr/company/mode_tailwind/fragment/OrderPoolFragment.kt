package com.zalnevo.hr.company.mode_tailwind.fragment

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.drake.net.utils.scopeNetLife
import com.drake.net.Post
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnevo.hr.common.BaseFragment
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.AllNoticeBean
import com.zalnevo.hr.company.config.Constant
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.FragmentOrderPoolBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.json.JSONObject

/**
 * 订单
 */
class OrderPoolFragment : BaseFragment<FragmentOrderPoolBinding>(R.layout.fragment_order_pool) {
    var mIndex = 0
    private val mExFragments: MutableList<Fragment> = ArrayList()
    private val mExTitles: MutableList<String> = ArrayList()
    private val mFragmentContainerHelper: FragmentContainerHelper = FragmentContainerHelper()

    override fun initView() {
        // Titles and fragments must be filled before the indicator is built, because the adapter
        // reads the list size and indexes the titles by tab position.
        initTitle()
        initFragment()
        initMagicIndicator()
        switchPages(0)
        // The posted string is ignored; the observer re-reads Constant.numMap, so it must run
        // after the map is refilled. A badge shows only for a count above zero, and a missing key
        // hides it.
        LiveEventBus.get("allNotice", String::class.java).observe(this) {
            if (Constant.numMap.containsKey(Constant.myOrderList)) {
                val count = Constant.numMap[Constant.myOrderList]!!
                if (count > 0) {
                    binding.orderNumTv.text = count.toString()
                    binding.orderNumTv.visibility = View.VISIBLE
                } else {
                    binding.orderNumTv.visibility = View.GONE
                }
            } else {
                binding.orderNumTv.visibility = View.GONE

            }

            if (Constant.numMap.containsKey(Constant.myOrderReserve)) {
                val count = Constant.numMap[Constant.myOrderReserve]!!
                if (count > 0) {
                    binding.carNumTv.text = count.toString()
                    binding.carNumTv.visibility = View.VISIBLE
                } else {
                    binding.carNumTv.visibility = View.GONE
                }
            } else {
                binding.carNumTv.visibility = View.GONE

            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Shows the cached counts at once, before the refresh below replaces them.
        if (Constant.numMap.containsKey(Constant.myOrderList)) {
            val count = Constant.numMap[Constant.myOrderList]!!
            if (count > 0) {
                binding.orderNumTv.text = count.toString()
                binding.orderNumTv.visibility = View.VISIBLE
            } else {
                binding.orderNumTv.visibility = View.GONE
            }
        } else {
            binding.orderNumTv.visibility = View.GONE

        }
        if (Constant.numMap.containsKey(Constant.myOrderReserve)) {
            val count = Constant.numMap[Constant.myOrderReserve]!!
            if (count > 0) {
                binding.carNumTv.text = count.toString()
                binding.carNumTv.visibility = View.VISIBLE
            } else {
                binding.carNumTv.visibility = View.GONE
            }
        } else {
            binding.carNumTv.visibility = View.GONE
        }
        allNotice()
    }

    //订单和车辆预定角标
    private fun allNotice() {

        // The request is bound to this fragment's lifecycle and is cancelled with it.
        scopeNetLife { //绑定生命周期
            val allNoticeBean = async(Dispatchers.IO + SupervisorJob()) {
                Post<AllNoticeBean>("https://api.example:8020/driver/remind/allNotice") {
                    val map = HashMap<String, Any?>()
                    DebuggingPopup.setRequestLog(JSONObject(map).toString())
                    json(map)
                }.await()
            }.await()
            // Cleared so that menus missing from the new response lose their badge. This runs only
            // after a successful await, so a failed request keeps the old counts.
            Constant.numMap.clear()
            allNoticeBean.menuRemindList.forEach {
                Constant.numMap[it.menuId] = it.remindCount
            }
            // Tells every observer, including the one in initView, that the map now holds fresh
            // counts.
            LiveEventBus.get<String>("allNotice").post("")
        }.catch {
            ToastUtils.show(it.message)
        }
    }

    override fun initData() {}

    private fun initMagicIndicator() {
        binding.mPoolMi.setBackgroundResource(R.drawable.round_indicator_bg)
        val commonNavigator = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(requireActivity())
        // Adjust mode splits the width evenly between the two tabs.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object :
            net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mExFragments.size
            }

            override fun getTitleView(context: Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                val simplePagerTitleView = ClipPagerTitleView(context)
                simplePagerTitleView.text = mExTitles[index]
                simplePagerTitleView.textSize = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 14.0).toFloat()
                simplePagerTitleView.setClipColor(Color.parseColor("#111111"))
                simplePagerTitleView.setTextColor(Color.parseColor("#AAAAAA"))
                simplePagerTitleView.setOnClickListener {
                    // There is no ViewPager, so the helper must be told directly to move the
                    // indicator.
                    mFragmentContainerHelper.handlePageSelected(index)
                    switchPages(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
                val indicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context)
                val lineHeight =
                    net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 38.0)
                        .toFloat()
                val roundRadius = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(
                    context, 2.0
                )
                    .toFloat()
                // For a 38dp bar with a 2dp inset, the line is 34dp tall. The radius is half of
                // that, giving fully rounded ends, and it is offset by 2dp.
                indicator.lineHeight = (lineHeight - roundRadius * 2)
                indicator.roundRadius = (lineHeight - roundRadius * 2) / 2
                indicator.yOffset = roundRadius
                // This value is raw pixels, not converted from dp.
                indicator.xOffset = 6f
                indicator.setColors(Color.parseColor("#FFFFFF"))
                return indicator
            }

        }
        binding.mPoolMi.navigator = commonNavigator
        mFragmentContainerHelper.attachMagicIndicator(binding.mPoolMi)
    }

    private fun initFragment() {
        mExFragments.add(childFragmentManager.findFragmentByTag("0") ?: OrderListFragment())
        mExFragments.add(childFragmentManager.findFragmentByTag("1") ?: CarReserveFragment())
    }

    private fun initTitle() {
        mExTitles.add("订单")
        mExTitles.add("车辆预定")
    }

    /**
     * Fragments are added once and then only hidden or shown, so each tab keeps its state across
     * switches.
     */
    private fun switchPages(index: Int) {
        mIndex = index
        val ft = childFragmentManager.beginTransaction()
        for (i in mExFragments.indices) {
            if (i == index) {
                continue
            }
            val fragment = mExFragments[i]
            if (fragment.isAdded) {
                ft.hide(fragment)
            }
        }
        val fragment = mExFragments[index]
        if (fragment.isAdded) {
            ft.show(fragment)
        } else {
            ft.add(R.id.mExFl, fragment, index.toString())
        }
        // Allows switching tabs even after the activity state was saved.
        ft.commitAllowingStateLoss()
    }
}
