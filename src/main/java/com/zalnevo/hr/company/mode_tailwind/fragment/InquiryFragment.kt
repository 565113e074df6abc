/*
 * Shows a paged list of shared orders that can be re-sorted, filtered through a popup, refreshed
 * and extended by load-more, and opened into the order screens. The sort code, the filter strings
 * and the page number live in fields; each trigger (sort row, filter popup, pull-to-refresh,
 * load-more, onResume) updates them and then calls queryShareOrderList, which posts them to the
 * server and either replaces or appends adapter data. onResume also calls allNotice, which
 * refreshes the shared reminder-count map and signals observers over LiveEventBus.
 */
package com.zalnevo.hr.company.mode_tailwind.fragment

import android.content.Intent
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.zalnevo.hr.common.BaseFragment
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.common.ext.isGone
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.common.utils.ResourceUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.adapter.InquirySortAdapter
import com.zalnevo.hr.company.bean.AllNoticeBean
import com.zalnevo.hr.company.bean.InquirySortBean
import com.zalnevo.hr.company.bean.OrderSeekBean
import com.zalnevo.hr.company.config.Constant
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.FragmentInquiryBinding
import com.zalnevo.hr.company.mode_tailwind.adapter.InquiryAdapter
import com.zalnevo.hr.company.mode_tailwind.order.OrderBargainingActivity
import com.zalnevo.hr.company.mode_tailwind.order.OrderDetailsActivity
import com.zalnevo.hr.company.mode_tailwind.order.OrderReceivingActivity
import com.zalnevo.hr.company.mode_tailwind.order.ReleaseOrderActivity
import com.zalnevo.hr.company.popup.OrderScreenPopup
import org.json.JSONObject

class InquiryFragment : BaseFragment<FragmentInquiryBinding>(R.layout.fragment_inquiry) {

    /**
     * Next page to request. It is reset to 1 by sort, filter, refresh and onResume, and advanced
     * only after the server returns a non-empty page.
     */
    private var mPageNum = 1
    private var mPageSize = 20
    /**
     * Sort code sent as "sorted". 5 is the default, matching the first sort row, while codes 1 to
     * 4 match the other rows in order.
     */
    private var mSortNum = 5
    /**
     * Filter fields use an empty string to mean no filter, and queryShareOrderList then leaves
     * that key out of the request.
     */
    private var mStartDate: String? = ""
    private var mStarTime: String? = ""
    private var mEndTime: String? = ""
    private var mStartAddress: String? = ""
    private var mEndAddress: String? = ""
    private var mPassengerLeast: String? = ""
    private var mPassengerMost: String? = ""
    private var mOrderCostLeast: String? = ""
    private var mOrderCostMost: String? = ""
    /**
     * Both adapters are created once with empty lists and reused. Data is swapped in through
     * setList or addData.
     */
    private val mInquiryAdapter = InquiryAdapter(ArrayList())
    private val mInquirySortAdapter = InquirySortAdapter(ArrayList())

