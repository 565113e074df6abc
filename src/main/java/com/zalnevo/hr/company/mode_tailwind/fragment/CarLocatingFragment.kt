/*
 * Lists shared-car trips from the server one page at a time and lets the user sort, filter, book
 * or open them. The fragment keeps the sort code, the filter strings and the next page number in
 * fields. The sort dropdown, the filter popup, pull-to-refresh and load-more all pass those fields
 * to queryOwnShareCarList, which builds the POST body and then replaces or appends the adapter
 * data. onResume clears the filters, reloads page one and refreshes the reminder counts in the
 * shared Constant.numMap.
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
import com.zalnevo.hr.company.bean.CarLocatingBean
import com.zalnevo.hr.company.bean.InquirySortBean
import com.zalnevo.hr.company.config.Constant
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.FragmentCarLocatingBinding
import com.zalnevo.hr.company.mode_tailwind.adapter.CarLocatingAdapter
import com.zalnevo.hr.company.mode_tailwind.trip.BookCarActivity
import com.zalnevo.hr.company.mode_tailwind.trip.TripDetailsActivity
import com.zalnevo.hr.company.mode_tailwind.trip.TripReleaseActivity
import com.zalnevo.hr.company.popup.TripScreenPopup
import org.json.JSONObject

class CarLocatingFragment : BaseFragment<FragmentCarLocatingBinding>(R.layout.fragment_car_locating) {

    /**
     * Rows requested per page, sent as pageSize on every list request.
     */
    private var mPageSize = 20
    /**
     * Next page to request. It starts at 1, and every sort, filter, refresh and resume sets it
     * back to 1 before querying. It rises by one only after a page returns rows.
     */
    private var mPageNum = 1
    /**
     * Sort code sent as sorted: 3 for the first dropdown entry, and 1 and 2 for the second and
     * third, matching the list positions that pick them.
     */
    private var mSortNum = 3
    /**
     * Filter values taken from the popup; an empty string means that filter is left out of the
     * request body.
     */
    private var mStartDate = ""
    private var mStarTime = ""
    private var mEndTime = ""
    private var mStartAddress = ""
    private var mEndAddress = ""
    private var mPassengerLeast = ""
    private var mPassengerMost = ""
    private val mCarLocatingAdapter: CarLocatingAdapter = CarLocatingAdapter(mutableListOf())
    /**
     * Backs the sort dropdown; its entries are rebuilt on every toggle.
     */
    private val mInquirySortAdapter: InquirySortAdapter = InquirySortAdapter(mutableListOf())

    override fun initView() {
        binding.sortRv.adapter = mInquirySortAdapter
        binding.sortLl.clickWithDuration {
            // Each tap toggles the dropdown and rebuilds its three entries so only the one
            // matching mSortNum is marked selected; with mSortNum 2, for example, only the third
            // entry is true.
            if (binding.sortRv.isGone) {
                binding.sortRv.visible()
            } else {
                binding.sortRv.gone()
            }
            val list = mutableListOf<InquirySortBean>()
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
            // The listener is set again on every toggle, so list[position] always reads the list
            // built in this same tap.
            mInquirySortAdapter.setOnItemClickListener { _, _, position ->
                binding.sortTv.text = list[position].sortName
                // the first entry is the default sort, which the server expects as 3
                mSortNum = if (position == 0) {
                    3
                } else {
                    position
                }
                // A new sort starts over at page one, so the response replaces the rows instead of
                // being appended to them.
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
                binding.sortRv.gone()
            }
        }

        binding.screenLl.clickWithDuration {
            // The popup is seeded with the current filter values, so it reopens showing the
            // filters already applied.
            XPopup.Builder(requireActivity())
                .asCustom(
                    TripScreenPopup(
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
                                mStartAddress = startAddress
                                mEndAddress = endAddress
                                mStarTime = startTime
                                mEndTime = endTime
                                mPassengerLeast = passengerLeast
                                mPassengerMost = passengerMost
                                mStartDate = startDate
                                // Reset before querying so the filtered result replaces the
                                // current rows.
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
                        },
                        mStartAddress,
                        mEndAddress,
                        mStarTime,
                        mEndTime,
                        mPassengerLeast,
                        mPassengerMost,
                        mStartDate
                    )
                )
                .show()
        }

        binding.releaseOrderTv.clickWithDuration {
            startActivity(Intent(requireActivity(), TripReleaseActivity::class.java))
        }

        // Only these two child views report clicks, and both send the row's modeId and isOwn as
        // extras.
        mCarLocatingAdapter.addChildClickViewIds(R.id.bookCarTv, R.id.tripLookTv)
        mCarLocatingAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.bookCarTv -> {
                    val item = adapter.data[position] as CarLocatingBean
                    val intent = Intent(requireActivity(), BookCarActivity::class.java)
                    intent.putExtra("modeId", item.modeId)
                    intent.putExtra("isOwn", item.isOwn)
                    startActivity(intent)
                }
                R.id.tripLookTv -> {
                    val item = adapter.data[position] as CarLocatingBean
                    val intent = Intent(requireActivity(), TripDetailsActivity::class.java)
                    intent.putExtra("modeId", item.modeId)
                    intent.putExtra("isOwn", item.isOwn)
                    startActivity(intent)
                }
            }
        }
        // Tapping the row itself does the same as the tripLookTv button.
        mCarLocatingAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as CarLocatingBean
            val intent = Intent(requireActivity(), TripDetailsActivity::class.java)
            intent.putExtra("modeId", item.modeId)
            intent.putExtra("isOwn", item.isOwn)
            startActivity(intent)
        }

        // The empty view is attached now but disabled until the first response sets isUseEmpty, so
        // no empty placeholder shows while page one is loading.
        val view = ResourceUtil.inflate(R.layout.ui_empty, binding.carLocatingRv)
        mCarLocatingAdapter.setEmptyView(view)
        mCarLocatingAdapter.isUseEmpty = false
        binding.carLocatingRv.adapter = mCarLocatingAdapter
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen clears the filters and the page; the chosen sort stays.
        mPageNum = 1
        mStartDate = ""
        mStarTime = ""
        mEndTime = ""
        mStartAddress = ""
        mEndAddress = ""
        mPassengerLeast = ""
        mPassengerMost = ""
        // Called with only the sort, so every other argument falls back to its empty default,
        // which matches the fields just cleared.
        queryOwnShareCarList(mSortNum)
        allNotice()
    }

    /**
     * Fetches reminder counts with an empty JSON body, refills the shared Constant.numMap with
     * menuId to remindCount pairs, then posts on the allNotice key so listeners can read the map
     * again.
     */
    private fun allNotice() {
        scopeNetLife {
            val result = Post<AllNoticeBean>("https://api.carpool.example:8020/driver/remind/allNotice") {
                val map: HashMap<String, Any> = hashMapOf()
                DebuggingPopup.setRequestLog(JSONObject(map).toString())
                json(map)
            }.await()
            // Clearing first drops any menu that the new response no longer lists.
            Constant.numMap.clear()
            result.menuRemindList.forEach {
                Constant.numMap[it.menuId] = it.remindCount
            }
            LiveEventBus.get<String>("allNotice").post("")
        }.catch {
            ToastUtils.show(it.message)
        }
    }

    override fun initData() {
        // Refresh restarts at page one with the current sort and filters.
        binding.carLocatingPage.setOnRefreshListener {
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
        // Load-more leaves mPageNum as it is, because it already points at the page after the last
        // non-empty result.
        binding.carLocatingPage.setOnLoadMoreListener {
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
     * Sends one page request and merges the result into the list. Parameters default to sort 3 and
     * empty filters, and each empty filter is left out of the body. For example, with mPageNum 2,
     * a non-empty startAddress and the rest empty, the body holds only pageNum 2, pageSize 20,
     * sorted and startAddr.
     */
    private fun queryOwnShareCarList(
        sorted: Int? = 3,
        startAddress: String? = "",
        endAddress: String? = "",
        startTime: String? = "",
        endTime: String? = "",
        passengerLeast: String? = "",
        passengerMost: String? = "",
        startDate: String? = ""
    ) {
        scopeLife {
            val result = Post<MutableList<CarLocatingBean>>("https://api.carpool.example:8020/driver/sharecarmode/queryShareCarList") {
                val map: HashMap<String, Any> = hashMapOf()
                map["pageNum"] = mPageNum
                map["pageSize"] = mPageSize
                map["sorted"] = sorted!!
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
                DebuggingPopup.setRequestLog(JSONObject(map).toString())
                json(map)
            }.await()
            // Both indicators are stopped whatever started the call, since this one method serves
            // both refresh and load-more.
            binding.carLocatingPage.finishLoadMore()
            binding.carLocatingPage.finishRefresh()
            mCarLocatingAdapter.isUseEmpty = true
            // A non-empty page 1 replaces the rows and a later page is appended; then the counter
            // moves on. An empty later page leaves both the rows and the counter as they are, so
            // the next load-more asks for that same page again.
            if (result.isNotEmpty()) {
                if (mPageNum == 1) {
                    mCarLocatingAdapter.setList(result)
                } else {
                    mCarLocatingAdapter.addData(result)
                }
                mPageNum++
            } else {
                if (mPageNum == 1) {
                    // An empty first page clears the old rows so the empty view can show.
                    mCarLocatingAdapter.setList(mutableListOf())
                }
            }
        }.catch {
            // On failure mPageNum is left as it is, so the next refresh or load-more asks for the
            // same page again.
            binding.carLocatingPage.finishLoadMore()
            binding.carLocatingPage.finishRefresh()
            ToastUtils.show(it.message)
        }
    }
}
