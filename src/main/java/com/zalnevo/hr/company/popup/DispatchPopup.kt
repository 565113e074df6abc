/*
 * Shows a bottom sheet where a vehicle and a driver are picked for dispatch, then sends the picks
 * back through OnDispatchPopupListener. Tapping the car or driver row only asks the listener to
 * open a picker. The caller feeds the result back through setCarBean and setDriverBean, which
 * store the values that confirm checks and sends.
 */
package com.zalnevo.hr.company.popup

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R

class DispatchPopup(context: Context, var activity: AppCompatActivity, var listener: OnDispatchPopupListener) : BottomPopupView(context) {

    var mCarNumTv: TextView? = null
    var mDriverTv: TextView? = null
    var mDriverTelTv: TextView? = null

    /**
     * Stays empty until setCarBean runs; confirm refuses to proceed while it is empty.
     */
    private var mCarLicense: String = ""//司机选择的车辆车牌
    private var mDriver: String = ""//司机选择的车辆司机
    private var mDriverTel: String = ""
    private var mCarId: Int = 0//司机选择的车辆id
    private var mDriverId: Int = 0

    override fun onCreate() {
        super.onCreate()

        mCarNumTv = findViewById(R.id.carNumTv)
        mDriverTv = findViewById(R.id.driverTv)
        mDriverTelTv = findViewById(R.id.driverTelTv)

        findViewById<TextView>(R.id.dispatchCancel).clickWithDuration {
            dismiss()
        }
        // The car is checked before the driver, so with neither chosen only the car prompt shows.
        // On success the listener gets all five values and the popup closes.
        findViewById<TextView>(R.id.dispatchConfirm).clickWithDuration {
            if (mCarLicense.isEmpty()) {
                ToastUtils.show("请选择车辆")
                return@clickWithDuration
            }
            if (mDriver.isEmpty()) {
                ToastUtils.show("请选择司机")
                return@clickWithDuration
            }
            listener.choiceInfo(mCarId, mCarLicense, mDriverId, mDriver, mDriverTel)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.choiceCarLl).clickWithDuration {
            listener.choiceCar()
        }
        findViewById<LinearLayout>(R.id.choiceDriverLl).clickWithDuration {
            listener.choiceDriver()
        }
    }

    /**
     * 选择车辆信息
     */
    fun setCarBean(carId: Int, carLicense: String, showCar: String) {
        // Shows showCar, which may differ from the carLicense that is checked and sent. Before
        // onCreate the view is null and the label is skipped, but the stored values still count
        // for confirm.
        mCarNumTv?.text = showCar
        mCarLicense = carLicense
        mCarId = carId
    }

    /**
     * 选择司机信息
     */
    fun setDriverBean(driverId: Int, driver: String, driverTel: String) {
        mDriverId = driverId
        mDriver = driver
        mDriverTel = driverTel
        // driverTel is stored and shown but never checked, so an empty phone number still passes
        // confirm.
        mDriverTv?.text = driver
        mDriverTelTv?.text = driverTel
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_dispatch
    }

    interface OnDispatchPopupListener {

        /**
         * 选择车辆
         */
        fun choiceCar()

        /**
         * 选择司机
         */
        fun choiceDriver()

        /**
         * 派车信息:车辆id,车辆车牌,司机id,司机姓名,司机手机号
         */
        fun choiceInfo(carId: Int, carLicense: String, driverId: Int, driver: String, driverTel: String)

    }
}
