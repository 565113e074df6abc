/*
 * A bottom-sheet filter form for trips. The constructor's values prefill the fields, the reset
 * button clears them, and the complete button passes all seven fields to the listener and then
 * dismisses the popup. Addresses and passenger counts are read from the edit texts when the user
 * submits. Start date and the earliest and latest departure times are instead held in their own
 * string fields, which the date pickers set. The day and date buttons only switch which view is
 * visible, and onCreate must run first because it binds the views and fills the picker lists.
 */
package com.zalnevo.hr.company.popup

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.core.BottomPopupView
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.company.R
import java.text.SimpleDateFormat

class TripScreenPopup(
    context: Context,
    var listener: OnDateInputListener,
    var startAddress:String?,
    var endAddress:String?,
    var startTime:String?,
    var endTime:String?,
    var passengerLeast:String?,
    var passengerMost:String?,
    var startDate:String?) : BottomPopupView(context) {

    private var mStartAddressEt: EditText? = null
    private var mEndAddressEt: EditText? = null
    private var mStartTimeTv: TextView? = null
    private var mEndTimeTv: TextView? = null
    private var mPassengerLeastEt: EditText? = null
    private var mPassengerMostEt: EditText? = null
    /**
     * These hold the values that are submitted, not the visible text. They are changed only by the
     * pickers, by reset, or by seeding from the constructor in onCreate.
     */
    private var mStartDate: String ? = ""
    private var mStartTime: String? = ""
    private var mEndTime: String? = ""

    /**
     * Display-type lists passed to CardDatePickerDialog, filled in onCreate. The day picker gets
     * three entries and the two time pickers get four.
     */
    private val dayList = ArrayList<Int>()
    private val dateList = ArrayList<Int>()

    /**
     * daySdf and requestDaySdf share a pattern, so the shown start date matches the submitted one.
     * For times, the label ends with the hour plus "点" while the submitted value ends with the
     * hour plus ":00", e.g. "09点" shown versus "09:00" sent.
     */
    private val daySdf = SimpleDateFormat("yyyy-MM-dd")
    private val dateSdf = SimpleDateFormat("yyyy-MM-dd HH")
    private val requestDaySdf = SimpleDateFormat("yyyy-MM-dd")
    private val requestSdf = SimpleDateFormat("yyyy-MM-dd HH:00")


    override fun getImplLayoutId(): Int {
        return R.layout.popup_trip_screen
    }

    override fun onCreate() {
        super.onCreate()
        mStartAddressEt = findViewById(R.id.startAddressEt)
        mEndAddressEt = findViewById(R.id.endAddressEt)
        mStartTimeTv = findViewById(R.id.startTimeEt)
        mEndTimeTv = findViewById(R.id.endTimeEt)
        mPassengerLeastEt = findViewById(R.id.passengerLeastEt)
        mPassengerMostEt = findViewById(R.id.passengerMostEt)
        val startDateTv = findViewById<TextView>(R.id.startDateTv)
        val dateLl = findViewById<LinearLayout>(R.id.dateLl)
        val dayBtn = findViewById<TextView>(R.id.dayBtn)
        val dateBtn = findViewById<TextView>(R.id.dateBtn)

        mStartAddressEt?.setText(startAddress)
        mEndAddressEt?.setText(endAddress)
        mStartTimeTv?.setText(startTime)
        mEndTimeTv?.setText(endTime)
        mPassengerLeastEt?.setText(passengerLeast)
        mPassengerMostEt?.setText(passengerMost)
        startDateTv?.setText(startDate)

        // Seeding from the constructor means reopening with earlier filters submits them unchanged
        // unless the user picks again.
        mStartDate = startDate
        mEndTime = endTime
        mStartTime = startTime



        findViewById<TextView>(R.id.resetBtn).clickWithDuration {
            mStartAddressEt?.setText("")
            mEndAddressEt?.setText("")
            mStartTimeTv?.setText("")
            mEndTimeTv?.setText("")
            mPassengerLeastEt?.setText("")
            mPassengerMostEt?.setText("")
            startDateTv?.setText("")
            // The held values must be cleared too. Otherwise complete would still submit the old
            // date and times even though their fields look empty.
            mStartDate = ""
            mStartTime = ""
            mEndTime = ""
        }

        findViewById<TextView>(R.id.completeBtn).clickWithDuration {
            // orEmpty turns a null held value into "", so the listener always receives non-null
            // strings for the date and both times.
            listener.onInput(
                mStartAddressEt?.text.toString(),
                mEndAddressEt?.text.toString(),
                mStartTime.orEmpty(),
                mEndTime.orEmpty(),
                mPassengerLeastEt?.text.toString(),
                mPassengerMostEt?.text.toString(),
                mStartDate.orEmpty())
            // Dismissing happens after onInput returns, so the listener sees the values before the
            // popup closes.
            dismiss()
        }

        findViewById<TextView>(R.id.tripCancel).clickWithDuration {
            dismiss()
        }


        // Only colours and visibility change here. Values chosen in the hidden view are kept and
        // still submitted by complete.
        dayBtn.clickWithDuration {
            dayBtn?.setBackgroundResource(R.drawable.shape_bg_start_8_2ed071)
            dateBtn?.setBackgroundResource(0)
            dayBtn?.setTextColor(ColorUtils.getColor(R.color.white))
            dateBtn?.setTextColor(ColorUtils.getColor(R.color.c_333333))
            startDateTv.visible()
            dateLl.gone()
        }

        dateBtn.clickWithDuration {
            dayBtn?.setBackgroundResource(0)
            dateBtn?.setBackgroundResource(R.drawable.shape_bg_end_8_2ed071)
            dayBtn?.setTextColor(ColorUtils.getColor(R.color.c_333333))
            dateBtn?.setTextColor(ColorUtils.getColor(R.color.white))
            startDateTv.gone()
            dateLl.visible()
        }


        dayList.add(0)
        dayList.add(1)
        dayList.add(2)

        startDateTv?.clickWithDuration {
            CardDatePickerDialog.builder(context)
                .setTitle("请选择日期")
                .setDisplayType(dayList)
                .setThemeColor(ColorUtils.getColor(R.color.c_2ed071))
                .showBackNow(false)
                .setOnChoose {
                    // The submitted value and the label are formatted separately but with the same
                    // pattern, so they stay identical.
                    mStartDate = requestDaySdf.format(it)
                    startDateTv.text = daySdf.format(it)
                }.build().show()
        }


        dateList.add(0)
        dateList.add(1)
        dateList.add(2)
        dateList.add(3)
        mStartTimeTv?.clickWithDuration {
            CardDatePickerDialog.builder(context)
                .setTitle("最早出发时间")
                .setDisplayType(dateList)
                .setThemeColor(ColorUtils.getColor(R.color.c_2ed071))
                .showBackNow(false)
                .setOnChoose {
                    // The minutes are fixed to :00 by requestSdf's pattern whatever the picker
                    // returns, so the earliest time is always on a whole hour.
                    mStartTime = requestSdf.format(it)
                    mStartTimeTv?.text = dateSdf.format(it)+"点"
                }.build().show()
        }


        mEndTimeTv?.clickWithDuration {
            CardDatePickerDialog.builder(context)
                .setTitle("最晚出发时间")
                .setDisplayType(dateList)
                .setThemeColor(ColorUtils.getColor(R.color.c_2ed071))
                .showBackNow(false)
                .setOnChoose {
                    // The latest time gets the same whole-hour value and "点" label as the
                    // earliest. Nothing here checks that it falls after mStartTime.
                    mEndTime = requestSdf.format(it)
                    mEndTimeTv?.text = dateSdf.format(it)+"点"
                }.build().show()
        }

    }


    /**
     * Every parameter has a default, so Kotlin callers may omit any of them. This popup always
     * passes all seven.
     */
    interface OnDateInputListener {
        fun onInput(
            startAddress: String = "",
            endAddress:String = "",
            startTime:String = "",
            endTime:String = "",
            passengerLeast:String = "",
            passengerMost:String = "",
            startDate: String = ""
        )
    }


}
