/*
 * Lets the user book a seat on a shared car trip named by the "modeId" intent extra. initData
 * loads the trip details and shows them, and it stores the trip's car level and type for later
 * price queries. Picking an origin or destination runs computationalCost, which needs both ends'
 * coordinates before it asks the map SDK for a driving distance and then requests a suggested
 * price. The reserve button checks the form in order and calls bookShareCar, which posts the
 * picked places, times, head count and offer. The private fields hold state that these callbacks
 * share: map picks, time picks, car lists and the suggested price.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import android.content.Intent
import android.text.InputFilter
import android.view.View

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceSearch
import com.blankj.utilcode.util.ColorUtils
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.common.filter.ChineseFilter
import com.zalnevo.hr.common.filter.EmojiFilter
import com.zalnevo.hr.common.filter.EnglishFilter
import com.zalnevo.hr.common.filter.MoneyFilter
import com.zalnevo.hr.common.filter.SpaceFilter
import com.zalnevo.hr.common.filter.SpecialFilter
import com.zalnevo.hr.common.utils.BigDecimalUtil
import com.zalnevo.hr.common.utils.RegularUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.bean.SuggestPriceBean
import com.zalnevo.hr.company.bean.TripDetailsBean
import com.zalnevo.hr.company.config.PERMISSIONS
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityBookCarBinding
import com.zalnevo.hr.company.popup.TimePickerTailwindPopup
import com.zalnevo.map.tailwind.TailwindMapSearchActivity

import org.json.JSONObject

import rx_activity_result2.RxActivityResult

/**
 * Screen layout and binding come from BaseActivity; initView wires the controls and initData loads
 * the remote trip.
 */
class BookCarActivity : BaseActivity<ActivityBookCarBinding>(R.layout.activity_book_car) {

    /**
     * The eight place fields start empty and are filled together by one map pick, origin or
     * destination; computationalCost runs only once all four coordinates are non-empty.
     */
    private var mStartAddress = "" // 出发地地址
    private var mStartAdCode = "" // 出发地地址编码
    private var mStartLatitude = "" // 出发地纬度
    private var mStartLongitude = "" // 出发地经度
    private var mEndAddress = "" // 目的地地址
    private var mEndAddCode = "" // 目的地地址编码
    private var mEndLatitude = "" // 目地地纬度
    private var mEndLongitude = "" // 目地地经度
    /**
     * Set only by the time picker callback and sent unchanged as earlyStartTime and lastStartTime
     * when booking.
     */
    private var mEarliestTime = "" // 最早开始时间
    private var mLatestTime = "" // 最晚开始时间
    /**
     * Both lists start empty and gain one entry each time trip details load; they are sent as
     * carLevels and carTypes in the price query.
     */
    private var mCarLevelList = mutableListOf<Int>() // 车级
    private var mCarTypeList = mutableListOf<Int>() // 车型
    /**
     * Filled from the price response; bookShareCar sends it as rentFee when the offer field is
     * left empty.
     */
    private var mSuggestPrice = "" // 参考价格

