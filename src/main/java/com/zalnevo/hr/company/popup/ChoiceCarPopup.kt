/*
 * Bottom sheet that lists the given cars on a wheel and either reports the car at the wheel's
 * current position or opens CarAddActivity to add one. onCreate builds one label per bean in
 * beanList order, so confirm can map the wheel index straight back to the bean. The add button
 * reports newCar once that screen returns.
 */
package com.zalnevo.hr.company.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.utils.CollectionUtil
import com.zalnevo.hr.common.wheel.ArrayWheelAdapter
import com.zalnevo.hr.common.wheel.WheelView
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.MyCarBean
import com.zalnevo.hr.company.mode_tailwind.car.CarAddActivity

import rx_activity_result2.RxActivityResult

class ChoiceCarPopup(
    context: Context,
    var activity: Activity,
    var beanList: List<MyCarBean>,
    var listener: OnCarChoiceListener
) :
    BottomPopupView(context) {
    private var mWvAdapter: ArrayWheelAdapter<String>? = null

    override fun onCreate() {
        super.onCreate()
        val showCarList: MutableList<String> = ArrayList()
        for (bean in beanList) {
            // Label joins license, series name and seat count with "-", and a seat suffix follows
            // the count. For example, license "L", series "S" and seat 5 give "L-S-5座".
            showCarList.add(bean.carLicense.toString() + "-" + bean.seriesName + "-" + bean.seat + "座")
        }
        val carWv: WheelView = findViewById(R.id.popupCarWv)
        // With no cars the wheel gets no adapter, which is why confirm checks beanList before
        // indexing it.
        if (showCarList.isNotEmpty()) {
            mWvAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(showCarList))
            carWv.viewAdapter = mWvAdapter
        }
        findViewById<TextView>(R.id.carCancel).clickWithDuration {
            dismiss()
        }
        findViewById<TextView>(R.id.carConfirm).clickWithDuration {
            // With no cars there is nothing to report, and the sheet only closes.
            if (beanList.isEmpty()) return@clickWithDuration dismiss()
            // One currentItem indexes both beanList and showCarList, which stay aligned by
            // construction.
            listener.onChoice(
                beanList[carWv.currentItem].carId,
                beanList[carWv.currentItem].carLicense,
                showCarList[carWv.currentItem]
            )
            dismiss()
        }
        findViewById<LinearLayout>(R.id.addCarBtn).clickWithDuration {
            // activity must be a ComponentActivity or this cast throws. The subscriber never looks
            // at the result, so newCar fires and the sheet closes whenever the add screen returns.
            val observable =
                RxActivityResult.on(activity as androidx.activity.ComponentActivity).startIntent(Intent(context, CarAddActivity::class.java))
            observable.subscribe { result ->
                listener.newCar()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_choice_car
    }

    interface OnCarChoiceListener {
        fun newCar()
        fun onChoice(carId: Int = 0, carLicense: String = "", showCar: String = "")
    }
}
