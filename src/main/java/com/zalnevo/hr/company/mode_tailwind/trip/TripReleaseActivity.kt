/*
 * Gathers the inputs for publishing a shared trip on one screen and passes them to
 * TripConfirmActivity. The start and end places come from a map search screen, the time window
 * from a picker popup, and the car and driver from network-fetched lists shown in popups; the
 * remark is typed in. Each picker callback writes both a visible label and private fields holding
 * ids, codes, coordinates or time bounds. The release button checks only the labels, then builds a
 * PublishShareTripRequest from the fields and sends it along with the label texts.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import android.content.Intent
import android.text.InputFilter
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.filter.EmojiFilter
import com.zalnevo.hr.common.filter.SpaceFilter
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.MyCarBean
import com.zalnevo.hr.company.bean.MyDriverBean
import com.zalnevo.hr.company.bean.PublishShareTripRequest
import com.zalnevo.hr.company.config.PERMISSIONS
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityTripReleaseBinding
import com.zalnevo.hr.company.popup.ChoiceCarPopup
import com.zalnevo.hr.company.popup.ChoiceDriverPopup
import com.zalnevo.hr.company.popup.TimePickerTailwindPopup
import com.zalnevo.hr.ui.WebActivity
import com.zalnevo.map.tailwind.TailwindMapSearchActivity
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import rx_activity_result2.RxActivityResult
import java.util.concurrent.TimeUnit

/**
 * 发布拼单
 */
class TripReleaseActivity : BaseActivity<ActivityTripReleaseBinding>(R.layout.activity_trip_release) {

    /**
     * Both ids stay 0 until a car or driver popup reports a choice; validation reads carLevelTv
     * and driverTv, never these ids.
     */
    private var mCarId: Int = 0
    private var mDriverId: Int = 0
    /**
     * The four start fields are written together by the origin map result subscriber and stay
     * empty strings until then; the four end fields work the same way for the destination.
     */
    private var mStartAddress: String = ""
    private var mStartAdCode: String = ""
    private var mStartLatitude: String = ""
    private var mStartLongitude: String = ""
    private var mEndAddress: String = ""
    private var mEndAddCode: String = ""
    private var mEndLatitude: String = ""
    private var mEndLongitude: String = ""
    /**
     * Both bounds come from the time picker in one callback, alongside the display text placed in
     * outDateTv.
     */
    private var mEarliestTime: String = ""
    private var mLatestTime: String = ""

