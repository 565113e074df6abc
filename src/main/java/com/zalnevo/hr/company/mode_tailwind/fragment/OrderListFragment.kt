/*
 * Shows the user's own ride-share orders in a paged list, with a sort menu and a filter popup that
 * both feed one request method. Sort code, filter values and page number live in fragment fields.
 * The sort menu, the filter popup, pull-to-refresh and load-more all send those fields to
 * queryShareOrderList. That method posts them, then either replaces or appends the adapter's data
 * and moves the page counter forward. Showing the fragment again through onResume or
 * onHiddenChanged clears the filters and reloads from page 1; onResume also resets the sort.
 */
package com.zalnevo.hr.company.mode_tailwind.fragment

import android.content.Intent
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.zalnevo.hr.common.BaseFragment
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.common.utils.ResourceUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.adapter.InquirySortAdapter
import com.zalnevo.hr.company.bean.InquirySortBean
import com.zalnevo.hr.company.bean.OrderListBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.FragmentOrderListBinding
import com.zalnevo.hr.company.mode_tailwind.adapter.OrderListAdapter
import com.zalnevo.hr.company.mode_tailwind.order.OrderBargainingActivity
import com.zalnevo.hr.company.mode_tailwind.order.OrderDetailsActivity
import com.zalnevo.hr.company.popup.OrderScreenPopup
import org.json.JSONObject

/**
 * 尾翼模式---我的订单--订单列表
 */
class OrderListFragment : BaseFragment<FragmentOrderListBinding>(R.layout.fragment_order_list) {

    /** 页面大小 */
    var mPageSize = 20

    /** 当前页 */
    var mPageNum = 1

    /** 当前排序 */
    var mSortNum = 5

    /** 出发日期 */
    var mStartDate = ""

    /** 最早出发时间 */
    var mStarTime = ""

    /** 最晚出发时间 */
    var mEndTime = ""

    /** 出发地址 */
    var mStartAddress = ""

    /** 目的地 */
    var mEndAddress = ""

    /** 最少乘客人数 */
    var mPassengerLeast = ""

    /** 最多乘客人数 */
    var mPassengerMost = ""

    /** 最低费用 */
    var mOrderCostLeast = ""

    /** 最高费用 */
    var mOrderCostMost = ""

    /**
     * Starts empty and is filled only by queryShareOrderList, which replaces its data on page 1
     * and appends to it on later pages.
     */
    private val mOrderListAdapter = OrderListAdapter(mutableListOf())
    private val mInquirySortAdapter = InquirySortAdapter(mutableListOf())

