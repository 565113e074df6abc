/*
 * Bottom sheet that shows the given drivers' names on a wheel and either reports the driver at the
 * wheel's current position or opens DriverAddActivity to add one. Names are listed in beanList
 * order, so confirm uses the wheel index to read id, name and phone from the same bean. The add
 * button reports newDriver once that screen returns.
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
import com.zalnevo.hr.company.bean.MyDriverBean
import com.zalnevo.hr.company.mode_tailwind.driver.DriverAddActivity

import rx_activity_result2.RxActivityResult

class ChoiceDriverPopup(
    context: Context,
    var activity: Activity,
    var beanList: List<MyDriverBean>,
    var listener: OnDriverChoiceListener
) :
    BottomPopupView(context) {
    private var mWvAdapter: ArrayWheelAdapter<String>? = null

    override fun onCreate() {
        super.onCreate()
        val driverNameList: MutableList<String> = ArrayList()
        for (bean in beanList) {
            // Only the name appears on the wheel, so two drivers with the same name look identical
            // here.
            driverNameList.add(bean.driverName.toString())
        }
        val driverWv: WheelView = findViewById(R.id.popupDriverWv)
        // With no drivers the wheel gets no adapter, and confirm returns before indexing the empty
        // beanList.
        if (driverNameList.isNotEmpty()) {
            mWvAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(driverNameList))
            driverWv.viewAdapter = mWvAdapter
        }
        findViewById<TextView>(R.id.driverCancel).clickWithDuration {
            dismiss()
        }
        findViewById<TextView>(R.id.driverConfirm).clickWithDuration {
            // With no drivers there is nothing to report, and the sheet only closes.
            if (beanList.isEmpty()) return@clickWithDuration dismiss()
            // Arguments are id, name and phone, all read from the bean at the wheel's current
            // index.
            listener.onChoice(
                beanList[driverWv.currentItem].driverId, beanList[driverWv.currentItem].driverName.toString(),
                beanList[driverWv.currentItem].driverTel.toString()
            )
            dismiss()
        }
        findViewById<LinearLayout>(R.id.addDriverBtn).clickWithDuration {
            val observable =
                RxActivityResult.on(activity as androidx.activity.ComponentActivity).startIntent(Intent(context, DriverAddActivity::class.java))
            observable.subscribe { result ->
                listener.newDriver()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_choice_driver
    }

    interface OnDriverChoiceListener {
        fun newDriver()
        fun onChoice(driverId: Int = 0, driverName: String = "", driverTel: String = "")
    }
}
