/*
 * Edits an existing shared-car order: it loads the order named by the intent's "orderId", fills
 * the screen and the m* fields, lets the user change the points, time window, car choice and rider
 * count, and posts the modified order. The m* fields are the state shared by initData, the picker
 * callbacks, computationalCost and publishShareCar; they keep their empty, 0 or 1 defaults until
 * the detail response arrives. Changing either point or the car choice calls computationalCost.
 * That asks AMap for the driving distance, stores it in mDistance, and then requests a suggested
 * price. Submitting sends the fields as they are at that moment, plus the current text of the
 * cost, remark, detail and rider views.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import android.content.Intent
import android.text.InputFilter
import android.view.View
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceSearch
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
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
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.ModifyOrderRequest
import com.zalnevo.hr.company.bean.OrderDetailsBean
import com.zalnevo.hr.company.bean.SuggestPriceBean
import com.zalnevo.hr.company.config.PERMISSIONS
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityEditOrderBinding
import com.zalnevo.hr.company.popup.CarLevelPopup
import com.zalnevo.hr.company.popup.TimePickerTailwindPopup
import com.zalnevo.hr.ui.WebActivity
import com.zalnevo.map.tailwind.TailwindMapSearchActivity
import com.blankj.utilcode.util.GsonUtils
import com.amap.api.services.route.DistanceSearch.DistanceQuery
import org.json.JSONObject
import rx_activity_result2.RxActivityResult

/**
 * 文件描述：编辑订单
 */
class EditOrderActivity : BaseActivity<ActivityEditOrderBinding>(R.layout.activity_edit_order) {

    /**
     * Loading the order details sets the saved route distance. computationalCost replaces it after
     * an end point or the car level changes, and sets 0 when no route distance comes back.
     */
    private var mDistance = 0
    private var mStartAddress = ""
    private var mStartAdCode = ""
    private var mStartLatitude = ""
    private var mStartLongitude = ""
    /**
     * End-point state, filled the same way by initData and the destination picker; the ad code is
     * kept in mEndAddCode and sent as "endAdCode" for pricing.
     */
    private var mEndAddress = ""
    private var mEndAddCode = ""
    private var mEndLatitude = ""
    private var mEndLongitude = ""
    /**
     * Departure window strings, sent unchanged on submit; a new choice from the time popup does
     * not trigger computationalCost.
     */
    private var mEarliestTime = ""
    private var mLatestTime = ""
    /**
     * Current car level and type ids. The popup callback replaces each whole list. The lists are
     * handed to CarLevelPopup and sent in both the price request and the modify request.
     */
    private var mCarLevelList: MutableList<Int> = ArrayList()
    private var mCarTypeList: MutableList<Int> = ArrayList()
    /**
     * Only initData changes this, copying data.state; publishShareCar sends it back as the modify
     * request's state.
     */
    private var mState = 1

    //适配器
    val textAdapter = TextAdapter(ArrayList())

    /**
     * Registers click handlers and input filters; no request is made here, and each network or map
     * call starts from a click or from initData.
     */
    override fun initView() {
        binding.releaseOrderBar.statusPadding()
        binding.releaseOrderBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finishTransition()
            }