    /**
     * Sets up title bar, pickers, passenger counter, submit checks and input filters; nothing here
     * makes a network call.
     */
    override fun initView() {
        binding.bookCarBar.statusPadding()
        binding.bookCarBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finishTransition()
            }
            override fun onTitleClick(v: View?) {}
            override fun onRightClick(v: View?) {}
        })
        // 选择出发地
        binding.originLl.clickWithDuration {
            // The map picker opens only after every location permission in the list is granted;
            // otherwise just a toast is shown.
            XXPermissions.with(this)
                .permission(PERMISSIONS.locationPermissions)
                .request { _, allGranted ->
                    if (allGranted) {
                        RxActivityResult.on(this).startIntent(Intent(this, TailwindMapSearchActivity::class.java)).subscribe { result ->
                            val data = result.data() ?: return@subscribe
                            binding.originTv.text = data.getStringExtra("address")
                            // The !! calls require the picker to return all four extras; the label
                            // above is already updated before they run.
                            mStartAddress = data.getStringExtra("address")!!
                            mStartAdCode = data.getStringExtra("adcode")!!
                            mStartLatitude = data.getStringExtra("latitude")!!
                            mStartLongitude = data.getStringExtra("longitude")!!
                            // Called after every pick, so changing either end requests a fresh
                            // suggested price once both ends are known.
                            computationalCost()
                        }
                    } else {
                        ToastUtils.show("地图需要定位权限")
                    }
                }
        }
        // 选择目的地
        binding.destinationLl.clickWithDuration {
            XXPermissions.with(this)
                .permission(PERMISSIONS.locationPermissions)
                .request { _, allGranted ->
                    if (allGranted) {
                        RxActivityResult.on(this).startIntent(Intent(this, TailwindMapSearchActivity::class.java)).subscribe { result ->
                            val data = result.data() ?: return@subscribe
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
        // 选择出发时间
        binding.outDateLl.clickWithDuration {
            XPopup.Builder(this)
                .asCustom(
                    TimePickerTailwindPopup(this,object : TimePickerTailwindPopup.OnDateChoiceListener {
                        // showTime is only displayed; the earliest and latest times are the values
                        // the booking sends.
                        override fun onChoice(showTime: String, earliestTime: String, latestTime: String) {
                            binding.outDateTv.text = showTime
                            mEarliestTime = earliestTime
                            mLatestTime = latestTime
                        }
                    })
                )
                .show()
        }
        // 减少乘客数量
        binding.reduceIv.clickWithDuration {
            // The count never drops below 1 by this button; a text of exactly "1" only shows a
            // toast.
            if (binding.busNumTv.text.toString() == "1") {
                ToastUtils.show("乘客数量最小是1")
            } else {
                // When the new count text is "1", the reduce icon switches to its disabled look,
                // e.g. going from "2" to "1".
                val busNum = BigDecimalUtil.sub(binding.busNumTv.text.toString(), "1").toString()
                if (busNum == "1") {
                    binding.reduceIv.setImageResource(R.mipmap.icon_reduce_no)
                }
                binding.busNumTv.setText(busNum)
            }
        }
        // 增加乘客数量
        binding.addIv.clickWithDuration {
            // Any increase restores the normal reduce icon; this button sets no upper limit.
            binding.reduceIv.setImageResource(R.mipmap.icon_reduce)
            val busNum = BigDecimalUtil.add(binding.busNumTv.text.toString(), "1").toString()
            binding.busNumTv.setText(busNum)
        }
        // 返回
        binding.backBtn.clickWithDuration {
            finishTransition()
        }
        // 提交预定
        binding.reserveBtn.clickWithDuration {
            // All values are read from the views as text, so the checks below compare strings.
            val contacts = binding.contactsEt.text.toString()
            val contactsTel = binding.contactsTelEt.text.toString()
            val origin = binding.originTv.text.toString()
            val destination = binding.destinationTv.text.toString()
            val outDate = binding.outDateTv.text.toString()
            val busNum = binding.busNumTv.text.toString()
            val offer = binding.offerEt.text.toString()
            // Checks run in this order, and the first failing one shows its toast and ends the
            // handler without booking.
            if (contacts.isEmpty()) {
                ToastUtils.show("请输入联系人")
                return@clickWithDuration
            }
            if (contactsTel.isEmpty()) {
                ToastUtils.show("请输入联系电话")
                return@clickWithDuration
            }
            // Besides being non-empty, the phone must pass RegularUtil.isPhoneNumber.
            if (!RegularUtil.isPhoneNumber(contactsTel)) {
                ToastUtils.show("请输入正确的手机号")
                return@clickWithDuration
            }
            if (origin.isEmpty()) {
                ToastUtils.show("请选择出发地")
                return@clickWithDuration
            }
            if (destination.isEmpty()) {
                ToastUtils.show("请输入目的地")
                return@clickWithDuration
            }
            if (outDate.isEmpty()) {
                ToastUtils.show("请选择出发时间")
                return@clickWithDuration
            }
            if (busNum.isEmpty()) {
                ToastUtils.show("请输入乘车数量")
                return@clickWithDuration
            }
            // Only these four exact spellings count as a zero offer; an empty offer passes, and
            // bookShareCar then uses the suggested price.
            if (offer == "0" || offer == "0." || offer == "0.0" || offer == "0.00") {
                ToastUtils.show("报价请大于0元")
                return@clickWithDuration
            }
            // The head count field is editable text, so a typed "0" is caught here.
            if (busNum == "0") {
                ToastUtils.show("乘车人数请大于0")
                return@clickWithDuration
            }
            bookShareCar()
        }

        // 联系人输入框限制
        val contactsFilter = arrayOf<InputFilter>(SpaceFilter(),EmojiFilter())
        binding.contactsEt.filters = contactsFilter

        // 联系人电话输入框限制
        val contactsTelFilter = arrayOf<InputFilter>(SpaceFilter(),EmojiFilter(),InputFilter.LengthFilter(11),ChineseFilter(),EnglishFilter())
        binding.contactsTelEt.filters = contactsTelFilter

        // 报价金额输入限制
        val offerFilter = arrayOf<InputFilter>(SpaceFilter(),EmojiFilter(),ChineseFilter(),EnglishFilter(),MoneyFilter())
        binding.offerEt.filters = offerFilter

        // 乘车人数输入限制
        val busNumFilter = arrayOf<InputFilter>(EmojiFilter(),SpaceFilter(),MoneyFilter(),ChineseFilter(),SpecialFilter())
        binding.busNumTv.filters = busNumFilter
    }

    /**
     * Prefills the contact fields from the stored login, then loads the trip named by "modeId".
     */
    override fun initData() {
        // Reads the LoginBean stored under "login" and uses it directly to prefill name and phone.
        val loginBean = Hawk.get<LoginBean>("login")
        binding.contactsEt.setText(loginBean.loginUserInfo.userName)
        binding.contactsTelEt.setText(loginBean.loginUserInfo.phoneNumber)

        // 获取行程详情
        scopeLife {
            val bean = Post<TripDetailsBean>("https://hr.example:8020/driver/sharecarmode/queryShareCarDetail") {
                json(hashMapOf<String,Any?>().apply {
                    // The "modeId" extra must be present; the same id is sent again when booking.
                    put("modeId", intent.getStringExtra("modeId")!!)
                    // The request body is serialized once here only to pass it to the debugging
                    // log.
                    val jsonObject = JSONObject(this).toString()
                    DebuggingPopup.setRequestLog(jsonObject)
                })
            }.await()
            // A state other than 1, 2 or 3 leaves the label and background as laid out.
            when (bean.state) { // 行程状态：1待预订，2已预定，3已取消
                1 -> {
                    binding.stateTv.text = "待预订"
                    binding.stateTv.setTextColor(ColorUtils.getColor(R.color.c_226aff))
                    binding.stateRl.setBackgroundResource(R.drawable.shape_bg_4_e8f0ff)
                }
                2 -> {
                    binding.stateTv.text = "已预定"
                    binding.stateTv.setTextColor(ColorUtils.getColor(R.color.c_2ed071))
                    binding.stateRl.setBackgroundResource(R.drawable.shape_bg_4_f1fbf7)
                }
                3 -> {
                    binding.stateTv.text = "已取消"
                    binding.stateTv.setTextColor(ColorUtils.getColor(R.color.c_226aff))
                    binding.stateRl.setBackgroundResource(R.drawable.shape_bg_4_f5f5f5)
                }
            }
            binding.startAddressTv.text = bean.startAddr // 出发地
            binding.endAddressTv.text = bean.endAddr // 目的地
            binding.setOutTimeTv.text = "${bean.earlyStartTime}-${bean.lastStartTime}" // 预约乘车时间
            binding.carLevelTv.text = bean.carLicense // 可接受的车辆
            // Each load appends one level and one type, which later feed the price query.
            mCarLevelList.add(bean.carLevel)
            mCarTypeList.add(bean.carType)
            binding.tripRemarkTv.text = bean.remark // 备注信息
            // A publisher sees the company, phone and driver in full; anyone else sees the masked
            // forms below.
            if (bean.isPublisher == 1) { // 是否为发布行程的公司
                binding.companyTiv.setEndTv(bean.wayName) // 公司名称
                binding.contactsTelTiv.setEndTv(bean.wayTel) // 联系电话
                binding.driverTv.text = bean.driverName // 联系人
                binding.driverTelTv.text = bean.driverTel // 联系电话
            } else {
                // Keeps the first two characters of the company name, e.g. "ABCDEF" becomes
                // "AB****公司"; a shorter name keeps what it has.
                val company = "${bean.wayName.take(2)}****公司"
                binding.companyTiv.setEndTv(company)
                if (!bean.wayTel.isNullOrEmpty()) {
                    // Keeps the first three and the last four of an 11-digit number, e.g.
                    // "13812345678" becomes "138****5678"; a shorter number, such as a landline,
                    // keeps what it has of those places.
                    binding.contactsTelTiv.setEndTv("${bean.wayTel.take(3)}****${bean.wayTel.drop(7).take(4)}")
                }
                // Keeps only the first character of the driver's name followed by "**".
                binding.driverTv.text = "${bean.driverName.take(1)}**"
                // Same 3-plus-4 masking as the company phone, e.g. "13912345678" shows as
                // "139****5678".
                if (!bean.driverTel.isNullOrEmpty()) {
                    binding.driverTelTv.text = "${bean.driverTel.take(3)}****${bean.driverTel.drop(7).take(4)}"
                }
            }
        }.catch {
            // Shows the error message from a failed load or a failed parse of the trip details.
            ToastUtils.show(it.message)
        }
    }

    /**
     * 计算距离，计算报价
     */
    private fun computationalCost() {
        // Runs only when both origin and destination coordinates are set, e.g. after the first
        // origin pick the end is still empty, so nothing happens.
        if (mStartLatitude.isNotEmpty() && mStartLongitude.isNotEmpty() && mEndLatitude.isNotEmpty() && mEndLongitude.isNotEmpty()) {
            // The coordinate strings from the picker are parsed here; a non-numeric value throws
            // before any search starts.
            val startPoint = LatLonPoint(mStartLatitude.toDouble(),mStartLongitude.toDouble())
            val endPoint = LatLonPoint(mEndLatitude.toDouble(),mEndLongitude.toDouble())
            val distanceSearch = DistanceSearch(this)
            val distanceQuery = DistanceSearch.DistanceQuery()
            distanceQuery.origins = arrayListOf(startPoint)
            distanceQuery.destination = endPoint
            // Asks for a driving-route distance from the single origin to the destination, not a
            // straight line.
            distanceQuery.type = DistanceSearch.TYPE_DRIVING_DISTANCE
            distanceSearch.calculateRouteDistanceAsyn(distanceQuery)
            // The SDK reports the async result through this listener; everything after the first
            // log runs inside it.
            distanceSearch.setDistanceSearchListener { result, _ ->
                Logger.e(">>>>>>>>>>>>>>>>>>>>>> 距离: ${result?.distanceResults?.getOrNull(0)?.distance}")
                try {
                    // Takes the first result's distance and truncates it to an Int, e.g. 1234.7
                    // becomes 1234; a missing result throws and the catch below skips the price
                    // request.
                    val distance =result?.distanceResults?.get(0)?.distance!!.toInt()
                    // This network scope is also lifecycle-bound, and its own catch shows request
                    // errors as a toast.
                    scopeNetLife {
                        val bean = Post<SuggestPriceBean>("https://hr.example:8020/driver/common/queryShareCarSuggestPrice") {
                            json(hashMapOf<String,Any?>().apply {
                                // The price depends on the distance, the car lists from the trip
                                // details and both area codes.
                                put("distance",distance) // 距离
                                put("carLevels",mCarLevelList) // 车级
                                put("carTypes",mCarTypeList) // 车型
                                put("startAdCode",mStartAdCode) // 出发地编码
                                put("endAdCode",mEndAddCode) // 目的地编码
                                val jsonObject = JSONObject(this).toString()
                                DebuggingPopup.setRequestLog(jsonObject)
                            })
                        }.await()
                        // The hint shows the suggestion without filling the field, so an untouched
                        // offer stays empty.
                        binding.offerEt.hint = "（参考价格，可修改）${bean.suggestPrice}"
                        binding.consultPriceTv.visible()
                        binding.consultPriceTv.text = "参考价格：${bean.suggestPrice}元"
                        // Kept so that bookShareCar can send it when the user enters no offer.
                        mSuggestPrice = bean.suggestPrice
                    }.catch {
                        ToastUtils.show(it.message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 提交拼车预订
     */
    private fun bookShareCar() {
        // Posts the booking; success shows a toast and closes the screen, and failure shows the
        // error and keeps the screen open.
        scopeLife {
            val bean = Post<BaseBean>("https://hr.example:8020/driver/sharecarmode/bookShareCar") {
                json(hashMapOf<String,Any?>().apply {
                    put("contact", binding.contactsEt.text.toString()) // 联系人
                    put("contactTel", binding.contactsTelEt.text.toString()) // 联系电话
                    put("earlyStartTime", mEarliestTime) // 最早开始时间
                    put("endAdCode",mEndAddCode) // 目的地地址编码
                    put("endAddr", mEndAddress) // 目的地
                    put("endLatitude", mEndLatitude) // 目的地纬度
                    put("endLongitude", mEndLongitude) // 目的地经度
                    put("lastStartTime", mLatestTime) // 最晚开始时间
                    // An empty offer sends the stored suggested price as rentFee; a typed offer is
                    // sent as typed.
                    if (binding.offerEt.text.toString().isEmpty()) {
                        put("rentFee", mSuggestPrice) // 报价金额
                    } else {
                        put("rentFee", binding.offerEt.text.toString()) // 报价金额
                    }
                    // The head count is sent as the text shown in the counter.
                    put("riderNum", binding.busNumTv.text.toString()) // 乘车人数
                    put("startAdCode",mStartAdCode) // 出发地编码
                    put("startAddr",mStartAddress) // 出发地
                    put("startLatitude", mStartLatitude) // 出发地纬度
                    put("startLongitude", mStartLongitude) // 出发地经度
                    put("modeId", intent.getStringExtra("modeId")!!) // 拼车模式id
                    val jsonObject = JSONObject(this).toString()
                    DebuggingPopup.setRequestLog(jsonObject)
                })
            }.await()
            ToastUtils.show("等待接受预订")
            // Closing here means the screen does not wait for the booking to be accepted.
            finishTransition()
        }.catch {
            ToastUtils.show(it.message)
        }
    }
}
