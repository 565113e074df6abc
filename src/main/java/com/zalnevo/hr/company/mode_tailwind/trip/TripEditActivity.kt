/*
 * Lets the user change an existing shared-car trip, identified by the "modeId" intent extra, and
 * submit it again. Member fields hold the trip's start and end places, the departure window, the
 * car id and the driver id. queryShareCarDetail fills them first from the server, and the map
 * search screen, time picker, car popup and driver popup each overwrite their own part. Each of
 * these sources writes both the field and the label beside it. The release button copies every
 * field plus the remark text into a TripRemarkRequest, posts it as JSON and closes the screen once
 * the post succeeds.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.MyCarBean
import com.zalnevo.hr.company.bean.MyDriverBean
import com.zalnevo.hr.company.bean.TripDetailsBean
import com.zalnevo.hr.company.bean.TripRemarkRequest
import com.zalnevo.hr.company.config.PERMISSIONS
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityTripEditBinding
import com.zalnevo.hr.company.popup.ChoiceCarPopup
import com.zalnevo.hr.company.popup.ChoiceDriverPopup
import com.zalnevo.hr.company.popup.TimePickerTailwindPopup
import com.zalnevo.hr.ui.WebActivity
import com.zalnevo.map.tailwind.TailwindMapSearchActivity
import org.json.JSONObject
import rx_activity_result2.RxActivityResult

/**
 * 行程编辑
 * */
class TripEditActivity : BaseActivity<ActivityTripEditBinding>(R.layout.activity_trip_edit) {

    /**
     * Ids come from the trip detail or from the car and driver popups; they stay 0 until one of
     * those sets them, and 0 is what the release request carries in that case.
     */
    var mCarId = 0
    var mDriverId = 0
    /**
     * The start place comes from the map search result or the trip detail; coordinates are kept as
     * strings, the form in which the map search extras arrive.
     */
    private var mStartAddress = ""
    private var mStartAdCode = ""
    private var mStartLatitude = ""
    private var mStartLongitude = ""
    /**
     * The same set of fields for the destination, filled by the destination picker or the trip
     * detail.
     */
    private var mEndAddress = ""
    private var mEndAddCode = ""
    private var mEndLatitude = ""
    private var mEndLongitude = ""
    /**
     * Bounds of the departure window from the time picker or the detail; they are sent as
     * earlyStartTime and lastStartTime.
     */
    var mEarliestTime = ""
    var mLatestTime = ""