    /**
     * Wires the sort menu, the filter popup and the order item clicks, and attaches both adapters.
     * Loading starts from onResume, not from here.
     */
    override fun initView() {
        binding.sortRv.adapter = mInquirySortAdapter
        // Each tap shows or hides the sort menu, then rebuilds its five entries so that only the
        // entry matching mSortNum is marked selected.
        binding.sortLl.clickWithDuration {
            if (binding.sortRv.visibility == View.VISIBLE) {
                binding.sortRv.gone()
            } else {
                binding.sortRv.visible()
            }

            // Entry order is fixed: position 0 is the combined sort, and positions 1 to 4 match
            // sort codes 1 to 4.
            val inquirySortList = mutableListOf<InquirySortBean>()
            if (mSortNum == 5) {
                inquirySortList.add(InquirySortBean(true, "综合排序"))
            } else {
                inquirySortList.add(InquirySortBean(false, "综合排序"))
            }
            if (mSortNum == 1) {
                inquirySortList.add(InquirySortBean(true, "订单费用降序"))
            } else {
                inquirySortList.add(InquirySortBean(false, "订单费用降序"))
            }
            if (mSortNum == 2) {
                inquirySortList.add(InquirySortBean(true, "订单费用升序"))
            } else {
                inquirySortList.add(InquirySortBean(false, "订单费用升序"))
            }
            if (mSortNum == 3) {
                inquirySortList.add(InquirySortBean(true, "出发时间降序"))
            } else {
                inquirySortList.add(InquirySortBean(false, "出发时间降序"))
            }
            if (mSortNum == 4) {
                inquirySortList.add(InquirySortBean(true, "出发时间升序"))
            } else {
                inquirySortList.add(InquirySortBean(false, "出发时间升序"))
            }
            mInquirySortAdapter.setList(inquirySortList)

            // A new listener is set on every tap, so it always reads the list built in that tap.
            mInquirySortAdapter.setOnItemClickListener { adapter, view, position ->
                binding.sortTv.text = inquirySortList[position].sortName
                // Position 0 maps to sort code 5; other positions are their own code. For example,
                // tapping "订单费用升序" at position 2 sets mSortNum to 2.
                if (position == 0) {
                    mSortNum = 5
                } else {
                    mSortNum = position
                }
                // A new sort must restart paging, or page 1 of the new order would be appended to
                // the old list.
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

        //筛选
        binding.screenLl.clickWithDuration {
            // The popup opens pre-filled with the current filter values, so the user's earlier
            // choices survive reopening it.
            XPopup.Builder(requireActivity()).asCustom(
                OrderScreenPopup(
                    context = requireActivity(),
                    listener = object : OrderScreenPopup.OnDateInputListener {
                        override fun onInput(
                            startAddress: String,
                            endAddress: String,
                            startTime: String,
                            endTime: String,
                            passengerLeast: String,
                            passengerMost: String,
                            orderCostLeast: String,
                            orderCostMost: String,
                            startDate: String
                        ) {
                            // Storing the inputs in fields first lets later refresh and load-more
                            // calls reuse them; the current sort is kept.
                            this@OrderListFragment.mStartDate = startDate
                            this@OrderListFragment.mStarTime = startTime
                            this@OrderListFragment.mEndTime = endTime
                            mPageNum = 1
                            this@OrderListFragment.mStartAddress = startAddress
                            this@OrderListFragment.mEndAddress = endAddress
                            this@OrderListFragment.mPassengerLeast = passengerLeast
                            this@OrderListFragment.mPassengerMost = passengerMost
                            this@OrderListFragment.mOrderCostLeast = orderCostLeast
                            this@OrderListFragment.mOrderCostMost = orderCostMost
                            queryShareOrderList(
                                mSortNum,
                                startAddress = this@OrderListFragment.mStartAddress,
                                endAddress = this@OrderListFragment.mEndAddress,
                                startTime = this@OrderListFragment.mStarTime,
                                endTime = this@OrderListFragment.mEndTime,
                                passengerLeast = this@OrderListFragment.mPassengerLeast,
                                passengerMost = this@OrderListFragment.mPassengerMost,
                                orderCostLeast = this@OrderListFragment.mOrderCostLeast,
                                orderCostMost = this@OrderListFragment.mOrderCostMost,
                                startDate = this@OrderListFragment.mStartDate
                            )
                        }
                    },
                    startAddress = mStartAddress,
                    endAddress = mEndAddress,
                    startTime = mStarTime,
                    endTime = mEndTime,
                    passengerLeast = mPassengerLeast,
                    passengerMost = mPassengerMost,
                    orderCostLeast = mOrderCostLeast,
                    orderCostMost = mOrderCostMost,
                    startDate = mStartDate
                )
            ).show()
        }

        // Child views must be registered here, or taps on them never reach the child click
        // listener below.
        mOrderListAdapter.addChildClickViewIds(R.id.bargainingRl, R.id.orderLookTv)

        mOrderListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.bargainingRl -> {
                    // Bargaining also receives the order state; both targets get isOwn set to 1.
                    val orderListBean: OrderListBean = adapter.data[position] as OrderListBean
                    startActivity(
                        Intent(
                            requireActivity(),
                            OrderBargainingActivity::class.java
                        ).apply {
                            putExtra("orderId", orderListBean.orderId)
                            putExtra("isOwn", 1)
                            putExtra("state", orderListBean.state)
                        }
                    )
                }
                R.id.orderLookTv -> {
                    val orderListBean: OrderListBean = adapter.data[position] as OrderListBean
                    startActivity(
                        Intent(
                            requireActivity(),
                            OrderDetailsActivity::class.java
                        ).apply {
                            putExtra("orderId", orderListBean.orderId)
                            putExtra("isOwn", 1)
                        }
                    )
                }
            }
        }

        // Tapping anywhere else on a row opens the same details screen as the look button.
        mOrderListAdapter.setOnItemClickListener { adapter, view, position ->
            val orderListBean: OrderListBean = adapter.data[position] as OrderListBean
            startActivity(
                Intent(
                    requireActivity(),
                    OrderDetailsActivity::class.java
                ).apply {
                    putExtra("orderId", orderListBean.orderId)
                    putExtra("isOwn", 1)
                }
            )
        }

        //空View
        mOrderListAdapter.setEmptyView(ResourceUtil.inflate(R.layout.ui_empty, binding.inquiryRv))
        // Keeps the empty view hidden until the first response arrives, so it does not flash
        // before loading.
        mOrderListAdapter.isUseEmpty = false
        //訂單列表
        binding.inquiryRv.adapter = mOrderListAdapter
    }

