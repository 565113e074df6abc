/*
 * Builds a shared-ride order form and hands it to OrderConfirmActivity as a
 * PublishShareCarRequest. The form holds start and end points picked on a map search screen, a
 * departure time window, car levels and types, a passenger count, a cost, details and a remark.
 * Whenever a point or the car choice changes, computationalCost asks AMap's DistanceSearch for a
 * driving distance and then posts it to a price endpoint, which shows a suggested price. Click
 * callbacks and the async search listener share state through the activity's fields. The release
 * button checks the views' text, then sends the typed cost or, when the cost field is empty, the
 * suggested price.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import android.content.Intent
import android.text.InputFilter
import android.view.View
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.common.filter.ChineseFilter
import com.zalnevo.hr.common.filter.EmojiFilter
import com.zalnevo.hr.common.filter.MoneyFilter
import com.zalnevo.hr.common.filter.SpaceFilter
import com.zalnevo.hr.common.filter.SpecialFilter
import com.zalnevo.hr.common.manager.FlowLayoutManager
import com.zalnevo.hr.common.utils.BigDecimalUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.adapter.TextAdapter
import com.zalnevo.hr.company.bean.PublishShareCarRequest
import com.zalnevo.hr.company.bean.SuggestPriceBean
import com.zalnevo.hr.company.config.PERMISSIONS
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityReleaseOrderBinding
import com.zalnevo.hr.company.popup.CarLevelPopup
import com.zalnevo.hr.company.popup.TimePickerTailwindPopup
import com.zalnevo.hr.ui.WebActivity
import com.zalnevo.map.tailwind.TailwindMapSearchActivity
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import rx_activity_result2.RxActivityResult

/**
 * 发布订单
 */
class ReleaseOrderActivity : BaseActivity<ActivityReleaseOrderBinding>(R.layout.activity_release_order) {
    /**
     * 距离
     * */
    var mDistance: Int = 0

    /**
     * Empty string means "not picked yet". These fields are filled only from a map search result,
     * and computationalCost returns early until all four coordinate strings are non-empty.
     */
    private var mStartAddress = ""
    var mStartAdCode: String = ""
    private var mStartLatitude = ""
    private var mStartLongitude = ""
    private var mEndAddress = ""
    var mEndAddCode: String = ""
    private var mEndLatitude = ""
    private var mEndLongitude = ""
    /**
     * Both bounds come from TimePickerTailwindPopup and are only forwarded in the request; the
     * release check looks at outDateTv's text, not at these fields.
     */
    var mEarliestTime: String = ""
    var mLatestTime: String = ""
    /**
     * Each popup choice replaces these lists wholesale. They are handed back to CarLevelPopup when
     * it reopens, and they feed both the price request and the final request.
     */
    var mCarLevelList: MutableList<Int> = ArrayList()
    var mCarTypeList: MutableList<Int> = ArrayList()
    /**
     * Passed to CarLevelPopup and set to false after the first choice made in either car popup.
     */
    var isFirst = true
    /**
     * Empty means no usable suggestion. It is cleared at the start of every distance result and
     * set only after the price request succeeds, so the release fallback never sends a price from
     * an earlier route.
     */
    var mSuggestPrice: String = ""

    /**
     * Labels returned by the car popup, shown as the two chips and forwarded as separate extras to
     * the confirm screen.
     */
    var mShowLevel: String = ""
    var mShowType: String = ""

