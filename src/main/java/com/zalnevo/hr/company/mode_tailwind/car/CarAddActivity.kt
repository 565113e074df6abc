/*
 * Adds a vehicle: the user types a plate number and seat count, picks a level and type in a popup,
 * and picks a series in CarBrandActivity. The popup and the activity-result callbacks write the
 * choices into fields that requestAddCar reads. requestAddCar checks the inputs in order and posts
 * them as JSON. On success it shows a toast and closes the screen; on failure it shows the error
 * message in a toast.
 */
package com.zalnevo.hr.company.mode_tailwind.car

import android.content.Intent
import android.text.InputFilter
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.filter.ChineseFilter
import com.zalnevo.hr.common.filter.EmojiFilter
import com.zalnevo.hr.common.filter.EnglishFilter
import com.zalnevo.hr.common.filter.SpaceFilter
import com.zalnevo.hr.common.filter.SpecialFilter
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityCarAddBinding
import com.zalnevo.hr.company.popup.CarLevelSinglePopup
import com.zalnevo.keyboard.VehicleKeyboardHelper
import io.reactivex.functions.Consumer
import org.json.JSONObject
import rx_activity_result2.Result
import rx_activity_result2.RxActivityResult

class CarAddActivity : BaseActivity<ActivityCarAddBinding>(R.layout.activity_car_add) {

    /**
     * 0 here and "0" in mCarSeries mean nothing has been chosen; requestAddCar won't send until
     * level and series are set. mCarType isn't checked because the popup sets it together with
     * mCarLevel.
     */
    private var mCarLevel = 0
    private var mCarType = 0
    private var mCarSeries = "0"

    override fun initData() {
    }

    override fun initView() {
        binding.addCarBar.run { statusPadding() }
        binding.addCarBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finishTransition()
            }

            override fun onTitleClick(v: View?) {}
            override fun onRightClick(v: View?) {}
        })

        // The back button and the title bar's left action both close the screen. Save never sends
        // anything directly; it always goes through the checks in requestAddCar.
        binding.backBtn.clickWithDuration { finishTransition() }
        binding.saveBtn.clickWithDuration { requestAddCar() }
        binding.carLevelLl.clickWithDuration {
            XPopup.Builder(this).asCustom(CarLevelSinglePopup(this, object : CarLevelSinglePopup.OnCarChoiceListener{
                override fun onChoice(showCarLevel: String, carLevel: Int, carType: Int) {
                    binding.carLevelTv.setText(showCarLevel)
                    mCarLevel = carLevel
                    mCarType = carType
                }
            })).show()
        }

        binding.carModelLl.clickWithDuration {
            RxActivityResult.on(this).startIntent(Intent(this@CarAddActivity, CarBrandActivity::class.java))
                .subscribe(Consumer<Result<CarAddActivity>> { intentResult ->
                val data = intentResult.data() ?: return@Consumer
                Logger.e(">>>>>>>>>>>>>>> 选择车型的数据 brandId:${data.getStringExtra("brandId")} mSeriesId:${data.getStringExtra("mSeriesId")} mSeriesName:${data.getStringExtra("mSeriesName")}")
                binding.carModelTv.setText(data.getStringExtra("mSeriesName"))
                // Each new pick replaces the earlier series id. The label shows mSeriesName, but
                // only mSeriesId is sent to the server.
                mCarSeries = ("${data.getStringExtra("mSeriesId")}")
            })
        }

        // The plate field rejects spaces and emoji and is capped at 8 characters. The vehicle
        // keyboard helper is bound to it below.
        binding.carNumEt.filters = arrayOf<InputFilter>(SpaceFilter(), EmojiFilter(), InputFilter.LengthFilter(8))
        // These filters reject spaces, emoji, Chinese characters, English letters and special
        // characters. No length cap is set, and the text is sent as a string, not parsed as a
        // number.
        binding.seatEt.filters = arrayOf<InputFilter>(SpaceFilter(), EmojiFilter(), ChineseFilter(), EnglishFilter(), SpecialFilter())
        VehicleKeyboardHelper.bind(binding.carNumEt)
    }

    /**
     * The checks run in the order plate, seat, level, series. Only the first missing value gets a
     * toast, and nothing is sent until all four pass.
     */
    private fun requestAddCar() {
        val carNum = binding.carNumEt.text.toString()
        val carSeat = binding.seatEt.text.toString()

        if (carNum.isEmpty()) {
            ToastUtils.show("请输入车牌号")
            return
        }
        if (carSeat.isEmpty()) {
            ToastUtils.show("请输入座位数")
            return
        }
        if (mCarLevel == 0) {
            ToastUtils.show("请选择车辆级别")
            return
        }
        if (mCarSeries == "0") {
            ToastUtils.show("请选择车型")
            return
        }

        // scopeNetLife ties the request to this activity's lifecycle. await suspends until the
        // response arrives, so the success toast and close run only after the post completes. Any
        // failure goes to catch instead.
        scopeNetLife {
            Post<BaseBean>("https://api.example:8020/driver/car/addCar") {
                val addCarParam = mutableMapOf<String, Any>()
                addCarParam["carLevel"] = mCarLevel // 车辆级别id
                addCarParam["carLicense"] = carNum // 车牌号
                addCarParam["carSeries"] = mCarSeries // 车型ID
                addCarParam["carType"] = mCarType // 车辆类型id
                addCarParam["seat"] = carSeat // 座位数
                // The same map is logged as JSON before it becomes the request body, so the log
                // matches what is posted.
                DebuggingPopup.setRequestLog(JSONObject(addCarParam).toString())
                json(addCarParam)
            }.await()
            ToastUtils.show("添加车辆成功")
            finishTransition()
        }.catch {
            ToastUtils.show(it.message)
        }
    }
}