    override fun initView() {
        binding.tripEditBar.apply {
            statusPadding(false)

            // Only the left action does anything; right and title clicks are ignored.
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finishTransition()
                }

                override fun onRightClick(v: View?) {

                }

                override fun onTitleClick(v: View?) {

                }
            })
        }

        binding.originLl.clickWithDuration {
            // Location permission is requested on each tap, and the map search opens only when all
            // listed permissions are granted; otherwise a toast is shown and the start stays as it
            // was.
            val permissions = XXPermissions.with(this@TripEditActivity)
                .permission(PERMISSIONS.locationPermissions)
            permissions.request { _, allGranted ->
                if (allGranted) {
                    RxActivityResult.on(this@TripEditActivity)
                        .startIntent(
                            Intent(
                                this@TripEditActivity,
                                TailwindMapSearchActivity::class.java
                            )
                        )
                        .subscribe { result ->
                            val data = result.data() ?: return@subscribe
                            // A result without data returns early and keeps the previous start.
                            // Otherwise the address, adcode, latitude and longitude extras must
                            // all be present, because each is read with !! and a missing one
                            // throws.
                            binding.originTv.text = data.getStringExtra("address")
                            mStartAddress = data.getStringExtra("address")!!
                            mStartAdCode = data.getStringExtra("adcode")!!
                            mStartLatitude = data.getStringExtra("latitude")!!
                            mStartLongitude = data.getStringExtra("longitude")!!
                        }
                } else {
                    ToastUtils.show("地图需要定位权限")
                }
            }
        }

        // Mirrors the origin handler but writes the destination fields and label.
        binding.destinationLl.clickWithDuration {
            val permissions = XXPermissions.with(this@TripEditActivity)
                .permission(PERMISSIONS.locationPermissions)
            permissions.request { _, allGranted ->
                if (allGranted) {
                    RxActivityResult.on(this@TripEditActivity)
                        .startIntent(
                            Intent(
                                this@TripEditActivity,
                                TailwindMapSearchActivity::class.java
                            )
                        )
                        .subscribe { result ->
                            val data = result.data() ?: return@subscribe
                            binding.destinationTv.text = data.getStringExtra("address")
                            mEndAddress = data.getStringExtra("address")!!
                            mEndAddCode = data.getStringExtra("adcode")!!
                            mEndLatitude = data.getStringExtra("latitude")!!
                            mEndLongitude = data.getStringExtra("longitude")!!
                        }
                } else {
                    ToastUtils.show("地图需要定位权限")
                }
            }
        }

        binding.outDateLl.clickWithDuration {
            // The picker's showTime only labels the row; the two bounds it reports are what get
            // stored and sent.
            XPopup.Builder(this@TripEditActivity)
                .asCustom(TimePickerTailwindPopup(this@TripEditActivity,
                    object : TimePickerTailwindPopup.OnDateChoiceListener {
                        override fun onChoice(showTime: String, earliestTime: String, latestTime: String) {
                            binding.outDateTv.text = showTime
                            mEarliestTime = earliestTime
                            mLatestTime = latestTime
                        }
                    }))
                .show()
        }

        binding.carLevelLl.clickWithDuration {
            // The car list is fetched fresh on every tap before the choice popup is shown.
            requestCarList()
        }

        binding.doubtBtn.clickWithDuration {
            WebActivity.startType(this, 1)
        }

        binding.chargeBtn.clickWithDuration {
        }

        binding.releaseOrderBtn.clickWithDuration {
            // The request is built from the field values at tap time, so whatever the detail load
            // or later picks left there is submitted. The modeId extra is required here, as it is
            // in the detail query.
            val shareCarUpdateBean = TripRemarkRequest().apply {
                carId = mCarId
                driverId = mDriverId
                earlyStartTime = mEarliestTime
                endAdCode = mEndAddCode
                endAddr = mEndAddress
                endLatitude = mEndLatitude
                endLongitude = mEndLongitude
                lastStartTime = mLatestTime
                startAdCode = mStartAdCode
                startAddr = mStartAddress
                startLatitude = mStartLatitude
                startLongitude = mStartLongitude
                remark = binding.tripRemarkEt.text.toString()
                modeId = intent.getStringExtra("modeId")!!
            }

            scopeNetLife {
                // The request is serialized once with GsonUtils, so the logged string and the
                // posted body are identical.
                val requestOrderBackData = Post<BaseBean>("https://app.example:8020/driver/sharecarmode/modifyOrder") {
                    val requestJson = GsonUtils.toJson(shareCarUpdateBean)
                    DebuggingPopup.setRequestLog(requestJson)
                    json(requestJson)
                }.await()

                // The server's msg is shown and the screen closes only after the post completes
                // without error. Any failure goes to catch, which shows the exception message and
                // leaves the screen open for another try.
                ToastUtils.show(requestOrderBackData.msg)
                finishTransition()
            }.catch {
                ToastUtils.show(it.message)
            }
        }

        binding.choiceDriverLl.clickWithDuration { requestDriverList() }
    }

    //查询所有司机
    fun requestDriverList() {
        // Only the first page, with up to 100 drivers, is requested; any further drivers do not
        // reach the popup.
        scopeLife {
            val driverList = Post<MutableList<MyDriverBean>>("https://app.example:8020/driver/sharecardriver/queryList") {
                val map = HashMap<String, Any>()
                map["pageNum"] = 1
                map["pageSize"] = 100
                DebuggingPopup.setRequestLog(JSONObject(map).toString())
                // The map is logged as a string built by JSONObject but is passed to json() as the
                // map itself.
                json(map)
            }.await()

            XPopup.Builder(requireActivity())
                .asCustom(ChoiceDriverPopup(this@TripEditActivity,
                    this@TripEditActivity, driverList,
                    object : ChoiceDriverPopup.OnDriverChoiceListener {
                        // Stores the id for the release request and shows the driver's name and
                        // phone number.
                        override fun onChoice(driverId: Int, driverName: String, driverTel: String) {
                            mDriverId = driverId
                            binding.driverTv.text = driverName
                            binding.driverTelTv.text = driverTel
                        }

                        override fun newDriver() {
                            // After a driver is added from the popup, the whole list is requested
                            // again and a new popup is built from it.
                            requestDriverList()
                        }
                    }))
                .show()
        }.catch {
            ToastUtils.show(it.message)
        }
    }

    //查询所有的车
    fun requestCarList() {
        // Uses the same page limits as the driver query: page 1, with up to 100 cars.
        scopeLife {
            val carList = Post<MutableList<MyCarBean>>("https://app.example:8020/driver/car/queryCarList") {
                val map = HashMap<String, Any>()
                map["pageNum"] = 1
                map["pageSize"] = 100
                DebuggingPopup.setRequestLog(JSONObject(map).toString())
                json(map)
            }.await()

            XPopup.Builder(requireActivity())
                .asCustom(ChoiceCarPopup(this@TripEditActivity,
                    this@TripEditActivity, carList,
                    object : ChoiceCarPopup.OnCarChoiceListener {
                        // Only the id and the display text are kept; carLicense is not stored.
                        override fun onChoice(carId: Int, carLicense: String, showCar: String) {
                            mCarId = carId
                            binding.carLevelTv.text = showCar
                        }

                        override fun newCar() {
                            // Reloads the list and shows the popup again after a car is added.
                            requestCarList()
                        }
                    }))
                .show()
        }.catch {
            ToastUtils.show(it.message)
        }
    }

    override fun initData() {
        // Loads the saved trip so every field starts from the server's values instead of empty
        // strings and 0.
        queryShareCarDetail()
    }

    private fun queryShareCarDetail() {
        scopeLife {
            val shareCarDetail = Post<TripDetailsBean>("https://app.example:8020/driver/sharecarmode/queryShareCarDetail") {
                val map = HashMap<String, Any>()
                // modeId must be passed in the launching intent, because it is read with !!.
                map["modeId"] = intent.getStringExtra("modeId")!!
                DebuggingPopup.setRequestLog(JSONObject(map).toString())
                json(map)
            }.await()

            binding.originTv.text = shareCarDetail.startAddr
            mStartAddress = shareCarDetail.startAddr
            mStartAdCode = shareCarDetail.startAdCode
            // Coordinates are converted with toString so they match the strings the map search
            // supplies.
            mStartLatitude = shareCarDetail.startLatitude.toString()
            mStartLongitude = shareCarDetail.startLongitude.toString()
            binding.destinationTv.text = shareCarDetail.endAddr
            mEndAddress = shareCarDetail.endAddr
            mEndAddCode = shareCarDetail.endAdCode
            mEndLatitude = shareCarDetail.endLatitude.toString()
            mEndLongitude = shareCarDetail.endLongitude.toString()
            // Shown as early-last, e.g. "08:00-09:00", and sent back as they are unless the time
            // picker replaces them.
            binding.outDateTv.text = "${shareCarDetail.earlyStartTime}-${shareCarDetail.lastStartTime}"
            mEarliestTime = shareCarDetail.earlyStartTime
            mLatestTime = shareCarDetail.lastStartTime
            // The car label joins license, series and seat count with dashes; for example, a seat
            // value of 5 ends the label in -5座.
            mCarId = shareCarDetail.carId
            binding.carLevelTv.text =
                "${shareCarDetail.carLicense}-${shareCarDetail.seriesName}-${shareCarDetail.seat}座"
            mDriverId = shareCarDetail.driverId
            binding.driverTv.text = shareCarDetail.driverName
            binding.driverTelTv.text = shareCarDetail.driverTel
            // The remark goes into the editable field, so the release request sends it back unless
            // the user edits it.
            binding.tripRemarkEt.setText(shareCarDetail.remark)
        }.catch {
            // A failed load leaves the fields as they were, and the release button would send
            // those values.
            ToastUtils.show(it.message)
        }
    }
}
