/*
 * Shows a paged list of shared-ride orders for one order state, with a sort dropdown, a filter
 * popup, pull-to-refresh and load-more. The state is fixed when install builds the fragment, while
 * the sort code, the nine filter strings and the page number sit in mutable fields. Each trigger
 * (choosing a sort, confirming the filter, onResume, refresh, load more) passes these fields to
 * queryShareOrderList. That method posts them as a JSON body and then either replaces the list
 * (page 1) or appends to it, advancing mPageNum. Taps on an item open detail, bargaining or
 * receiving screens keyed by orderId.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import android.content.Intent
import android.os.Bundle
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
import com.zalnevo.hr.company.adapter.InquirySortAdapter
import com.zalnevo.hr.company.bean.InquirySortBean
import com.zalnevo.hr.company.bean.OrderSeekBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.FragmentMyOrderItemBinding
import com.zalnevo.hr.company.mode_tailwind.adapter.MyOrderAdapter
import com.zalnevo.hr.company.popup.OrderScreenPopup
import org.json.JSONObject

/**
 * 功能描述：我的订单发单 (拼车)
 */
class MyOrderItemFragment :
    BaseFragment<FragmentMyOrderItemBinding>(com.zalnevo.hr.company.R.layout.fragment_my_order_item) {

    companion object {
        /**
         * @param state 订单状态
         */
        fun install(state: Int): MyOrderItemFragment {
            // The state is stored under the "state" key, which queryShareOrderList reads with a
            // default of 0, so a fragment built without install sends no state filter.
            val fragment = MyOrderItemFragment()
            val bundle = Bundle()
            bundle.putInt("state", state)
            fragment.arguments = bundle
            return fragment
        }
    }

    /** 页码大小 */
    var mPageSize: Int = 20

    /** 第几页 */
    var mPageNum: Int = 1

    /** 排序(1最高价,2最低价,3最近日期,4最远日期,5:正序) */
    var mSortNum = 5

    /** 筛选 发车日期 */
    var mStartDate = ""

    /** 筛选 最早发车时间 */
    var mStarTime = ""

    /** 筛选 最晚发车时间 */
    var mEndTime = ""

    /** 筛选 起始地址 */
    var mStartAddress = ""

    /** 筛选 目的地址 */
    var mEndAddress = ""

    /** 筛选 最少乘客 */
    var mPassengerLeast = ""

    /** 筛选 最多乘客 */
    var mPassengerMost = ""

    /** 筛选 最少价格 */
    var mOrderCostLeast = ""

    /** 筛选 最多价格 */
    var mOrderCostMost = ""

    /** 订单列表适配器 */
    private val mMyOrderAdapter: MyOrderAdapter =
        MyOrderAdapter(ArrayList())

    /** 排序列表适配器 */
    private val mInquirySortAdapter: InquirySortAdapter =
        InquirySortAdapter(arrayListOf())

    /** 初始化界面数据 */
    override fun initView() {
        // The sort list stays empty until sortLl is first tapped, because its rows are built
        // inside that click handler.
        binding.sortRv.adapter = mInquirySortAdapter
        // Each tap toggles the dropdown's visibility and rebuilds its rows, so the checked row
        // always matches the current mSortNum.
        binding.sortLl.clickWithDuration {
            if (binding.sortRv.visibility == View.VISIBLE) {
                binding.sortRv.gone()
            } else {
                binding.sortRv.visible()
            }
            // The row order must stay 5,1,2,3,4, because the click handler turns the position back
            // into a sort code: position 0 becomes 5 and positions 1 to 4 are used as the code
            // directly. For example, tapping "订单费用升序" at position 2 sets mSortNum to 2.
            val list = ArrayList<InquirySortBean>()
            //1最高价,2最低价,3最近日期,4最远日期,5:正序
            if (mSortNum == 5) {
                list.add(InquirySortBean(true, "综合排序"))
            } else {
                list.add(InquirySortBean(false, "综合排序"))
            }
            if (mSortNum == 1) {
                list.add(InquirySortBean(true, "订单费用降序"))
            } else {
                list.add(InquirySortBean(false, "订单费用降序"))
            }
            if (mSortNum == 2) {
                list.add(InquirySortBean(true, "订单费用升序"))
            } else {
                list.add(InquirySortBean(false, "订单费用升序"))
            }
            if (mSortNum == 3) {
                list.add(InquirySortBean(true, "出发时间降序"))
            } else {
                list.add(InquirySortBean(false, "出发时间降序"))
            }
            if (mSortNum == 4) {
                list.add(InquirySortBean(true, "出发时间升序"))
            } else {
                list.add(InquirySortBean(false, "出发时间升序"))
            }
            mInquirySortAdapter.setList(list)
            // The listener is registered again on every tap, so it always reads the list built in
            // the same call.
            mInquirySortAdapter.setOnItemClickListener { _, _, position ->
                binding.sortTv.text = list[position].sortName
                mSortNum = if (position == 0) {
                    5
                } else {
                    position
                }
                // The page is reset so that the reply replaces the list through setList instead of
                // being appended to results from the old sort.
                mPageNum = 1
                queryShareOrderList(
                    mSortNum,
                    "",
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
                // The dropdown closes after a choice, whatever its state before the tap.
                binding.sortRv.gone()
            }
        }
        binding.screenLl.clickWithDuration {
            // The popup is filled in advance with the current filter fields, so it reopens showing
            // the last applied values.
            XPopup.Builder(requireActivity()).asCustom(
                OrderScreenPopup(
                    requireActivity(),
                    object : OrderScreenPopup.OnDateInputListener {
                        override fun onInput(
                            /** 起始地址 */
                            startAddress: String,
                            /** 目的地址 */
                            endAddress: String,
                            /** 最早发车时间 */
                            startTime: String,
                            /** 最晚发车时间 */
                            endTime: String,
                            /** 最少乘客 */
                            passengerLeast: String,
                            /** 最多乘客 */
                            passengerMost: String,
                            /** 最少价格 */
                            orderCostLeast: String,
                            /** 最多价格 */
                            orderCostMost: String,
                            /** 发车日期 */
                            startDate: String,
                        ) {
                            // All nine filter fields are overwritten together, so a field the user
                            // cleared in the popup becomes "" and is then left out of the request.
                            mPageNum = 1
                            mStartDate = startDate
                            mStarTime = startTime
                            mEndTime = endTime
                            mStartAddress = startAddress
                            mEndAddress = endAddress
                            mPassengerLeast = passengerLeast
                            mPassengerMost = passengerMost
                            mOrderCostLeast = orderCostLeast
                            mOrderCostMost = orderCostMost
                            queryShareOrderList(
                                mSortNum,
                                "",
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
                )
            ).show()
        }
        // Taps on bargainingRl and orderReceivingTv reach setOnItemChildClickListener only if
        // their ids are registered here.
        mMyOrderAdapter.addChildClickViewIds(
            com.zalnevo.hr.company.R.id.bargainingRl,
            com.zalnevo.hr.company.R.id.orderReceivingTv
        )
        mMyOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val orderSeekBean = adapter.data[position] as OrderSeekBean
            when (view.id) {
                // The bargaining screen receives the order's state and isOwn flag besides orderId,
                // while the other two screens receive only orderId.
                com.zalnevo.hr.company.R.id.bargainingRl -> {
                    val intent =
                        Intent(requireActivity(), OrderBargainingActivity::class.java)
                    intent.putExtra("orderId", orderSeekBean.orderId)
                    intent.putExtra("state", orderSeekBean.state)
                    intent.putExtra("isOwn", orderSeekBean.isOwn)
                    startActivity(intent)
                }

                com.zalnevo.hr.company.R.id.orderReceivingTv -> {
                    val intent =
                        Intent(requireActivity(), OrderReceivingActivity::class.java)
                    intent.putExtra("orderId", orderSeekBean.orderId)
                    startActivity(intent)

                }
            }
        }
        // Tapping anywhere else on a row opens the order detail screen.
        mMyOrderAdapter.setOnItemClickListener { adapter, view, position ->
            val orderSeekBean = adapter.data[position] as OrderSeekBean
            val intent =
                Intent(requireActivity(), OrderDetailsActivity::class.java)
            intent.putExtra("orderId", orderSeekBean.orderId)
            startActivity(intent)
        }
        // The empty view is inflated with inquiryRv as its parent.
        val emptyView = ResourceUtil.inflate(
            com.zalnevo.hr.company.R.layout.ui_empty,
            binding.inquiryRv
        )
        mMyOrderAdapter.setEmptyView(emptyView)
        // The empty view stays hidden until the first reply arrives, so an empty placeholder does
        // not flash before loading; queryShareOrderList turns it on after a successful request.
        mMyOrderAdapter.isUseEmpty = false
        binding.inquiryRv.adapter = mMyOrderAdapter
    }

    /**
     * Because onResume runs after initView on first display, this call also makes the first load,
     * and returning from a child screen reloads the data.
     */
    override fun onResume() {
        super.onResume()
        // Each return to this screen reloads page 1 with the chosen sort and filters.
        mPageNum = 1
        queryShareOrderList(mSortNum, "", mStartAddress, mEndAddress, mStarTime, mEndTime, mPassengerLeast, mPassengerMost, mOrderCostLeast, mOrderCostMost, mStartDate)
    }

    /** 加载界面数据 */
    override fun initData() {
        // A refresh starts over from page 1 with the current sort and filters.
        binding.inquiryPage.setOnRefreshListener {
            mPageNum = 1
            queryShareOrderList(
                mSortNum,
                "",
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
        // Load-more does not touch mPageNum. It requests whatever page the last successful,
        // non-empty reply advanced it to.
        binding.inquiryPage.setOnLoadMoreListener {
            queryShareOrderList(
                mSortNum,
                "",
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
     * 查询拼车订单列表
     * sorted: 排序(1最高价 , 2最低价 , 3最近日期 , 4最远日期)
     * orderId: 订单id
     */
    private fun queryShareOrderList(
        /* 排序(1最高价,2最低价,3最近日期,4最远日期,5:正序) */
        sorted: Int? = 5,
        /* 订单id */
        orderId: String? = "",
        /* 起始地址 */
        startAddress: String? = "",
        /* 目的地址 */
        endAddress: String? = "",
        /* 最早发车时间 */
        startTime: String? = "",
        /* 最晚发车时间 */
        endTime: String? = "",
        /* 最少乘客 */
        passengerLeast: String? = "",
        /* 最多乘客 */
        passengerMost: String? = "",
        /* 最少价格 */
        orderCostLeast: String? = "",
        /* 最多价格 */
        orderCostMost: String? = "",
        /* 发车日期 */
        startDate: String? = "",
    ) {
        // The state is read on every call. A value of 0 is left out of the request body.
        val state = requireArguments().getInt("state", 0)
        // scopeLife ties the request to the fragment's lifecycle, and catch handles any exception
        // thrown by the request or the code that follows it.
        scopeLife {
            val data = Post<MutableList<OrderSeekBean>>(
                "https://api.example:8020/driver/sharecar/queryOwnShareOrderList",
            ) {
                val map = HashMap<String, Any>()
                map["pageNum"] = mPageNum
                map["pageSize"] = mPageSize
                // The sort code is always sent. Every caller passes mSortNum, which starts at 5.
                map["sorted"] = sorted!!
                if (orderId!!.isNotEmpty()) {
                    map["sorted"] = orderId
                }
                // Each filter is added only when it is not empty, and under a server key that
                // differs from the local name, for example startTime becomes earlyStartTime and
                // orderCostLeast becomes minRentFee.
                if (startDate!!.isNotEmpty()) {
                    map["startDate"] = startDate
                }
                if (startTime!!.isNotEmpty()) {
                    map["earlyStartTime"] = startTime
                }
                if (endTime!!.isNotEmpty()) {
                    map["lastStartTime"] = endTime
                }
                if (startAddress!!.isNotEmpty()) {
                    map["startAddr"] = startAddress
                }
                if (endAddress!!.isNotEmpty()) {
                    map["endAddr"] = endAddress
                }
                if (passengerLeast!!.isNotEmpty()) {
                    map["minRiderNum"] = passengerLeast
                }
                if (passengerMost!!.isNotEmpty()) {
                    map["maxRiderNum"] = passengerMost
                }
                if (orderCostLeast!!.isNotEmpty()) {
                    map["minRentFee"] = orderCostLeast
                }
                if (orderCostMost!!.isNotEmpty()) {
                    map["maxRentFee"] = orderCostMost
                }
                if (state != 0) {
                    map["state"] = state
                }
                // The exact body is handed to DebuggingPopup before it is sent, so the logged text
                // matches what json(map) posts.
                DebuggingPopup.setRequestLog(JSONObject(map).toString())
                json(map)
            }.await()
            // Both indicators are stopped because the same method serves refresh and load-more,
            // and the code does not track which one is running.
            binding.inquiryPage.finishLoadMore()
            binding.inquiryPage.finishRefresh()
            // After the first reply, an empty adapter shows the empty view.
            mMyOrderAdapter.isUseEmpty = true
            // Worked example with pageSize 20: page 1 returns 20 orders, which go through setList,
            // and mPageNum becomes 2. Load-more then returns 5, which go through addData, and
            // mPageNum becomes 3. A later empty reply changes neither the list nor the page, so
            // the next load-more asks for page 3 again.
            if (data.isNotEmpty()) {
                if (mPageNum == 1) {
                    mMyOrderAdapter.setList(data)
                } else {
                    mMyOrderAdapter.addData(data)
                }
                mPageNum++
            } else {
                // An empty first page clears any old rows so that the empty view appears. An empty
                // later page leaves the list as it was.
                if (mPageNum == 1) {
                    mMyOrderAdapter.setList(ArrayList<OrderSeekBean>())
                }
            }
        }.catch {
            // The error message is shown as a toast, and both indicators stop as on success.
            binding.inquiryPage.finishLoadMore()
            binding.inquiryPage.finishRefresh()
            // On failure mPageNum stays unchanged, so a retry asks for the same page.
            ToastUtils.show(it.message)
        }
    }
}