    /**
     * All wiring happens here; initData is empty, so every listener and filter is installed once
     * when the view is set up.
     */
    override fun initView() {
        binding.releaseOrderBar.statusPadding()
        binding.releaseOrderBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finishTransition()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {
            }
        })
        //限制订单详情和备注输入文字最大输入200字，限制输入表情符号及空格
        binding.orderDetailsEt.filters = arrayOf(EmojiFilter(), SpaceFilter(), InputFilter.LengthFilter(200))
        binding.orderRemarkEt.filters = arrayOf(EmojiFilter(), SpaceFilter(), InputFilter.LengthFilter(200))
        // Because LengthFilter(200) caps the remark, the length can reach 200 but not pass it, so
        // this toast fires once the limit is hit. The 500 ms debounce shows it once per pause in
        // typing rather than on every key.
        RxTextView.textChanges(binding.orderRemarkEt)
            .debounce(500, TimeUnit.MILLISECONDS)
            .skip(1) //跳过第一次，因为第一次文本框是空的，也会输出
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CharSequence> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(charSequence: CharSequence) {
                    if (charSequence.toString().length >= 200) {
                        ToastUtils.show("备注不可超过200字")
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
        //限制订单费用输入框的金额格式，禁止输入空格、中文和emoji
        binding.orderCostEt.filters = arrayOf(EmojiFilter(), SpaceFilter(), MoneyFilter(), ChineseFilter())
        //乘车人数输入框额外禁止输入特殊字符
        binding.busNumTv.filters = arrayOf(EmojiFilter(), SpaceFilter(), MoneyFilter(), ChineseFilter(), SpecialFilter())

        // Location permission must be granted before the map search opens. A result with no data
        // leaves the start fields unchanged. Otherwise all four extras are read with !!, so each
        // of address, adcode, latitude and longitude must be present.
        binding.originLl.clickWithDuration {
            XXPermissions.with(this)
                .permission(PERMISSIONS.locationPermissions)
                .request { _, allGranted ->
                    if (allGranted) {
                        RxActivityResult.on(this)
                            .startIntent(Intent(this, TailwindMapSearchActivity::class.java))
                            .subscribe { result ->
                                val data = result.data()
                                if (data == null) {
                                    return@subscribe
                                }
                                binding.originTv.text = data.getStringExtra("address")
                                mStartAddress = data.getStringExtra("address")!!
                                mStartAdCode = data.getStringExtra("adcode")!!
                                mStartLatitude = data.getStringExtra("latitude")!!
                                mStartLongitude = data.getStringExtra("longitude")!!
                                // Runs on every pick, but it only reaches the distance search once
                                // the destination is also set.
                                computationalCost()
                            }
                    } else {
                        ToastUtils.show("地图需要定位权限")
                    }
                }
        }
        // Mirrors the origin picker but fills the end fields; whichever point is picked second
        // triggers the first real distance search.
        binding.destinationLl.clickWithDuration {
            XXPermissions.with(this)
                .permission(PERMISSIONS.locationPermissions)
                .request { _, allGranted ->
                    if (allGranted) {
                        RxActivityResult.on(this)
                            .startIntent(Intent(this, TailwindMapSearchActivity::class.java))
                            .subscribe { result ->
                                val data = result.data()
                                if (data == null) {
                                    return@subscribe
                                }
                                binding.destinationTv.text = data.getStringExtra("address")
                                mEndAddress = data.getStringExtra("address")!!
                                mEndAddCode = data.getStringExtra("adcode")!!
                                mEndLatitude = data.getStringExtra("latitude")!!
                                mEndLongitude = data.getStringExtra("longitude")!!
                                computationalCost()
                            }
                    } else {
                        ToastUtils.show("地图需要定位权限")
                    }
                }
        }
        // Only the popup's callback changes the time fields; dismissing it without a choice keeps
        // the previous window.
        binding.outDateLl.clickWithDuration {
            XPopup.Builder(this).asCustom(TimePickerTailwindPopup(this, object : TimePickerTailwindPopup.OnDateChoiceListener {
                override fun onChoice(showTime: String, earliestTime: String, latestTime: String) {
                    binding.outDateTv.text = showTime
                    mEarliestTime = earliestTime
                    mLatestTime = latestTime
                }
            })).show()
        }
        // The chip list starts empty and stays hidden until the first car choice, when it replaces
        // carLevelTv.
        binding.carLevelRv.layoutManager = FlowLayoutManager()
        val adapter = TextAdapter(ArrayList())
        binding.carLevelRv.adapter = adapter
        binding.carLevelLl.clickWithDuration {
            // carLevelTv is hidden here yet still gets showCarLevel as its text. The release check
            // reads that text, so it is what marks a car choice as made. The chips are rebuilt
            // from scratch each time, leaving exactly two: level then type.
            XPopup.Builder(this).asCustom(CarLevelPopup(this, isFirst, mCarLevelList, mCarTypeList, object : CarLevelPopup.OnCarChoiceListener {
                override fun onChoice(showCarLevel: String, showLevel: String, showType: String, carLevelList: MutableList<Int>, carTypeList: MutableList<Int>) {
                    isFirst = false
                    binding.carLevelTv.gone()
                    binding.carLevelRv.visible()
                    adapter.setList(ArrayList())
                    adapter.addData(showLevel)
                    adapter.addData(showType)
                    mShowLevel = showLevel
                    mShowType = showType
                    binding.carLevelTv.text = showCarLevel
                    mCarLevelList = carLevelList
                    mCarTypeList = carTypeList
                    // A new car choice changes the price inputs, so the suggestion is fetched
                    // again; without both points it returns early.
                    computationalCost()
                }
            })).show()
        }
        // Tapping either chip reopens the same popup with the current lists and handles the choice
        // the same way as the row click.
        adapter.setOnItemClickListener { _, _, _ ->
            XPopup.Builder(this).asCustom(CarLevelPopup(this, isFirst, mCarLevelList, mCarTypeList, object : CarLevelPopup.OnCarChoiceListener {
                override fun onChoice(showCarLevel: String, showLevel: String, showType: String, carLevelList: MutableList<Int>, carTypeList: MutableList<Int>) {
                    isFirst = false
                    binding.carLevelTv.gone()
                    binding.carLevelRv.visible()
                    adapter.setList(ArrayList())
                    adapter.addData(showLevel)
                    adapter.addData(showType)
                    mShowLevel = showLevel
                    mShowType = showType
                    binding.carLevelTv.text = showCarLevel
                    mCarLevelList = carLevelList
                    mCarTypeList = carTypeList
                    computationalCost()
                }
            })).show()
        }
        // The count is kept as text and changed through BigDecimalUtil, for example "3" becomes
        // "2". Reaching "1" swaps in the disabled icon, and a tap at "1" only shows the toast.
        binding.reduceIv.clickWithDuration {
            if (binding.busNumTv.text.toString() == "1") {
                ToastUtils.show("乘车人数最小是1")
            } else {
                binding.busNumTv.setText(BigDecimalUtil.sub(binding.busNumTv.text.toString(), "1").toString())
                if (binding.busNumTv.text.toString() == "1") {
                    binding.reduceIv.setImageResource(R.mipmap.icon_reduce_no)
                }
            }
        }
        // Any increase makes decreasing possible again, so the enabled icon is restored before the
        // count goes up, for example "1" to "2".
        binding.addIv.clickWithDuration {
            binding.reduceIv.setImageResource(R.mipmap.icon_reduce)
            binding.busNumTv.setText(BigDecimalUtil.add(binding.busNumTv.text.toString(), "1").toString())
        }
        binding.doubtBtn.clickWithDuration {
            WebActivity.startType(this, 1)
        }
        binding.chargeBtn.clickWithDuration {
            WebActivity.startType(this, 2)
        }
        //确认发单
        binding.releaseOrderBtn.clickWithDuration {
            // The checks run in order and the first failure shows its toast and stops. They read
            // the views' text, which the pickers set, rather than the backing fields.
            if ((binding.originTv.text.isNullOrEmpty())) {
                ToastUtils.show("请选择出发地")
                return@clickWithDuration
            }
            if (binding.destinationTv.text.isNullOrEmpty()) {
                ToastUtils.show("请选择目的地")
                return@clickWithDuration
            }
            if (binding.outDateTv.text.isNullOrEmpty()) {
                ToastUtils.show("请选择出发时间")
                return@clickWithDuration
            }
            if (binding.carLevelTv.text.isNullOrEmpty()) {
                ToastUtils.show("请选择车辆级别")
                return@clickWithDuration
            }
            if (binding.carLevelTv.text.isNullOrEmpty()) {
                ToastUtils.show("请选择车辆级别")
                return@clickWithDuration
            }
            // An empty field or the literal "0" is rejected; the minus button never goes below 1.
            if (binding.busNumTv.text.isNullOrEmpty() || binding.busNumTv.text.toString() == "0") {
                ToastUtils.show("乘车人数请大于0")
                return@clickWithDuration
            }
            // Only these four literal spellings of zero are rejected. An empty field is allowed
            // while there is a suggested price to fall back to.
            if ((binding.orderCostEt.text.toString() == "0") || binding.orderCostEt.text.toString() == "0." || (binding.orderCostEt.text.toString() == "0.0") || (binding.orderCostEt.text.toString() == "0.00")
            ) {
                ToastUtils.show("订单费用请大于0元")
                return@clickWithDuration
            }
            // An empty cost passes only while a suggested price exists, because the fallback below
            // would otherwise send an empty rentFee.
            if (binding.orderCostEt.text.isNullOrEmpty() && mSuggestPrice.isEmpty()) {
                ToastUtils.show("请输入订单费用")
                return@clickWithDuration
            }
            startActivity(Intent(this, OrderConfirmActivity::class.java).apply {
                // An empty cost field falls back to the suggested price, which the check above
                // has found set.
                val rentFee = if (binding.orderCostEt.text.toString().isEmpty()) {
                    mSuggestPrice
                } else {
                    binding.orderCostEt.text.toString()
                }
                // The constructor arguments are positional, so any change to
                // PublishShareCarRequest's parameter order must be matched here.
                putExtra("orderRelease",
                    PublishShareCarRequest(
                        mDistance, mEarliestTime, mEndAddCode, mEndAddress,
                        mEndLatitude, mEndLongitude, mLatestTime, binding.orderRemarkEt.text.toString(), rentFee, mCarLevelList,
                        mCarTypeList, binding.busNumTv.text.toString(), mStartAdCode, mStartAddress, mStartLatitude, mStartLongitude, binding.orderDetailsEt.text.toString()
                    )
                )
                putExtra("showLevel", mShowLevel)
                putExtra("showType", mShowType)
            })
        }
    }

    /**
     * Recomputes the distance and the suggested price for the current points and car choice.
     * Example: after only the origin is picked, mEndLatitude is empty, so it returns before any
     * search and the old suggestion stays.
     */
    fun computationalCost() {
        if (mStartLatitude.isEmpty()) return
        if (mStartLongitude.isEmpty()) return
        if (mEndLatitude.isEmpty()) return
        if (mEndLongitude.isEmpty()) return
        // startPoint and endPoint are passed as origin and destination in that order.
        val startPoint = LatLonPoint(mStartLatitude.toDouble(), mStartLongitude.toDouble())
        val endPoint = LatLonPoint(mEndLatitude.toDouble(), mEndLongitude.toDouble())
        // A new search object and listener are created on each call. Overlapping calls all write
        // the same fields, so the last result to arrive decides the distance and the price.
        val mDistanceSearch = DistanceSearch(this)
        val mDistanceQuery = DistanceSearch.DistanceQuery()
        mDistanceQuery.setOrigins(arrayListOf(startPoint))
        mDistanceQuery.setDestination(endPoint)
        // Asks for driving distance rather than straight-line distance, for one origin and one
        // destination.
        mDistanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE)
        mDistanceSearch.calculateRouteDistanceAsyn(mDistanceQuery)
        mDistanceSearch.setDistanceSearchListener(object : DistanceSearch.OnDistanceSearchListener {
            override fun onDistanceSearched(result: DistanceResult?, rCode: Int) {
                // The old route's distance and price go first, so a failed search or price
                // request leaves neither to be sent with the new points.
                mDistance = 0
                mSuggestPrice = ""
                binding.consultPriceTv.gone()
                binding.orderCostEt.hint = "请输入订单费用"
                try {
                    // Only the first route result is used. A null result or an empty list throws,
                    // the outer catch swallows it, and no suggested price is requested.
                    mDistance = result?.distanceResults?.get(0)?.distance!!.toInt()

                    // Runs the price request in the Net library's lifecycle scope. A failed or
                    // cancelled request goes to catch, which only toasts the message, so
                    // mSuggestPrice stays empty from the reset above.
                    scopeNetLife {
                        // The JSON body carries the new distance, both car lists and the two
                        // adcodes, and is also logged through DebuggingPopup before it is sent.
                        val mSuggestPriceBean = Post<SuggestPriceBean>("https://service.example:8020/driver/common/queryShareCarSuggestPrice") {
                            json(HashMap<String, Any>().apply {
                                this["distance"] = mDistance
                                this["carLevels"] = mCarLevelList
                                this["carTypes"] = mCarTypeList
                                this["startAdCode"] = mStartAdCode
                                this["endAdCode"] = mEndAddCode
                            }.also {
                                DebuggingPopup.setRequestLog(JSONObject(it).toString())
                            })
                        }.await()
                        // With a suggestPrice of "35", the hint becomes "（参考价格，可修改）35" and the
                        // label "参考价格：35元". mSuggestPrice is stored last, so the release fallback
                        // is available only after the views show the price.
                        binding.orderCostEt.hint = "（参考价格，可修改）" + mSuggestPriceBean.suggestPrice
                        binding.consultPriceTv.visible()
                        binding.consultPriceTv.text = "参考价格：" + mSuggestPriceBean.suggestPrice + "元"
                        mSuggestPrice = mSuggestPriceBean.suggestPrice
                    }.catch {
                        ToastUtils.show(it.message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Nothing is loaded here; the form starts empty and fills only through the pickers set up in
     * initView.
     */
    override fun initData() {

    }

}