            override fun onTitleClick(v: View) {}
            override fun onRightClick(v: View) {}
        })

        //起点
        binding.originLl.clickWithDuration {
            // The map picker only opens when every location permission is granted; if any is
            // refused, only a toast is shown and the start point stays as it was.
            XXPermissions.with(this)
                .permission(
                    PERMISSIONS.locationPermissions
                ).request { permissions, all ->
                    if (all) {
                        //是否授权成功
                        val settingPage = Intent(this, TailwindMapSearchActivity::class.java)//启动地图选点页面
                        RxActivityResult
                            .on(this)
                            .startIntent(settingPage)
                            .subscribe { result ->
                                if (null == result.data()) return@subscribe
                                // Each extra is read with !!, so the picker must return address,
                                // adcode, latitude and longitude together for the start fields to
                                // be replaced.
                                binding.originTv.text = result.data()!!.getStringExtra("address")
                                mStartAddress = result.data()!!.getStringExtra("address")!!
                                mStartAdCode = result.data()!!.getStringExtra("adcode")!!
                                mStartLatitude =
                                    result.data()!!.getStringExtra("latitude")!!
                                mStartLongitude =
                                    result.data()!!.getStringExtra("longitude")!!
                                // Recalculates the distance and price; this does nothing until
                                // both the start and the end coordinates are non-empty.
                                computationalCost()//计算费用
                            }
                    } else {
                        //无授权
                        ToastUtils.show("地图需要定位权限")
                    }
                }
        }

        //终点
        binding.destinationLl.clickWithDuration {
            // Same permission gate and picker as the origin, but the result fills the end-point
            // fields and label.
            XXPermissions.with(this)
                .permission(
                    PERMISSIONS.locationPermissions
                ).request { permissions, all ->
                    if (all) {
                        //是否授权成功
                        val settingPage = Intent(this, TailwindMapSearchActivity::class.java)//启动地图选点页面
                        RxActivityResult
                            .on(this)
                            .startIntent(settingPage)
                            .subscribe { result ->
                                if (null == result.data()) return@subscribe
                                binding.destinationTv.text = result.data()!!.getStringExtra("address")
                                mEndAddress = result.data()!!.getStringExtra("address")!!
                                mEndAddCode = result.data()!!.getStringExtra("adcode")!!
                                mEndLatitude = result.data()!!.getStringExtra("latitude")!!
                                mEndLongitude = result.data()!!.getStringExtra("longitude")!!
                                computationalCost()//计算费用
                            }
                    } else {
                        //无授权
                        ToastUtils.show("地图需要定位权限")
                    }
                }
        }

        //出行时间
        binding.outDateLl.clickWithDuration {
            // showTime is only displayed; the earliest and latest strings are what publishShareCar
            // sends.
            XPopup.Builder(this)
                .asCustom(TimePickerTailwindPopup(this, object : TimePickerTailwindPopup.OnDateChoiceListener {
                        override fun onChoice(
                            showTime: String,
                            earliestTime: String,
                            latestTime: String
                        ) {
                            binding.outDateTv.text = showTime
                            mEarliestTime = earliestTime
                            mLatestTime = latestTime
                        }
                    })
                ).show()
        }

        //接单车辆
        binding.carLevelRv.layoutManager = FlowLayoutManager()
        // The flow layout shows the car choice as chips, one for the level text and one for the
        // type text.
        binding.carLevelRv.adapter = textAdapter

        // The popup receives the current level and type lists when it opens; its callback replaces
        // them and recalculates the price.
        binding.carLevelLl.clickWithDuration {
            XPopup.Builder(this)
                .asCustom(CarLevelPopup(this,false,mCarLevelList,mCarTypeList,object : CarLevelPopup.OnCarChoiceListener {
                            override fun onChoice(
                                showCarLevel: String,
                                showLevel: String,
                                showType: String,
                                carLevelList: MutableList<Int>,
                                carTypeList: MutableList<Int>
                            ) {
                                binding.carLevelTv.gone()
                                binding.carLevelRv.visible()
                                // Clearing before adding means a choice always leaves exactly two
                                // chips: showLevel, then showType. carLevelTv is hidden, but its
                                // text is still updated.
                                textAdapter.setList(ArrayList())
                                textAdapter.addData(showLevel)
                                textAdapter.addData(showType)
                                binding.carLevelTv.text = showCarLevel
                                mCarLevelList = carLevelList
                                mCarTypeList = carTypeList
                                computationalCost()//计算费用
                            }
                        })
                ).show()
        }
        // Tapping any chip reopens the same car popup with the same callback as the row click, so
        // both paths update the state identically.
        textAdapter.setOnItemClickListener { _, _, _ ->
            XPopup.Builder(this)
                .asCustom(CarLevelPopup(this,false,mCarLevelList,mCarTypeList,object : CarLevelPopup.OnCarChoiceListener {
                            override fun onChoice(
                                showCarLevel: String,
                                showLevel: String,
                                showType: String,
                                carLevelList: MutableList<Int>,
                                carTypeList: MutableList<Int>
                            ) {
                                binding.carLevelTv.gone()
                                binding.carLevelRv.visible()
                                textAdapter.setList(ArrayList())
                                textAdapter.addData(showLevel)
                                textAdapter.addData(showType)
                                binding.carLevelTv.text = showCarLevel
                                mCarLevelList = carLevelList
                                mCarTypeList = carTypeList
                                computationalCost()//计算费用
                            }
                        })
                ).show()
        }

        //乘车人数
        binding.reduceIv.clickWithDuration {
            // The lower bound is checked on the text itself: at "1" only a toast is shown.
            if ("1" == binding.busNumTv.text.toString()) {
                ToastUtils.show("乘车人数最小是1")
            } else {
                // Arithmetic goes through BigDecimalUtil on strings, e.g. "3" minus "1" gives 2;
                // when the result reads "1", the minus icon switches to its disabled image.
                val difference = BigDecimalUtil.sub(
                    binding.busNumTv.text.toString(),
                    "1"
                )//减1
                val num = difference.toString()
                if ("1" == num) {
                    binding.reduceIv.setImageResource(R.mipmap.icon_reduce_no)
                }
                binding.busNumTv.text = num
            }
        }
        binding.addIv.clickWithDuration {
            // Any increase makes decreasing possible again, so the minus icon is reset first; e.g.
            // "1" becomes "2".
            binding.reduceIv.setImageResource(R.mipmap.icon_reduce)
            val num = BigDecimalUtil.add(binding.busNumTv.text.toString(), "1")//加1
            binding.busNumTv.text = num.toString()
        }

        //收费明细
        binding.doubtBtn.clickWithDuration {
            // Opens WebActivity with type 1 for the charge details; the charge-standard button
            // uses type 2.
            WebActivity.startType(this,1)
        }

        //收费标准
        binding.chargeBtn.clickWithDuration {
            WebActivity.startType(this,2)
        }
        //提交修改
        binding.releaseOrderBtn.clickWithDuration {
            // Submits whatever the fields and views hold now; there is no check that the order
            // details were loaded or that a price was entered.
            publishShareCar()
        }

        //输入限制
        binding.orderDetailsEt.filters = arrayOf<InputFilter>(
            EmojiFilter(), SpaceFilter(), InputFilter.LengthFilter(200))
        // The remark gets the same emoji, space and 200-character limits as the detail text.
        binding.orderRemarkEt.filters = arrayOf<InputFilter>(
            EmojiFilter(), SpaceFilter(), InputFilter.LengthFilter(200))
        binding.busNumTv.filters = arrayOf<InputFilter>(
            EmojiFilter(), SpaceFilter(), MoneyFilter(), ChineseFilter(), SpecialFilter())
    }

    /**
     * 修改订单
     */
    private fun publishShareCar() {
        // Builds ModifyOrderRequest from positional arguments, so their order must match that
        // type's constructor. The price is the raw text of orderCostEt, and the orderId comes from
        // the intent with !!.
        scopeNetLife {
            val data = Post<BaseBean>(
                "https://server.example:8020/driver/sharecar/modifyOrder") {
                val requestJson = GsonUtils.toJson(
                    ModifyOrderRequest(
                        mDistance,
                        mEarliestTime,
                        mEndAddCode,
                        mEndAddress,
                        mEndLatitude,
                        mEndLongitude,
                        mLatestTime,
                        binding.orderRemarkEt.text.toString(),
                        binding.orderCostEt.text.toString(),
                        mCarLevelList,
                        mCarTypeList,
                        binding.busNumTv.text.toString(),
                        mStartAdCode,
                        mStartAddress,
                        mStartLatitude,
                        mStartLongitude,
                        intent.getStringExtra("orderId")!!,
                        mState,
                        binding.orderDetailsEt.text.toString()
                    )
                )
                // Each request overwrites DebuggingPopup.requestLog with its body before sending,
                // so it holds only the latest request.
                DebuggingPopup.requestLog = requestJson
                json(requestJson)
            }.await()
            // After a successful post, the server message is shown and the screen closes; any
            // failure is shown in the catch block and the screen stays open.
            ToastUtils.show(data.msg)
            finishTransition()
        }.catch {
            ToastUtils.show(it.message)
        }
    }


    /**
     * 获取算路结果，并查询参考价格
     */
    private fun computationalCost() {

        // All four coordinates must be present; for a new order this means both the origin and the
        // destination have been picked, or initData has filled them.
        if (mStartLatitude.isEmpty()) return
        if (mStartLongitude.isEmpty()) return
        if (mEndLatitude.isEmpty()) return
        if (mEndLongitude.isEmpty()) return

        val startPoint = LatLonPoint(
            mStartLatitude.toDouble(),
            mStartLongitude.toDouble()
        )
        val endPoint = LatLonPoint(
            mEndLatitude.toDouble(),
            mEndLongitude.toDouble()
        )
        // A new DistanceSearch is built on each call, with one origin and one destination, and
        // asked for the driving distance.
        val mDistanceSearch = DistanceSearch(this)
        val query = DistanceQuery()
        query.origins = arrayListOf(startPoint)
        query.destination = endPoint
        query.type = DistanceSearch.TYPE_DRIVING_DISTANCE
        mDistanceSearch.calculateRouteDistanceAsyn(query)
        // The listener receives the route result; only the first distance result is used.
        mDistanceSearch.setDistanceSearchListener { result, _ ->
            Logger.e(">>>>>>>>>>>>>>>>>>>>>> 距离: " + result?.distanceResults?.firstOrNull()?.distance)
            try {
                // This throws when the result or its first item is missing. The catch below then
                // skips the price request and drops the old route's distance. The float distance
                // is truncated toward zero, so 12345.9 becomes 12345.
                mDistance = result?.distanceResults?.get(0)?.distance!!.toInt()
                // The price request runs only after mDistance is set, and it reads the car lists
                // and ad codes as they are at that point.
                scopeNetLife {
                    val data = Post<SuggestPriceBean>(
                        "https://server.example:8020/driver/common/queryShareCarSuggestPrice"
                    ) {
                        // The request body sends the distance in metres as given by the route
                        // result, the two id lists, and the start and end ad codes.
                        val map: MutableMap<String, Any> = HashMap()
                        map["distance"] = mDistance
                        map["carLevels"] = mCarLevelList
                        map["carTypes"] = mCarTypeList
                        map["startAdCode"] = mStartAdCode
                        map["endAdCode"] = mEndAddCode
                        DebuggingPopup.requestLog = JSONObject(map).toString()
                        json(map)
                    }.await()
                    // The suggested price goes into the hint and the label only; any price already
                    // typed stays, and Android shows the hint only while the field is empty.
                    binding.orderCostEt.hint = "（参考价格，可修改）" + data.suggestPrice
                    binding.consultPriceTv.visible()
                    binding.consultPriceTv.text = "参考价格：" + data.suggestPrice + "元"
                }.catch {
                    // A failed price request only shows a toast; mDistance keeps the newly
                    // computed route distance.
                    ToastUtils.show(it.message)
                }
            }catch (e:Exception){
                e.printStackTrace()
                mDistance = 0
            }
        }
    }


    /**
     * Loads the order details once and copies them into the views and fields; a newly computed
     * route distance or price replaces these values later.
     */
    override fun initData() {
        scopeLife {
            val data: OrderDetailsBean = Post<OrderDetailsBean>(
                "https://server.example:8020/driver/sharecar/queryShareOrderDetail") {
                val map: MutableMap<String, Any> = HashMap()
                // The activity must be started with an "orderId" extra; both this request and the
                // submit read it with !!.
                map["orderId"] = intent.getStringExtra("orderId")!!
                DebuggingPopup.requestLog = JSONObject(map).toString()
                json(map)
            }.await()
            //起点
            binding.originTv.text = data.startAddr
            mStartAddress = data.startAddr.toString()
            mStartAdCode = data.startAdCode.toString()
            mStartLatitude = data.startLatitude.toString()
            mStartLongitude = data.startLongitude.toString()
            //终点
            binding.destinationTv.text = data.endAddr
            mEndAddress = data.endAddr.toString()
            mEndAddCode = data.endAdCode.toString()
            mEndLatitude = data.endLatitude.toString()
            mEndLongitude = data.endLongitude.toString()
            // A missing distance becomes 0; the saved distance is not recalculated on load, so it
            // is sent as is unless an endpoint or the car choice changes.
            mDistance = data.distance ?: 0
            //出发时间
            binding.outDateTv.text = "${data.earlyStartTime}-${data.lastStartTime}"
            mEarliestTime = data.earlyStartTime.toString()
            mLatestTime = data.lastStartTime.toString()
            //接单车辆
            binding.carLevelTv.text = "${data.types}-${data.levels}"
            // Here the chips are added types first, then levels, without clearing, while the popup
            // callback adds the level first; carLevelTv is not hidden on this path.
            textAdapter.addData(data.types.toString())
            textAdapter.addData(data.levels.toString())
            // toMutableList makes a copy, so the popup's changes do not alter the response object;
            // a null list keeps the empty default.
            if (null != data.requireCarLevels) mCarLevelList = data.requireCarLevels!!.toMutableList()
            if (null != data.requireCarTypes) mCarTypeList = data.requireCarTypes!!.toMutableList()
            //乘车人数
            binding.busNumTv.text = data.riderNum.toString()
            //备注
            binding.orderDetailsEt.setText(data.orderDetail.orEmpty())
            binding.orderRemarkEt.setText(data.remark.orEmpty())
            // Moves the cursor to the end of a loaded remark so typing continues after it.
            if (!data.remark.isNullOrEmpty()) binding.orderRemarkEt.setSelection(data.remark!!.length)
            //价格
            binding.orderCostEt.setText(data.rentFee.toString())
            //修改单状态
            mState = data.state
        }.catch {
            // On a load failure only a toast is shown, and the fields keep their defaults, so a
            // later submit would send empty values.
            ToastUtils.show(it.message)
        }
    }


}