    /**
     * Refresh and load-more both send the current sort and filters. Only refresh resets the page
     * to 1.
     */
    override fun initData() {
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
        // Load-more sends mPageNum as it stands; the previous successful non-empty response
        // already advanced it.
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
     * Resets every filter, the sort code and its label to the defaults on each resume. Those
     * defaults equal queryShareOrderList's default arguments, so the call without arguments
     * matches the stored state.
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
        mSortNum = 5
        binding.sortTv.text = "综合排序"
        queryShareOrderList()
    }

    /**
     * Runs only when the fragment becomes visible again. Filters and page are reset, but the sort
     * code and its label stay as chosen.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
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
            // Keeps the chosen sort and sends no filters.
            queryShareOrderList(mSortNum)
        }
    }

    /**
     * 获取我的订单列表
     */
    fun queryShareOrderList(
        sorted: Int? = 5,
        startAddress: String? = "",
        endAddress: String? = "",
        startTime: String? = "",
        endTime: String? = "",
        passengerLeast: String? = "",
        passengerMost: String? = "",
        orderCostLeast: String? = "",
        orderCostMost: String? = "",
        startDate: String? = ""
    ) {
        // Runs in a coroutine scope tied to this fragment's lifecycle. The awaited response is a
        // list of OrderListBean.
        scopeLife {
            val orderListBeanList =
                Post<MutableList<OrderListBean>>("https://hr.example:8020/driver/sharecar/queryOwnShareOrderList") {
                    // pageNum, pageSize and sorted are always sent. Each filter key is added only
                    // when its value is non-empty, so empty strings mean no filter.
                    val jsonMap = HashMap<String, Any>()
                    jsonMap["pageNum"] = mPageNum
                    jsonMap["pageSize"] = mPageSize
                    // Arguments must be non-null; each !! throws on null. Every default is
                    // non-null.
                    jsonMap["sorted"] = sorted!!
                    if (startDate!!.isNotEmpty()) {
                        jsonMap["startDate"] = startDate
                    }
                    if (startTime!!.isNotEmpty()) {
                        jsonMap["earlyStartTime"] = startTime
                    }
                    if (endTime!!.isNotEmpty()) {
                        jsonMap["lastStartTime"] = endTime
                    }
                    if (startAddress!!.isNotEmpty()) {
                        jsonMap["startAddr"] = startAddress
                    }
                    if (endAddress!!.isNotEmpty()) {
                        jsonMap["endAddr"] = endAddress
                    }
                    if (passengerLeast!!.isNotEmpty()) {
                        jsonMap["minRiderNum"] = passengerLeast
                    }
                    if (passengerMost!!.isNotEmpty()) {
                        jsonMap["maxRiderNum"] = passengerMost
                    }
                    if (orderCostLeast!!.isNotEmpty()) {
                        jsonMap["minRentFee"] = orderCostLeast
                    }
                    if (orderCostMost!!.isNotEmpty()) {
                        jsonMap["maxRentFee"] = orderCostMost
                    }
                    // Keeps the last request body as a JSON string for DebuggingPopup, before the
                    // body is sent.
                    DebuggingPopup.requestLog = JSONObject(jsonMap).toString()
                    json(jsonMap)
                }.await()

            // One method serves both refresh and load-more, so both indicators are stopped
            // whichever started the call.
            binding.inquiryPage.finishLoadMore()
            binding.inquiryPage.finishRefresh()

            // From the first response on, an empty adapter shows the empty view.
            mOrderListAdapter.isUseEmpty = true
            // For example, with page size 20, the first load requests page 1 and replaces the
            // list, and mPageNum becomes 2. The next load-more asks for page 2 and appends its
            // results.
            if (orderListBeanList.isNotEmpty()) {
                if (mPageNum == 1) {
                    mOrderListAdapter.setList(orderListBeanList)
                } else {
                    mOrderListAdapter.addData(orderListBeanList)
                }
                mPageNum++
            } else if (mPageNum == 1) {
                mOrderListAdapter.setList(mutableListOf<OrderListBean>())
            }
        }.catch {
            binding.inquiryPage.finishLoadMore()
            binding.inquiryPage.finishRefresh()
            ToastUtils.show(it.message)
        }
    }
}
