/*
 * Edits an existing vehicle. initData reads the carId from the "car" parcelable extra, loads the
 * vehicle's details and fills the form and the three state fields. The user can change the level
 * through a popup, the model through CarBrandActivity's result, and the plate and seat count as
 * text. requestUpdateCar validates the form, posts the update with the same carId and closes the
 * screen on success. mCarLevel, mCarType and mCarSeries are written by both the load and the
 * pickers, and only the save reads them.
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
import com.zalnevo.hr.company.bean.CarDetailsBean
import com.zalnevo.hr.company.bean.MyCarBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityCarEditBinding
import com.zalnevo.hr.company.popup.CarLevelSinglePopup
import com.zalnevo.keyboard.VehicleKeyboardHelper
import org.json.JSONObject
import rx_activity_result2.RxActivityResult

class CarEditActivity : BaseActivity<ActivityCarEditBinding>(R.layout.activity_car_edit) {

    /**
     * Zero means no level has been chosen yet, and save refuses to proceed while it stays zero.
     */
    var mCarLevel = 0
    var mCarType = 0
    /**
     * Holds the series id as a string; "0" means no model has been picked, and save refuses to
     * proceed while it stays so.
     */
    var mCarSeries: String? = "0"
    override fun initView() {
        binding.editCarBar.statusPadding(false)
        binding.editCarBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finishTransition()
            }

            override fun onRightClick(v: View?) {

            }

            override fun onTitleClick(v: View?) {

            }

        })
        binding.backBtn.clickWithDuration {
            finishTransition()
        }
        binding.saveBtn.clickWithDuration {
            requestUpdateCar()
        }
        // The popup reports a display label plus separate level and type codes; only the label is
        // shown, and both codes go into the update body.
        binding.carLevelLl.clickWithDuration {
            val pop = CarLevelSinglePopup(this, object : CarLevelSinglePopup.OnCarChoiceListener {
                override fun onChoice(showCarLevel: String, carLevel: Int, carType: Int) {
                    binding.carLevelTv.text = showCarLevel
                    mCarLevel = carLevel
                    mCarType = carType
                }

            })
            XPopup.Builder(this).asCustom(pop).show()
        }
        binding.carModelLl.clickWithDuration {
            RxActivityResult.on(this)
                .startIntent(Intent(this, CarBrandActivity::class.java))
                .subscribe { r ->
                    val data = r.data() ?: return@subscribe
                    Logger.e(
                        ">>>>>>>>>>>>>>> 选择车型的数据 brandId:" + data.getStringExtra("brandId") + " mSeriesId:"
                                + data.getStringExtra("mSeriesId") + " mSeriesName:" + data.getStringExtra("mSeriesName")
                    )
                    binding.carModelTv.text = data.getStringExtra("mSeriesName")
                    mCarSeries = data.getStringExtra("mSeriesId")
                }
        }

        // The plate field strips spaces and emoji and is capped at 8 characters; the vehicle
        // keyboard bound below supplies the input.
        binding.carNumEt.filters = arrayOf(SpaceFilter(), EmojiFilter(), InputFilter.LengthFilter(8))
        binding.seatEt.filters =
            arrayOf(SpaceFilter(), EmojiFilter(), ChineseFilter(), EnglishFilter(), SpecialFilter())

        //绑定车牌键盘
        VehicleKeyboardHelper.bind(binding.carNumEt)
    }

    /**
     * The checks run in order, and the first failure shows its toast and stops. For example, an
     * empty plate together with an empty seat count shows only the plate message.
     */
    private fun requestUpdateCar() {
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

        scopeNetLife {
            // The JSONObject string is built only for the debug log, while json(map) sends the
            // same map as the body.
            val deferred = Post<BaseBean>("https://api.fleet-demo.example:8020/driver/car/updateCar") {
                val map = HashMap<String, Any?>()
                map["carLevel"] = mCarLevel //车辆级别
                map["carLicense"] = carNum //车牌号
                map["carSeries"] = mCarSeries!!  //车型id
                map["carType"] = mCarType
                map["seat"] = carSeat //座位数
                val car = intent.getParcelableExtra<MyCarBean>("car")
                // A missing "car" extra or a null carId throws here, so no update is sent.
                map["carId"] = car?.carId!!
                val json = JSONObject(map).toString()
                DebuggingPopup.setRequestLog(json)
                json(map)
            }
            // Suspends until the server answers. On failure the catch shows the error message and
            // the activity stays open.
            deferred.await()
            ToastUtils.show("编辑车辆成功")
            finishTransition()
        }.catch {
            ToastUtils.show(it.message)
        }

    }

    override fun initData() {
        // Only a successful response overwrites the form and state. On failure the fields keep
        // their defaults, so save stays blocked until a level and a model are picked.
        scopeNetLife {
            val deferred = Post<CarDetailsBean>("https://api.fleet-demo.example:8020/driver/car/queryCarDetail") {
                val map = HashMap<String, Any?>()
                val car = intent.getParcelableExtra<MyCarBean>("car")
                map["carId"] = car?.carId!!
                val json = JSONObject(map).toString()
                DebuggingPopup.setRequestLog(json)
                json(map)
            }
            val carBean = deferred.await()

            binding.carNumEt.setText(carBean.carLicense)

            binding.seatEt.setText(carBean.seat.toString())

            // Joins the two names with a dash, so level "A" and type "B" display as "A-B".
            binding.carLevelTv.text = carBean.carLevelName + "-" + carBean.carTypeName

            binding.carModelTv.text = carBean.seriesName


            // Converted to a string so that save can compare it against "0".
            mCarSeries = carBean.seriesId.toString()
            mCarLevel = carBean.carLevel
            mCarType = carBean.carType
        }.catch {
            ToastUtils.show(it.message)
        }
    }

}
