/*
 * Shows a paged list of share-car trips fetched by POST, with a sort dropdown and a filter popup
 * that both restart at page one and query again. Sort, filter and page state live in this
 * fragment's mutable fields; callers pass sort and filters to queryOwnShareCarList as arguments,
 * while it reads mPageNum and mPageSize directly. Each non-empty result replaces the list on page
 * one or appends to it otherwise, then advances mPageNum. Refresh, resume, sort and filter reset
 * mPageNum to 1 first, but load-more does not. Tapping a row or one of its buttons opens the
 * booking, bargaining or trip details screen with that row's modeId and isOwn.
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
import com.zalnevo.hr.company.bean.CarLocatingBean
import com.zalnevo.hr.company.bean.InquirySortBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.FragmentCarReserveBinding
import com.zalnevo.hr.company.mode_tailwind.adapter.CarReserveAdapter
import com.zalnevo.hr.company.mode_tailwind.trip.BookCarActivity
import com.zalnevo.hr.company.mode_tailwind.trip.TripBargainingActivity
import com.zalnevo.hr.company.mode_tailwind.trip.TripDetailsActivity
import com.zalnevo.hr.company.popup.TripScreenPopup
import org.json.JSONObject

class CarReserveFragment :
    BaseFragment<FragmentCarReserveBinding>(R.layout.fragment_car_reserve) {

    //每页记录数
    var mPageSize = 20

    //页码
    var mPageNum = 1

    //排序方式 1降序,2升序,3综合排序(默认)
    var mSortNum = 3

    //查询开始日期
    var mStartDate = ""

    //查询开始时间
    var mStarTime = ""

    //查询结束时间
    var mEndTime = ""

    //出行起点
    var mStartAddress = ""

    //出行终点
    var mEndAddress = ""

    // 乘客数最小值
    var mPassengerLeast = ""

    // 乘客数最大值
    var mPassengerMost = ""

    /**
     * Starts empty and is filled only by query results: setList on page one, addData on later
     * pages.
     */
    private val mCarReserveAdapter: CarReserveAdapter = CarReserveAdapter(arrayListOf())

    /**排序适配器 */
    private val mInquirySortAdapter: InquirySortAdapter = InquirySortAdapter(arrayListOf())

    override fun initView() {
        binding!!.sortRv.adapter = mInquirySortAdapter
        // Each tap toggles the sort list and rebuilds its three options in a fixed order (综合排序,
        // descending, ascending), marking the one that matches mSortNum as selected.
        binding!!.sortLl.clickWithDuration {
            if (binding!!.sortRv.visibility == View.VISIBLE) {
                binding!!.sortRv.gone()
            } else {
                binding!!.sortRv.visible()
            }
            val list: MutableList<InquirySortBean> = arrayListOf()
            if (mSortNum == 3) {
                list.add(InquirySortBean(true, "综合排序"))
            } else {
                list.add(InquirySortBean(false, "综合排序"))
            }
            if (mSortNum == 1) {
                list.add(InquirySortBean(true, "出发时间降序"))
            } else {
                list.add(InquirySortBean(false, "出发时间降序"))
            }
            if (mSortNum == 2) {
                list.add(InquirySortBean(true, "出发时间升序"))
            } else {
                list.add(InquirySortBean(false, "出发时间升序"))
            }
            mInquirySortAdapter.setList(list)
            // The listener is registered again on every tap and captures that tap's list. Position
            // maps to the sort code: 0 becomes 3, while 1 and 2 pass through as descending and
            // ascending. For example, tapping the third row sets mSortNum to 2.
            mInquirySortAdapter.setOnItemClickListener { _, _, position ->
                binding!!.sortTv.text = list[position].sortName
                mSortNum = if (position == 0) {
                    3
                } else {
                    position
                }
                // Restarting at page one makes the result replace the list instead of being
                // appended to it.
                mPageNum = 1
                queryOwnShareCarList(
                    mSortNum,
                    mStartAddress,
                    mEndAddress,
                    mStarTime,
                    mEndTime,
                    mPassengerLeast,
                    mPassengerMost,
                    mStartDate
                )
                binding!!.sortRv.gone()
            }
        }
        // The popup is filled with the current filter fields, so it shows what is already applied.
        binding!!.screenLl.clickWithDuration {
            XPopup.Builder(requireActivity())
                .asCustom(TripScreenPopup(
                    requireActivity(),
                    object : TripScreenPopup.OnDateInputListener {
                        override fun onInput(
                            startAddress: String,
                            endAddress: String,
                            startTime: String,
                            endTime: String,
                            passengerLeast: String,
                            passengerMost: String,
                            startDate: String
                        ) {
                            // Every returned value is stored, empty strings included; the query
                            // then leaves the empty ones out of the request body.
                            mPageNum = 1
                            mStartAddress = startAddress
                            mEndAddress = endAddress
                            mStarTime = startTime
                            mEndTime = endTime
                            mPassengerLeast = passengerLeast
                            mPassengerMost = passengerMost
                            mStartDate = startDate
                            queryOwnShareCarList(
                                mSortNum,
                                mStartAddress,
                                mEndAddress,
                                mStarTime,
                                mEndTime,
                                mPassengerLeast,
                                mPassengerMost,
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
                    mStartDate
                )).show()

        }
        // Only these three child views reach the child click listener below.
        mCarReserveAdapter.addChildClickViewIds(
            R.id.bookCarTv,
            R.id.tripLookTv,
            R.id.bargainingRl
        )
        // Each branch reads the row's CarLocatingBean by position and forwards its modeId and
        // isOwn.
        mCarReserveAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //砍价
                R.id.bargainingRl -> {
                    val carLocatingBean = adapter.data[position] as CarLocatingBean
                    // Bargaining also receives an empty string as its third argument, plus the
                    // row's state.
                    TripBargainingActivity.start(
                        requireActivity(),
                        carLocatingBean.modeId,
                        "",
                        carLocatingBean.isOwn,
                        carLocatingBean.state
                    )
                }
                //预约
                R.id.bookCarTv -> {
                    val carLocatingBean = adapter.data[position] as CarLocatingBean
                    val intent = Intent(requireActivity(), BookCarActivity::class.java)
                    intent.putExtra("modeId", carLocatingBean.modeId)
                    intent.putExtra("isOwn", carLocatingBean.isOwn)
                    startActivity(intent)
                }
                //查看行程
                R.id.tripLookTv -> {
                    val carLocatingBean = adapter.data[position] as CarLocatingBean
                    val intent = Intent(requireActivity(), TripDetailsActivity::class.java)
                    intent.putExtra("modeId", carLocatingBean.modeId)
                    intent.putExtra("isOwn", carLocatingBean.isOwn)
                    startActivity(intent)
                }
            }
        }
        // Tapping the row itself opens the same trip details screen as the tripLookTv button.
        mCarReserveAdapter.setOnItemClickListener { adapter, _, position ->
            val carLocatingBean = adapter.data[position] as CarLocatingBean
            val intent = Intent(requireActivity(), TripDetailsActivity::class.java)
            intent.putExtra("modeId", carLocatingBean.modeId)
            intent.putExtra("isOwn", carLocatingBean.isOwn)
            startActivity(intent)
        }
        val emptyView = ResourceUtil.inflate(R.layout.ui_empty, binding!!.carLocatingRv)
        mCarReserveAdapter.setEmptyView(emptyView)
        // The empty view stays hidden until a query returns and sets isUseEmpty to true, so it
        // does not show before the first load.
        mCarReserveAdapter.isUseEmpty = false
        binding!!.carLocatingRv.adapter = mCarReserveAdapter
    }

    /**
     * Page one is queried again on every resume, so coming back from a booking or details screen
     * reloads the list.
     */
    override fun onResume() {
        super.onResume()
        mPageNum = 1
        // Sends the chosen sort and filters, as refresh and load-more do.
        queryOwnShareCarList(mSortNum, mStartAddress, mEndAddress, mStarTime, mEndTime, mPassengerLeast, mPassengerMost, mStartDate)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment again clears every filter field but keeps mSortNum.
        if (!hidden) {
            mPageNum = 1
            mStartDate = ""
            mStarTime = ""
            mEndTime = ""
            mStartAddress = ""
            mEndAddress = ""
            mPassengerLeast = ""
            mPassengerMost = ""
            // Only the sort is passed; the other arguments fall back to their empty defaults,
            // which match the fields just cleared.
            queryOwnShareCarList(mSortNum)
        }
    }

    override fun initData() {
        // Pull-to-refresh restarts at page one with the current sort and filters.
        binding!!.carLocatingPage.setOnRefreshListener {
            mPageNum = 1
            queryOwnShareCarList(
                mSortNum,
                mStartAddress,
                mEndAddress,
                mStarTime,
                mEndTime,
                mPassengerLeast,
                mPassengerMost,
                mStartDate
            )
        }
        // Load-more keeps mPageNum as it is, because each non-empty result has already advanced it
        // to the next page.
        binding!!.carLocatingPage.setOnLoadMoreListener {
            queryOwnShareCarList(
                mSortNum,
                mStartAddress,
                mEndAddress,
                mStarTime,
                mEndTime,
                mPassengerLeast,
                mPassengerMost,
                mStartDate
            )
        }
    }

    /**
     * The defaults match the fields' initial values, where sorted 3 means 综合排序.
     */
    fun queryOwnShareCarList(
        sorted: Int? = 3,
        startAddress: String? = "",
        endAddress: String? = "",
        startTime: String? = "",
        endTime: String? = "",
        passengerLeast: String? = "",
        passengerMost: String? = "",
        startDate: String? = ""
    ) {
        // scopeLife runs the request in a coroutine tied to this fragment's lifecycle, and the
        // catch block below handles a failed request.
        scopeLife {
            // Post parses the response into a list of CarLocatingBean, and await suspends until
            // that list arrives.
            val carList = Post<MutableList<CarLocatingBean>>("https://api.example:8020/driver/sharecarmode/queryOwnShareCarList") {
                // 只提交非空的筛选条件
                val map = hashMapOf<String, Any>()
                // Page number and size are always sent, but each filter is sent only when its
                // string is non-empty.
                map["pageNum"] = mPageNum
                map["pageSize"] = mPageSize
                map["sorted"] = sorted!!
                if (startDate!!.isNotEmpty()) {
                    map["startDate"] = startDate
                }
                if (startTime!!.isNotEmpty()) {
                    // startTime and endTime are sent as the earlyStartTime and lastStartTime
                    // bounds on departure time.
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
                // The same map that becomes the JSON body is logged to the debugging popup.
                DebuggingPopup.setRequestLog(JSONObject(map).toString())
                json(map)
            }.await()
            // Both indicators are stopped whichever gesture started the query, since this method
            // cannot tell refresh from load-more.
            binding!!.carLocatingPage.finishLoadMore()
            binding!!.carLocatingPage.finishRefresh()
            // From now on an empty list shows the placeholder.
            mCarReserveAdapter.isUseEmpty = true
            // For example, if page one returns 20 rows they are set and mPageNum becomes 2; if a
            // load-more then returns 5 rows they are appended and mPageNum becomes 3.
            if (carList.isNotEmpty()) {
                if (mPageNum == 1) {
                    mCarReserveAdapter.setList(carList)
                } else {
                    mCarReserveAdapter.addData(carList)
                }
                mPageNum++
            } else {
                // An empty page one clears the list so the empty view shows. An empty later page
                // keeps the current rows and leaves mPageNum unchanged.
                if (mPageNum == 1) {
                    mCarReserveAdapter.setList(arrayListOf())
                }
            }
        }.catch {
            // On failure both indicators stop and the message is toasted. mPageNum is not
            // advanced, so the next load-more asks for the same page again.
            binding!!.carLocatingPage.finishLoadMore()
            binding!!.carLocatingPage.finishRefresh()
            ToastUtils.show(it.message)
        }
    }
}
