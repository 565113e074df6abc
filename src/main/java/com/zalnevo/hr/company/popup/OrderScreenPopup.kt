/*
 * Shows a bottom sheet of order filters, pre-filled from the constructor values, where the user
 * edits addresses and the passenger and cost ranges and picks a start date or an earliest and
 * latest departure hour in date pickers. Each pick is stored in a private string in a request
 * format, while its view shows a display format. Reset clears the views and those strings.
 * Complete reads the edit texts plus the stored strings, hands all nine to the listener in one
 * onInput call and dismisses. All wiring happens in onCreate, so the view fields stay null until
 * it runs.
 */
package com.zalnevo.hr.company.popup

import android.content.Context
import android.text.InputFilter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.core.BottomPopupView
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.common.filter.ChineseFilter
import com.zalnevo.hr.common.filter.EmojiFilter
import com.zalnevo.hr.common.filter.EnglishFilter
import com.zalnevo.hr.common.filter.MoneyFilter
import com.zalnevo.hr.common.filter.SpaceFilter
import com.zalnevo.hr.common.filter.SpecialFilter
import com.zalnevo.hr.company.R
import java.text.SimpleDateFormat

/**
 * 订单筛选
 */
class OrderScreenPopup(
    context: Context,
    var listener: OnDateInputListener,
    var startAddress: String?,
    var endAddress: String?,
    var startTime: String?,
    var endTime: String?,
    var passengerLeast: String?,
    var passengerMost: String?,
    var orderCostLeast: String?,
    var orderCostMost: String?,
    var startDate: String?
) : BottomPopupView(context) {
    /**
     * Assigned in onCreate from the inflated layout; every later use goes through ?. because they
     * start null.
     */
    private var mStartAddressEt: EditText? = null
    private var mEndAddressEt: EditText? = null
    private var mStartTimeTv: TextView? = null
    private var mEndTimeTv: TextView? = null
    private var mPassengerLeastEt: EditText? = null
    private var mPassengerMostEt: EditText? = null
    private var mOrderCostLeastEt: EditText? = null
    private var mOrderCostMostEt: EditText? = null

    /**
     * Display-type codes handed to CardDatePickerDialog.setDisplayType; onCreate appends to them,
     * so they are empty until it runs.
     */
    private val dayList: MutableList<Int> = mutableListOf()
    private val dateList: MutableList<Int> = mutableListOf()
    private val daySdf = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Shows the hour, and the pickers add 点 after it. For a pick at 14:35 the view gets "… 14点".
     */
    private val dateSdf = SimpleDateFormat("yyyy-MM-dd HH")
    private val requestDaySdf = SimpleDateFormat("yyyy-MM-dd")
    /**
     * The minutes are written as a literal 00, so the same 14:35 pick is stored as "… 14:00".
     */
    private val requestSdf = SimpleDateFormat("yyyy-MM-dd HH:00")
    /**
     * The values sent on complete. They are kept apart from the TextViews, which hold display text
     * rather than the request format.
     */
    private var mStartDate: String? = ""
    private var mStartTime: String? = ""
    private var mEndTime: String? = ""

    /**
     * Takes every filter value in one call. The defaults are "", but this popup always passes all
     * nine arguments.
     */
    interface OnDateInputListener {
        fun onInput(
            startAddress: String = "",
            endAddress: String = "",
            startTime: String = "",
            endTime: String = "",
            passengerLeast: String = "",
            passengerMost: String = "",
            orderCostLeast: String = "",
            orderCostMost: String = "",
            startDate: String = ""
        )
    }

    /**
     * BottomPopupView inflates this layout before onCreate, so the findViewById calls below can
     * resolve.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_screen
    }

    override fun onCreate() {
        super.onCreate()
        mStartAddressEt = findViewById(R.id.startAddressEt)
        mEndAddressEt = findViewById(R.id.endAddressEt)
        mStartTimeTv = findViewById(R.id.startTimeEt)
        mEndTimeTv = findViewById(R.id.endTimeEt)
        mPassengerLeastEt = findViewById(R.id.passengerLeastEt)
        mPassengerMostEt = findViewById(R.id.passengerMostEt)
        mOrderCostLeastEt = findViewById(R.id.orderCostLeastEt)
        mOrderCostMostEt = findViewById(R.id.orderCostMostEt)
        val startDateTv = findViewById<TextView>(R.id.startDateTv)
        val dateLl = findViewById<LinearLayout>(R.id.dateLl)
        val dayBtn = findViewById<TextView>(R.id.dayBtn)
        val dateBtn = findViewById<TextView>(R.id.dateBtn)
        // A null constructor value leaves the field empty.
        mStartAddressEt?.setText(startAddress)
        mEndAddressEt?.setText(endAddress)
        mStartTimeTv?.setText(startTime)
        mEndTimeTv?.setText(endTime)
        mPassengerLeastEt?.setText(passengerLeast)
        mPassengerMostEt?.setText(passengerMost)
        mOrderCostLeastEt?.setText(orderCostLeast)
        mOrderCostMostEt?.setText(orderCostMost)
        startDateTv.setText(startDate)
        // Seeded from the constructor, so completing without a new pick passes the earlier values
        // back unchanged, a null one as "".
        mStartDate = startDate
        mEndTime = endTime
        mStartTime = startTime

        // Assigning filters replaces any filters set in the layout. The passenger fields use
        // SpecialFilter, and the cost fields use MoneyFilter in that slot.
        var mPassengerLeastFilters: Array<InputFilter> = arrayOf(
            EmojiFilter(), SpaceFilter(), ChineseFilter(), SpecialFilter(), EnglishFilter()
        )
        var mPassengerMostFilters: Array<InputFilter> = arrayOf(
            EmojiFilter(), SpaceFilter(), ChineseFilter(), SpecialFilter(), EnglishFilter()
        )
        var mOrderCostLeastFilters: Array<InputFilter> = arrayOf(
            EmojiFilter(), SpaceFilter(), ChineseFilter(), MoneyFilter(), EnglishFilter()
        )
        var mOrderCostMostFilters: Array<InputFilter> = arrayOf(
            EmojiFilter(), SpaceFilter(), ChineseFilter(), MoneyFilter(), EnglishFilter()
        )
        mPassengerLeastEt?.filters = mPassengerLeastFilters
        mPassengerMostEt?.filters = mPassengerMostFilters
        mOrderCostLeastEt?.filters = mOrderCostLeastFilters
        mOrderCostMostEt?.filters = mOrderCostMostFilters
        // Closes without calling the listener, so the caller keeps its earlier values.
        findViewById<TextView>(R.id.screenCancel).clickWithDuration { dismiss() }
        findViewById<TextView>(R.id.resetBtn).clickWithDuration {
            startDateTv.setText("")
            mStartAddressEt?.setText("")
            mEndAddressEt?.setText("")
            mStartTimeTv?.setText("")
            mEndTimeTv?.setText("")
            mPassengerLeastEt?.setText("")
            mPassengerMostEt?.setText("")
            mOrderCostLeastEt?.setText("")
            mOrderCostMostEt?.setText("")
            // The chosen date and times are only held here, so they are cleared with the views
            mStartDate = ""
            mStartTime = ""
            mEndTime = ""
        }
        // The times and date come from the stored strings, not the views, so the listener gets the
        // request format and not the 点 text.
        findViewById<TextView>(R.id.completeBtn).clickWithDuration {
            listener.onInput(
                "${mStartAddressEt?.text}",
                "${mEndAddressEt?.text}",
                mStartTime.orEmpty(),
                mEndTime.orEmpty(),
                "${mPassengerLeastEt?.text}",
                "${mPassengerMostEt?.text}",
                "${mOrderCostLeastEt?.text}",
                "${mOrderCostMostEt?.text}",
                mStartDate.orEmpty()
            )
            dismiss()
        }

        // Day mode shows the single-date field and hides the time-range row. Switching changes
        // only visibility, so a date and times picked earlier are still sent on complete.
        dayBtn.clickWithDuration {
            dayBtn?.setBackgroundResource(R.drawable.shape_bg_start_8_2ed071)
            dateBtn?.setBackgroundResource(0)
            dayBtn?.setTextColor(ColorUtils.getColor(R.color.white))
            dateBtn?.setTextColor(ColorUtils.getColor(R.color.c_333333))
            startDateTv.visible()
            dateLl.gone()
        }
        // Time-range mode is the mirror case: it highlights dateBtn and shows dateLl in place of
        // the date field.
        dateBtn.clickWithDuration {
            dayBtn?.setBackgroundResource(0)
            dateBtn?.setBackgroundResource(R.drawable.shape_bg_end_8_2ed071)
            dayBtn?.setTextColor(ColorUtils.getColor(R.color.c_333333))
            dateBtn?.setTextColor(ColorUtils.getColor(R.color.white))
            startDateTv.gone()
            dateLl.visible()
        }


        // Filled before the click handler so the picker gets the codes.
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
                    // requestDaySdf and daySdf use the same pattern, so the stored and shown dates
                    // match.
                    mStartDate = requestDaySdf.format(it)
                    startDateTv.setText(daySdf.format(it))
                }.build().show()
        }

        // Carries one more code than dayList and is shared by both time pickers.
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
                    // The stored value has whole hours, and the view gets the display format plus
                    // 点.
                    mStartTime = "${requestSdf.format(it)}"
                    mStartTimeTv?.setText("${dateSdf.format(it)}点")
                }.build().show()
        }

        // Works like the earliest-time picker. Nothing checks that the latest time comes after the
        // earliest.
        mEndTimeTv?.clickWithDuration {
            CardDatePickerDialog.builder(context)
                .setTitle("最晚出发时间")
                .setDisplayType(dateList)
                .setThemeColor(ColorUtils.getColor(R.color.c_2ed071))
                .showBackNow(false)
                .setOnChoose {
                    mEndTime = "${requestSdf.format(it)}"
                    mEndTimeTv?.setText("${dateSdf.format(it)}点")
                }.build().show()
        }
    }
}