    override fun initView() {
        binding.tripReleaseBar.statusPadding()
        binding.tripReleaseBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {
                finishTransition()
            }

            override fun onTitleClick(titleBar: View) {
            }

            override fun onRightClick(titleBar: View) {
            }
        })
        binding.originLl.clickWithDuration {
            // Location permission is requested on every tap, and the map search opens only when
            // all requested permissions are granted; otherwise a toast is shown and nothing
            // changes.
            XXPermissions.with(this).permission(
                PERMISSIONS.getLocationPermissions()
            ).request { _, allGranted ->
                if (allGranted) {
                    // If the search screen returns no data intent, the subscriber returns early
                    // and the earlier origin stays. When data is returned, it must carry address,
                    // adcode, latitude and longitude, because each is read with a non-null
                    // assertion.
                    RxActivityResult.on(this)
                        .startIntent(Intent(this, TailwindMapSearchActivity::class.java))
                        .subscribe { result ->
                            val data = result.data() ?: return@subscribe
                            binding.originTv.text = data.getStringExtra("address")
                            // 出发地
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
        binding.destinationLl.clickWithDuration {
            XXPermissions.with(this).permission(
                PERMISSIONS.getLocationPermissions()
            ).request { _, allGranted ->
                if (allGranted) {
                    // Mirrors the origin flow, but the result fills destinationTv and the four end
                    // fields.
                    RxActivityResult.on(this)
                        .startIntent(Intent(this, TailwindMapSearchActivity::class.java))
                        .subscribe { result ->
                            val data = result.data() ?: return@subscribe
                            binding.destinationTv.text = data.getStringExtra("address")
                            // 目的地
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
            // The picker reports a display string plus earliest and latest bounds; only the
            // display string is shown, and the bounds go into the request.
            XPopup.Builder(this)
                .asCustom(TimePickerTailwindPopup(this, object : TimePickerTailwindPopup.OnDateChoiceListener {
                    override fun onChoice(showTime: String, earliestTime: String, latestTime: String) {
                        binding.outDateTv.text = showTime
                        mEarliestTime = earliestTime
                        mLatestTime = latestTime
                    }
                }))
                .show()
        }
        binding.carLevelLl.clickWithDuration {
            requestCarList()
        }
        // LengthFilter caps the remark at 200 characters, so the length check in the text watcher
        // below can reach at most exactly 200.
        binding.tripRemarkEt.filters = arrayOf(EmojiFilter(), SpaceFilter(), InputFilter.LengthFilter(200))
        // RxTextView emits the current text on subscribe, so skip(1) drops that first value.
        // Debounce waits for a 500 ms pause; for example, typing the 200th character and then
        // stopping shows the limit toast once. observeOn brings the value back to the main thread
        // so the toast can be shown.
        RxTextView.textChanges(binding.tripRemarkEt)
            .debounce(500, TimeUnit.MILLISECONDS)
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CharSequence> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(charSequence: CharSequence) {
                    Logger.d(">>>>>>>>>>>>>>>>>>>>>>>> 当前长度：${charSequence.toString().length}")
                    if (charSequence.toString().length >= 200) {
                        ToastUtils.show("备注不可超过200字")
                    }
                }

                // Stream errors are ignored and the stream ends, so remark length warnings stop
                // after any error.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })

        // Both buttons open WebActivity and differ only in the type value passed, 1 or 2.
        binding.doubtBtn.clickWithDuration {
            WebActivity.startType(this, type = 1)
        }
        binding.chargeBtn.clickWithDuration {
            WebActivity.startType(this, type = 2)
        }


        binding.releaseOrderBtn.clickWithDuration {
            // Checks run in screen order, and the first empty label shows its toast and cancels
            // the release. A choice counts as made once its label has text.
            if (binding.originTv.text.isNullOrEmpty()) {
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
            if (binding.carLevelTv.text.toString().isEmpty()) {
                ToastUtils.show("请选择车辆")
                return@clickWithDuration
            }
            if (binding.driverTv.text.toString().isEmpty()) {
                ToastUtils.show("请选择司机")
                return@clickWithDuration
            }

            // PublishShareTripRequest takes its arguments by position, driver id before car id,
            // then time bounds, start fields and end fields. The remark is read when the button is
            // tapped.
            val intent = Intent(this, TripConfirmActivity::class.java)
            intent.putExtra(
                "tripRelease", PublishShareTripRequest(
                    mDriverId,
                    mCarId,
                    mEarliestTime,
                    mLatestTime,
                    mStartAdCode,
                    mStartAddress,
                    mStartLatitude,
                    mStartLongitude,
                    mEndAddCode,
                    mEndAddress,
                    mEndLatitude,
                    mEndLongitude,
                    binding.tripRemarkEt.text.toString()
                )
            )
            intent.putExtra("carName", binding.carLevelTv.text.toString())
            intent.putExtra("driver", binding.driverTv.text.toString())
            // The driver phone is not validated, so an empty string is passed if the driver popup
            // supplied none.
            intent.putExtra("driverTel", binding.driverTelTv.text.toString())
            startActivity(intent)
        }

        binding.choiceDriverLl.clickWithDuration {
            requestDriverList()
        }
    }

    override fun initData() {

    }

    /**
     * 获取司机列表
     */
    fun requestDriverList() {
        // scopeLife ties the coroutine to this screen's lifecycle. The body map is serialised once
        // for the DebuggingPopup log, and json(this) sends the same map as the body. Any failure
        // in the request or popup goes to catch, which toasts the exception message.
        scopeLife {
            val data = Post<List<MyDriverBean>>("https://trip-api.example:8020/driver/sharecardriver/queryList") {
                HashMap<String, Any>().apply {
                    this["pageNum"] = 1
                    this["pageSize"] = 100
                    val json = JSONObject(this).toString()
                    DebuggingPopup.setRequestLog(json)
                    json(this)
                }
            }.await()

            // The popup receives the whole fetched list, fixed at page 1 with up to 100 entries.
            XPopup.Builder(requireActivity())
                .asCustom(ChoiceDriverPopup(this@TripReleaseActivity, this@TripReleaseActivity, data, object : ChoiceDriverPopup.OnDriverChoiceListener {
                    // Choosing a driver updates the id and both the name and phone labels.
                    override fun onChoice(driverId: Int, driverName: String, driverTel: String) {
                        mDriverId = driverId
                        binding.driverTv.text = driverName
                        binding.driverTelTv.text = driverTel
                    }

                    // Fetches the list again and opens a fresh popup, so a driver added from the
                    // popup appears in the new list.
                    override fun newDriver() {
                        requestDriverList()
                    }
                }))
                .show()
        }.catch {
            ToastUtils.show(it.message)
        }
    }

    /**
     * 获取车辆列表
     */
    fun requestCarList() {
        scopeLife {
            // Same request shape as the driver list (page 1, size 100, logged and sent as JSON)
            // against the car list endpoint.
            val data = Post<List<MyCarBean>>("https://trip-api.example:8020/driver/car/queryCarList") {
                HashMap<String, Any>().apply {
                    this["pageNum"] = 1
                    this["pageSize"] = 100
                    val json = JSONObject(this).toString()
                    DebuggingPopup.setRequestLog(json)
                    json(this)
                }
            }.await()

            XPopup.Builder(requireActivity())
                .asCustom(ChoiceCarPopup(this@TripReleaseActivity, this@TripReleaseActivity, data, object : ChoiceCarPopup.OnCarChoiceListener {
                    // Only carId and the showCar label are kept; showCar is also what the release
                    // button sends as carName.
                    override fun onChoice(carId: Int, carLicense: String, showCar: String) {
                        mCarId = carId
                        binding.carLevelTv.text = showCar
                    }

                    // Fetches the car list again and opens a new popup, so a newly added car
                    // appears in it.
                    override fun newCar() {
                        requestCarList()
                    }
                }))
                .show()
        }.catch {
            ToastUtils.show(it.message)
        }
    }
}