    override fun initView() {
        binding.sortRv.adapter = mInquirySortAdapter
        // Each tap toggles the sort dropdown and rebuilds its five rows, so the row matching the
        // current mSortNum is the one marked true.
        binding.sortLl.clickWithDuration {
            if (binding.sortRv.isGone) binding.sortRv.visible()
            else binding.sortRv.gone()

            // Row order fixes the mapping between position and sort code. Position 0 is code 5,
            // and positions 1 to 4 are codes 1 to 4.
            val mList = arrayListOf<InquirySortBean>()
            if (mSortNum == 5) mList.add(InquirySortBean(true, "综合排序"))
            else mList.add(InquirySortBean(false, "综合排序"))
            if (mSortNum == 1) mList.add(InquirySortBean(true, "订单费用降序"))
            else mList.add(InquirySortBean(false, "订单费用降序"))
            if (mSortNum == 2) mList.add(InquirySortBean(true, "订单费用升序"))
            else mList.add(InquirySortBean(false, "订单费用升序"))
            if (mSortNum == 3) mList.add(InquirySortBean(true, "出发时间降序"))
            else mList.add(InquirySortBean(false, "出发时间降序"))
            if (mSortNum == 4) mList.add(InquirySortBean(true, "出发时间升序"))
            else mList.add(InquirySortBean(false, "出发时间升序"))
            mInquirySortAdapter.setList(mList)
            mInquirySortAdapter.setOnItemClickListener { _, _, position ->
                binding.sortTv.text = mList[position].sortName
                // Example: tapping the third row (position 2) sets mSortNum to 2. Tapping the
                // first row sets it to 5 rather than 0.
                mSortNum = if (position == 0) 5 else position
                // Resetting to page 1 makes the result replace the list instead of being appended
                // to it.
                mPageNum = 1
                queryShareOrderList(
                    mSortNum,
                    mStartAddress,
                    mEndAddress,
                    mStarTime,
                    mEndTime,
                    mPassengerLeast,
                    mPassengerMost,
                    mOrderCostLeast,
                    mOrderCostMost,
                    mStartDate
                )
                binding.sortRv.gone()
            }
        }
        binding.screenLl.clickWithDuration {
            // The popup receives the current filter values, so it can show them, and its callback
            // stores the new values before querying again.
            XPopup.Builder(requireActivity())
                .asCustom(OrderScreenPopup(requireActivity(),
                    object : OrderScreenPopup.OnDateInputListener {
                        override fun onInput(
                            startAddress: String,
                            endAddress: String,
                            startTime: String,
                            endTime: String,
                            passengerLeast: String,
                            passengerMost: String,
                            orderCostLeast: String,
                            orderCostMost: String,
                            startDate: String,
                        ) {
                            mStartDate = startDate
                            mStarTime = startTime
                            mEndTime = endTime
                            // A new filter set starts again from the first page.
                            mPageNum = 1
                            mStartAddress = startAddress
                            mEndAddress = endAddress
                            mPassengerLeast = passengerLeast
                            mPassengerMost = passengerMost
                            mOrderCostLeast = orderCostLeast
                            mOrderCostMost = orderCostMost
                            queryShareOrderList(
                                mSortNum,
                                mStartAddress,
                                mEndAddress,
                                mStarTime,
                                mEndTime,
                                mPassengerLeast,
                                mPassengerMost,
                                mOrderCostLeast,
                                mOrderCostMost,
                                mStartDate
                            )
                        }
                    },
                    mStartAddress,
                    mEndAddress,
                    mStarTime,
                    mEndTime,
                    mPassengerLeast,
                    mPassengerMost,
                    mOrderCostLeast,
                    mOrderCostMost,
                    mStartDate
                )).show()
        }
        binding.releaseOrderTv.clickWithDuration {
            startActivity(Intent(requireActivity(), ReleaseOrderActivity::class.java))
        }
        // Child views must be registered here, or the child click listener below is never called
        // for them.
        mInquiryAdapter.addChildClickViewIds(R.id.bargainingRl, R.id.orderReceivingTv, R.id.orderLookTv)
        mInquiryAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.bargainingRl -> {
                    // Adapter data is read back as OrderSeekBean to get the order id and flags for
                    // the extras.
                    val mOrderBean = adapter.data[position] as OrderSeekBean
                    val mIntent = Intent(requireActivity(), OrderBargainingActivity::class.java)
                    mIntent.putExtra("orderId", mOrderBean.orderId)
                    // The bargaining screen also receives isOwn and state, while the receiving
                    // screen below gets only orderId.
                    mIntent.putExtra("isOwn", mOrderBean.isOwn)
                    mIntent.putExtra("state", mOrderBean.state)
                    startActivity(mIntent)
                }
                R.id.orderReceivingTv -> {
                    val mOrderBean = adapter.data[position] as OrderSeekBean
                    val mIntent = Intent(requireActivity(), OrderReceivingActivity::class.java)
                    mIntent.putExtra("orderId", mOrderBean.orderId)
                    startActivity(mIntent)
                }
                R.id.orderLookTv -> {
                    val mOrderBean = adapter.data[position] as OrderSeekBean
                    val mIntent = Intent(requireActivity(), OrderDetailsActivity::class.java)
                    mIntent.putExtra("orderId", mOrderBean.orderId)
                    mIntent.putExtra("isOwn", mOrderBean.isOwn)
                    startActivity(mIntent)
                }
                else -> {}
            }
        }
        // Tapping anywhere else on a row opens the same details screen as orderLookTv, with the
        // same extras.
        mInquiryAdapter.setOnItemClickListener { adapter, _, position ->
            val mOrderBean = adapter.data[position] as OrderSeekBean
            val mIntent = Intent(requireActivity(), OrderDetailsActivity::class.java)
            mIntent.putExtra("orderId", mOrderBean.orderId)
            mIntent.putExtra("isOwn", mOrderBean.isOwn)
            startActivity(mIntent)
        }
        // The empty view is inflated against inquiryRv as its parent, then attached to the
        // adapter.
        val emptyView = ResourceUtil.inflate(R.layout.ui_empty, binding.inquiryRv)
        mInquiryAdapter.setEmptyView(emptyView)
        // The empty view stays hidden until the first response arrives, so it does not flash
        // before data loads.
        mInquiryAdapter.isUseEmpty = false
        binding.inquiryRv.adapter = mInquiryAdapter
    }

    /**
     * Filters and the page are reset on every return to the screen; the chosen sort stays.
     */
    override fun onResume() {
        super.onResume()
        mPageNum = 1
        mStartAddress = ""
        mEndAddress = ""
        mStarTime = ""
        mEndTime = ""
        mPassengerLeast = ""
        mPassengerMost = ""
        mOrderCostLeast = ""
        mOrderCostMost = ""
        mStartDate = ""
        // Only the sort is passed. The other parameters default to empty strings, which match the
        // filters just cleared.
        queryShareOrderList(mSortNum)
        allNotice()
    }

    //获取各菜单的提醒数量
    private fun allNotice() {
        // The request body is an empty map. It is logged through DebuggingPopup before being sent
        // as JSON.
        scopeNetLife {
            val mBean = Post<AllNoticeBean>("https://api.example:8020/driver/remind/allNotice") {
                val map = HashMap<String, Any>()
                DebuggingPopup.setRequestLog(JSONObject(map).toString())
                json(map)
            }.await()
            // The map is cleared first, so menus absent from this response lose their counts. If a
            // menuId repeats, the last entry wins.
            Constant.numMap.clear()
            mBean.menuRemindList.forEach {
                Constant.numMap[it.menuId] = it.remindCount
            }
            // The empty payload is only a signal. Observers of "allNotice" are expected to read
            // Constant.numMap themselves.
            LiveEventBus.get<String>("allNotice").post("")
        }.catch {
            ToastUtils.show(it.message)
        }
    }

    override fun initData() {
        // Refresh keeps the current sort and filters but starts from page 1.
        binding.inquiryPage.setOnRefreshListener {
            mPageNum = 1
            queryShareOrderList(
                mSortNum,
                mStartAddress,
                mEndAddress,
                mStarTime,
                mEndTime,
                mPassengerLeast,
                mPassengerMost,
                mOrderCostLeast,
                mOrderCostMost,
                mStartDate
            )
        }
        // Load-more reuses the current filters and mPageNum without resetting it, so it asks for
        // the page after the last non-empty one.
        binding.inquiryPage.setOnLoadMoreListener {
            queryShareOrderList(
                mSortNum,
                mStartAddress,
                mEndAddress,
                mStarTime,
                mEndTime,
                mPassengerLeast,
                mPassengerMost,
                mOrderCostLeast,
                mOrderCostMost,
                mStartDate
            )
        }
    }

    /**
     * Defaults are sort code 5 and empty filters, the values onResume relies on. The page number
     * and page size come from the fields, not from parameters.
     */
    private fun queryShareOrderList(
        sorted: Int? = 5,
        startAddress: String? = "",
        endAddress: String? = "",
        startTime: String? = "",
        endTime: String? = "",
        passengerLeast: String? = "",
        passengerMost: String? = "",
        orderCostLeast: String? = "",
        orderCostMost: String? = "",
        startDate: String? = "",
    ) {
        scopeLife {
            val mInquiryBean =
                Post<MutableList<OrderSeekBean>>("https://api.example:8020/driver/sharecar/queryShareOrderList") {
                    val map = HashMap<String, Any>()
                    map["pageNum"] = mPageNum
                    map["pageSize"] = mPageSize
                    map["sorted"] = sorted!!//排序
                    // Only non-empty filters are added. For example, with just startDate set, the
                    // body holds pageNum, pageSize, sorted and startDate.
                    if (startDate!!.isNotEmpty()) map["startDate"] = startDate//出发日期
                    if (startTime!!.isNotEmpty()) map["earlyStartTime"] = startTime//最早时间
                    if (endTime!!.isNotEmpty()) map["lastStartTime"] = endTime//最晚时间
                    if (startAddress!!.isNotEmpty()) map["startAddr"] = startAddress//出发地
                    if (endAddress!!.isNotEmpty()) map["endAddr"] = endAddress//目的地
                    if (passengerLeast!!.isNotEmpty()) map["minRiderNum"] = passengerLeast//最少乘车人数
                    if (passengerMost!!.isNotEmpty()) map["maxRiderNum"] = passengerMost//最大乘车人数
                    if (orderCostLeast!!.isNotEmpty()) map["minRentFee"] = orderCostLeast//最小租金费用
                    if (orderCostMost!!.isNotEmpty()) map["maxRentFee"] = orderCostMost//最大租金费用
                    DebuggingPopup.setRequestLog(JSONObject(map).toString())
                    json(map)
                }.await()
            // Both indicators are finished whichever gesture started the request, because refresh
            // and load-more share this method.
            binding.inquiryPage.finishLoadMore()
            binding.inquiryPage.finishRefresh()
            // Once a response has arrived, an empty adapter may show the empty view.
            mInquiryAdapter.isUseEmpty = true
            // Example: page 1 returns 20 orders, so setList runs and mPageNum becomes 2. A later
            // load-more that returns an empty list leaves both the list and mPageNum unchanged.
            if (mInquiryBean.isNotEmpty()) {
                if (mPageNum == 1) mInquiryAdapter.setList(mInquiryBean)
                else mInquiryAdapter.addData(mInquiryBean)
                mPageNum++
            } else {
                // An empty first page clears the old list so the empty view shows. An empty later
                // page keeps what is already loaded.
                if (mPageNum == 1) mInquiryAdapter.setList(arrayListOf())
            }
        }.catch {
            // On failure the indicators are still finished and mPageNum is not advanced, so the
            // next load-more asks for the same page again.
            binding.inquiryPage.finishLoadMore()
            binding.inquiryPage.finishRefresh()
            ToastUtils.show(it.message)
        }
    }
}
