/*
 * Shows a bottom sheet where the user picks an earliest and a latest date-time in a nine-day
 * window, each on its own date, hour and minute wheels. onCreate binds the views, then initView
 * wires the tab, cancel and confirm clicks, and initDateData builds the date list and calls
 * initHourMin(true), which seeds today's hour and minute lists from the current time plus 30
 * minutes. Turning an earliest wheel rewrites both time labels and rebuilds the latest wheels'
 * adapters so the latest lists start at the earliest choice. The latest wheels get their listeners
 * only when the latest tab is clicked. The two time labels carry the picked values: confirm parses
 * them back into yyyy-MM-dd HH:mm strings using mTimeList and hands them to the listener.
 */
package com.zalnevo.hr.company.popup

import android.content.Context
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.orhanobut.logger.Logger
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.common.utils.CollectionUtil
import com.zalnevo.hr.common.wheel.ArrayWheelAdapter
import com.zalnevo.hr.common.wheel.WheelView
import com.zalnevo.hr.company.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Bottom popup holding two wheel sets, one for the earliest and one for the latest time; the
 * result reaches the caller only through listener.onChoice on confirm.
 */
class TimePickerTailwindPopup(context: Context, var listener: OnDateChoiceListener) : BottomPopupView(context) {

    private var mEarliestTv: TextView? = null
    private var mLatestTv: TextView? = null
    private var mEarliestTimeTv: TextView? = null
    private var mLatestTimeTv: TextView? = null
    /**
     * Earliest wheels; the m-prefixed Latest wheels below mirror them and are shown in a separate
     * panel.
     */
    private var mDateWv: WheelView? = null
    private var mHourWv: WheelView? = null
    private var mMinWv: WheelView? = null
    private var mLatestDateWv: WheelView? = null
    private var mLatestHourWv: WheelView? = null
    private var mLatestMinWv: WheelView? = null
    private var mEarliestLl: LinearLayout? = null
    private var mLatestLl: LinearLayout? = null
    /**
     * Adapters are replaced with new ones rather than updated, and listeners read item text
     * through these fields, so each field must hold the adapter the matching wheel is currently
     * showing.
     */
    private var mDateAdapter: ArrayWheelAdapter<String>? = null
    private var mLatestDateAdapter: ArrayWheelAdapter<String>? = null

    private var mHourAdapter: ArrayWheelAdapter<String>? = null
    private var mLatestHourAdapter: ArrayWheelAdapter<String>? = null

    private var mMinAdapter: ArrayWheelAdapter<String>? = null
    private var mLatestMinAdapter: ArrayWheelAdapter<String>? = null

    /**
     * Nine date labels in the form "MM月dd日 suffix": index 0 carries 今天, index 1 carries 明天, and
     * the rest carry a weekday from getWeek. The first six characters are the MM月dd日 prefix that
     * the parsing code cuts out.
     */
    private val mDateData = mutableListOf<String>()
    /**
     * Hours from the earliest bookable hour up to 23点, used while the first date is selected;
     * refilled by initHourMin.
     */
    private val mCurrentHourData = mutableListOf<String>()
    /**
     * Minutes from the earliest bookable five-minute mark up to 55分, used for the first hour of
     * the first date; refilled by initHourMin.
     */
    private val mCurrentMinData = mutableListOf<String>()

    /**
     * Full 00点 to 23点 list; it stays empty until a date other than the first is chosen on either
     * date wheel.
     */
    private val mHourData = mutableListOf<String>()
    /**
     * Full twelve-entry minute list 00分 to 55分, cleared and refilled by several listeners before
     * use.
     */
    private val mMinData = mutableListOf<String>()


    /**
     * Set only by the tab clicks; confirm refuses to finish while it is false, so the latest tab
     * must be the one last opened.
     */
    private var mIsLatest = false

    /**
     * Nine timestamps, now plus i days, index-aligned with mDateData; confirm formats them to get
     * the yyyy-MM-dd date that replaces a label's day text.
     */
    private var mTimeList: MutableList<Long> = mutableListOf()

    override fun onCreate() {
        super.onCreate()
        // Wheels must be bound before initView and initDateData, because those set adapters
        // through safe calls that would silently do nothing on a null field.
        mDateWv = findViewById(R.id.dateWv)
        mHourWv = findViewById(R.id.hourWv)
        mMinWv = findViewById(R.id.minWv)

        mLatestDateWv = findViewById(R.id.latestDateWv)
        mLatestHourWv = findViewById(R.id.latestHourWv)
        mLatestMinWv = findViewById(R.id.latestMinWv)

        mEarliestLl = findViewById(R.id.earliestLl)
        mLatestLl = findViewById(R.id.latestLl)

        // initView has to run first: it binds the time labels that initHourMin(true) writes the
        // starting time into.
        initView()
        initDateData()
    }

    /**
     * Binds the tab labels and installs the tab, cancel and confirm click handlers; all wheel
     * syncing for the latest panel is set up inside the latest tab handler.
     */
    private fun initView() {


        mEarliestTv = findViewById(R.id.earliestTv)
        mLatestTv = findViewById(R.id.latestTv)
        mEarliestTimeTv = findViewById(R.id.earliestTimeTv)
        mLatestTimeTv = findViewById(R.id.latestTimeTv)


        // Earliest tab: shows the earliest panel, swaps the highlight colours, then moves the
        // earliest wheels to match the text in the earliest time label.
        findViewById<RelativeLayout>(R.id.earliestRl).clickWithDuration {
            mIsLatest = false
            mEarliestLl?.visible()
            mLatestLl?.gone()

            mEarliestTv?.setBackgroundResource(R.drawable.shape_40_2fd07_24a497)
            mEarliestTv?.setTextColor(ColorUtils.getColor(R.color.white))

            mLatestTv?.setBackgroundResource(R.drawable.shape_box_40_ccc_white)
            mLatestTv?.setTextColor(ColorUtils.getColor(R.color.c_333333))

            mEarliestTimeTv?.setTextColor(ColorUtils.getColor(R.color.c_2ed071))
            mLatestTimeTv?.setTextColor(ColorUtils.getColor(R.color.c_333333))


            //展示面板日期时间
            val timeTxt = mEarliestTimeTv?.text.toString()

            // Labels end in "HH:mm", so the last five characters give the hour and the last two
            // the minute; "今天 09:35" yields "09点" and "35分", matching the wheel entries. A label
            // shorter than five characters would throw here.
            val hourTxt = "${timeTxt.substring(timeTxt.length - 5, timeTxt.length - 3)}点"
            val minTxt = "${timeTxt.substring(timeTxt.length - 2, timeTxt.length)}分"


            // On today the hour wheel shows mCurrentHourData, so the match is searched there. The
            // loops do not break, and if no entry matches, the wheel keeps its current position.
            if (timeTxt.contains("今天")) {
                mDateWv?.currentItem = 0
                for (i in mCurrentHourData.indices) {
                    if (mCurrentHourData[i] == hourTxt) {
                        mHourWv?.currentItem = i
                    }
                }
                for (i in mCurrentMinData.indices) {
                    if (mCurrentMinData[i] == minTxt) {
                        mMinWv?.currentItem = i
                    }
                }
            } else if (timeTxt.contains("明天")) {
                // Tomorrow is date index 1 and uses the full hour and minute lists.
                mDateWv?.currentItem = 1
                for (i in mHourData.indices) {
                    if (mHourData[i] == hourTxt) {
                        mHourWv?.currentItem = i
                    }
                }
                for (i in mMinData.indices) {
                    if (mMinData[i] == minTxt) {
                        mMinWv?.currentItem = i
                    }
                }
            } else {


                // Other dates start with the six-character MM月dd日 prefix, such as "06月12日", which
                // is found inside the matching mDateData label with contains.
                val dayTxt = timeTxt.substring(0, 6)

                for (i in mDateData.indices) {
                    if (mDateData[i].contains(dayTxt)) {
                        mDateWv?.currentItem = i
                    }
                }
                for (i in mHourData.indices) {
                    if (mHourData[i] == hourTxt) {
                        mHourWv?.currentItem = i
                    }
                }
                for (i in mMinData.indices) {
                    if (mMinData[i] == minTxt) {
                        mMinWv?.currentItem = i
                    }
                }
            }




        }


        // Latest tab: shows the latest panel, trims the latest hour and minute wheels to start at
        // the time in the latest label, then registers change listeners on the three latest
        // wheels.
        findViewById<RelativeLayout>(R.id.latestRl).clickWithDuration {
            mIsLatest = true

            mEarliestLl?.gone()
            mLatestLl?.visible()

            mEarliestTv?.setBackgroundResource(R.drawable.shape_box_40_ccc_white)
            mEarliestTv?.setTextColor(ColorUtils.getColor(R.color.c_333333))


            mLatestTv?.setBackgroundResource(R.drawable.shape_40_2fd07_24a497)
            mLatestTv?.setTextColor(ColorUtils.getColor(R.color.white))
            mEarliestTimeTv?.setTextColor(ColorUtils.getColor(R.color.c_333333))
            mLatestTimeTv?.setTextColor(ColorUtils.getColor(R.color.c_2ed071))


            //展示面板日期时间
            val timeTxt = mLatestTimeTv?.text.toString()

            val hourTxt = "${timeTxt.substring(timeTxt.length - 5, timeTxt.length - 3)}点"
            val minTxt = "${timeTxt.substring(timeTxt.length - 2, timeTxt.length)}分"


            // The branch follows the earliest date wheel, not the latest one. With the first date
            // selected and label "今天 14:40", the latest hours become the tail of mCurrentHourData
            // from 14点 and the latest minutes the tail from 40分, each selected at index 0.
            if (mDateWv?.currentItem == 0) {
                for (i in mCurrentHourData.indices) {
                    if (mCurrentHourData[i] == hourTxt) {
                        mLatestHourAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mCurrentHourData.subList(i, mCurrentHourData.size)))
                        mLatestHourWv?.setViewAdapter(mLatestHourAdapter)
                        mLatestHourWv?.currentItem = 0
                    }
                }
                for (i in mCurrentMinData.indices) {
                    if (mCurrentMinData[i] == minTxt) {
                        mLatestMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mCurrentMinData.subList(i, mCurrentMinData.size)))
                        mLatestMinWv?.setViewAdapter(mLatestMinAdapter)
                        mLatestMinWv?.currentItem = 0
                    }
                }


            } else {
                // For any other date the same trimming runs over the full lists; the hour wheel's
                // position is not reset in this branch.
                for (i in mHourData.indices) {
                    if (mHourData[i] == hourTxt) {
                        mLatestHourAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mHourData.subList(i, mHourData.size)))
                        mLatestHourWv?.setViewAdapter(mLatestHourAdapter)

                    }
                }
                for (i in mMinData.indices) {
                    if (mMinData[i] == minTxt) {
                        mLatestMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mMinData.subList(i, mMinData.size)))
                        mLatestMinWv?.setViewAdapter(mLatestMinAdapter)
                        mLatestMinWv?.currentItem = 0

                    }
                }


            }


            // Latest date listener: rewrites the latest label from the new date and the current
            // latest hour and minute, then rebuilds the latest hour and minute lists. Errors such
            // as a null currentItem hitting !! are caught and printed.
            mLatestDateWv?.addChangingListener { _, _, newValue ->
                try {
                    // newValue indexes mLatestDateAdapter, which after an earliest date change is
                    // the tail of mDateData starting at the earliest date, so the text must come
                    // from that adapter.
                    val date = mLatestDateAdapter?.getItemText(newValue).toString()
                    val hour = mLatestHourAdapter?.getItemText(mLatestHourWv?.currentItem!!).toString().replace("点", "")
                    val min = mLatestMinAdapter?.getItemText(mLatestMinWv?.currentItem!!).toString().replace("分", "")

                    if (date.contains("今天")) {
                        mLatestTimeTv?.text = buildString {
                            append("今天 ")
                            append(hour)
                            append(":")
                            append(min)
                        }
                    } else if (date.contains("明天")) {
                        mLatestTimeTv?.text = buildString {
                            append("明天 ")
                            append(hour)
                            append(":")
                            append(min)
                        }
                    } else {
                        mLatestTimeTv?.text = buildString {
                            append(date.substring(0, 6))
                            append(" ")
                            append(hour)
                            append(":")
                            append(min)
                        }
                    }

                    // The current clock hour is used below to preselect the hour when a later date
                    // opens the full 24-hour list.
                    val currentHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
                    Logger.e(">>>>>>>>>>>>>>>>>>>> 最晚时间 hours $currentHour")
                    // Index 0 of the latest date list is the earliest date, so the hour and minute
                    // lists are again cut from the restricted lists at the hourTxt and minTxt
                    // captured when the tab was clicked.
                    if (newValue == 0) {
                        for (i in mCurrentHourData.indices) {
                            if (mCurrentHourData[i] == hourTxt) {
                                mLatestHourAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mCurrentHourData.subList(i, mCurrentHourData.size)))
                                mLatestHourWv?.setViewAdapter(mLatestHourAdapter)
                                mLatestHourWv?.currentItem = 0
                            }
                        }
                        for (i in mCurrentMinData.indices) {
                            if (mCurrentMinData[i] == minTxt) {
                                mLatestMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mCurrentMinData.subList(i, mCurrentMinData.size)))
                                mLatestMinWv?.setViewAdapter(mLatestMinAdapter)
                                mLatestMinWv?.currentItem = 0
                            }
                        }
                    } else {
                        //小时
                        mHourData.clear()
                        // Because the list runs 0 to 23 in order, currentHourIndex ends up equal
                        // to currentHour; at 14:xx it is 14, the "14点" entry.
                        var currentHourIndex = 0
                        for (i in 0 until 24) {
                            if (i == currentHour) {
                                currentHourIndex = i
                            }

                            if (i < 10) {
                                mHourData.add("0${i}点")
                            } else {
                                mHourData.add("${i}点")
                            }
                        }
                        mLatestHourAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mHourData))
                        mLatestHourWv?.setViewAdapter(mLatestHourAdapter)
                        mLatestHourWv?.currentItem = currentHourIndex

                        //分
                        mMinData.clear()
                        // Produces 00分, then 05分, 10分 … 55分: the filter keeps the multiples of
                        // five in 5..55, giving twelve entries in all.
                        mMinData.add("00分")
                        for (m in 5 until 56) {
                            if (m % 5 == 0) {
                                if (m == 5) {
                                    mMinData.add("0${m}分")
                                } else {
                                    mMinData.add("${m}分")
                                }
                            }
                        }
                        mLatestMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mMinData))
                        mLatestMinWv?.setViewAdapter(mLatestMinAdapter)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Moving the latest hour back to its first entry on the first date restores the
            // restricted minute list, while any later hour or day offers all twelve five-minute
            // slots.
            mLatestHourWv?.addChangingListener { _, _, newValue ->
                if (newValue == 0 && mDateWv?.currentItem == 0 && mLatestDateWv?.currentItem == 0) {
                    mLatestMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mCurrentMinData))
                    mLatestMinWv?.setViewAdapter(mLatestMinAdapter)
                } else {
                    //分
                    mMinData.clear()

                    mMinData.add("00分")
                    for (m in 5 until 56) {
                        if (m % 5 == 0) {

                            if (m == 5) {
                                mMinData.add("0${m}分")
                            } else {
                                mMinData.add("${m}分")
                            }
                        }
                    }
                    mLatestMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mMinData))
                    mLatestMinWv?.setViewAdapter(mLatestMinAdapter)
                }


                // Reads through the adapters just replaced above, so the minute text comes from
                // the new minute list at the wheel's current position.
                try {
                    val date = mLatestDateAdapter?.getItemText(mLatestDateWv?.currentItem!!).toString()
                    val hour = mLatestHourAdapter?.getItemText(newValue).toString().replace("点", "")

                    val min = mLatestMinAdapter?.getItemText(mLatestMinWv?.currentItem!!).toString().replace("分", "")

                    if (date.contains("今天")) {
                        mLatestTimeTv?.text = buildString {
                            append("今天 ")
                            append(hour)
                            append(":")
                            append(min)
                        }
                    } else if (date.contains("明天")) {
                        mLatestTimeTv?.text = buildString {
                            append("明天 ")
                            append(hour)
                            append(":")
                            append(min)
                        }
                    } else {
                        mLatestTimeTv?.text = buildString {
                            append(date.substring(0, 6))
                            append(" ")
                            append(hour)
                            append(":")
                            append(min)
                        }
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            // Latest minute listener: only rewrites the latest label; no lists change.
            mLatestMinWv?.addChangingListener { _, _, newValue ->
                try {
                    val date = mLatestDateAdapter?.getItemText(mLatestDateWv?.currentItem!!).toString()
                    val hour = mLatestHourAdapter?.getItemText(mLatestHourWv?.currentItem!!).toString().replace("点", "")
                    val min = mLatestMinAdapter?.getItemText(newValue).toString().replace("分", "")
                    if (date.contains("今天")) {
                        mLatestTimeTv?.text = buildString {
                            append("今天 ")
                            append(hour)
                            append(":")
                            append(min)
                        }
                    } else if (date.contains("明天")) {
                        mLatestTimeTv?.text = buildString {
                            append("明天 ")
                            append(hour)
                            append(":")
                            append(min)
                        }
                    } else {
                        mLatestTimeTv?.text = buildString {
                            append(date.substring(0, 6))
                            append(" ")
                            append(hour)
                            append(":")
                            append(min)
                        }
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }




        }

        // Cancel closes the popup without calling the listener.
        findViewById<TextView>(R.id.timeCancel).clickWithDuration {
            dismiss()
        }

        // Confirm turns both labels into full date-times and reports them; it stops with a toast
        // unless the latest tab is active.
        findViewById<TextView>(R.id.timeConfirm).clickWithDuration {
            if (!mIsLatest) {
                ToastUtils.show("请选择最晚时间")
                return@clickWithDuration
            }



            var mStartDateTime = ""
            var mEndDateTime = ""
            var mStartDate: String
            var mEndDate: String

            // mDateFormat uses the same pattern as initDateData, so formatting a mTimeList entry
            // reproduces the six-character prefix found in the labels.
            val mYearFormat = SimpleDateFormat("yyyy-MM-dd")
            val mDateFormat = SimpleDateFormat("MM月dd日")


            // Today's word is replaced by today's yyyy-MM-dd date, so "今天 09:35" becomes that date
            // followed by " 09:35".
            if (mEarliestTimeTv?.text.toString().contains("今天")) {
                //时间拼接年份
                mStartDate = mEarliestTimeTv?.text.toString().replace("今天", mYearFormat.format(System.currentTimeMillis()))
                mStartDateTime = mStartDate
            } else if (mEarliestTimeTv?.text.toString().contains("明天")) {
                //时间拼接年份
                mStartDate = mEarliestTimeTv?.text.toString().replace("明天", mYearFormat.format(mTimeList[1]))
                mStartDateTime = mStartDate
            } else {
                // For other dates, each of the nine days is formatted and compared with the label
                // prefix; on a match the prefix is swapped for the full date. With no match,
                // mStartDateTime stays an empty string.
                for (index in mTimeList.indices) {
                    if (mEarliestTimeTv?.text.toString().substring(0, 6) == mDateFormat.format(mTimeList[index])) {
                        //时间拼接年份
                        mStartDate = mEarliestTimeTv?.text.toString().replace(mEarliestTimeTv?.text.toString().substring(0, 6), mYearFormat.format(mTimeList[index]))
                        mStartDateTime = mStartDate
                    }
                }
            }


            if (mLatestTimeTv?.text.toString().contains("今天")) {
                //时间拼接年份
                mEndDate = mLatestTimeTv?.text.toString().replace("今天", mYearFormat.format(System.currentTimeMillis()))
                mEndDateTime = mEndDate
            } else if (mLatestTimeTv?.text.toString().contains("明天")) {
                //时间拼接年份
                mEndDate = mLatestTimeTv?.text.toString().replace("明天", mYearFormat.format(mTimeList[1]))
                mEndDateTime = mEndDate
            } else {
                // Same conversion for the latest label; an unmatched prefix leaves mEndDateTime
                // empty.
                for (index in mTimeList.indices) {
                    if (mLatestTimeTv?.text.toString().substring(0, 6) == mDateFormat.format(mTimeList[index])) {
                        //时间拼接年份
                        mEndDate = mLatestTimeTv?.text.toString().replace(mLatestTimeTv?.text.toString().substring(0, 6), mYearFormat.format(mTimeList[index]))
                        mEndDateTime = mEndDate
                    }
                }
            }
            // showTime joins the two values with "-"; since the dates themselves contain hyphens,
            // callers that need each end should use the separate arguments.
            listener.onChoice("$mStartDateTime-$mEndDateTime", mStartDateTime, mEndDateTime)
            dismiss()
        }




    }


    /**
     * Builds the nine date labels and timestamps, seeds the hour and minute wheels through
     * initHourMin(true), and installs the listeners on the three earliest wheels.
     */
    private fun initDateData() {

        //天数 用于获取当天日期
        val dateFormat = SimpleDateFormat("MM月dd日")
        for (i in 0 until 9) {

            // The day offset is computed in Int; the largest, 8 * 86,400,000 = 691,200,000, fits
            // below Int.MAX_VALUE before it is added to the Long time.
            mTimeList.add(System.currentTimeMillis() + i * 24 * 60 * 60 * 1000)

            if (i == 0) {
                mDateData.add(dateFormat.format(System.currentTimeMillis()) + " 今天")
            } else if (i == 1) {
                mDateData.add(dateFormat.format(System.currentTimeMillis() + 24 * 60 * 60 * 1000) + " 明天")
            } else {
                mDateData.add(dateFormat.format(System.currentTimeMillis() + i * 24 * 60 * 60 * 1000) + " " + getWeek(System.currentTimeMillis() + i * 24 * 60 * 60 * 1000))
            }

        }

        // Both date wheels start with the whole nine-day list; initHourMin may replace both
        // adapters straight after.
        mDateAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mDateData))
        mDateWv?.setViewAdapter(mDateAdapter)
        mLatestDateAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mDateData))
        mLatestDateWv?.setViewAdapter(mLatestDateAdapter)

        // Writes the initial labels and the restricted lists. When the rounded time passes 23:59,
        // it also swaps both date adapters for a shorter list.
        initHourMin(true)

        // Earliest date listener: the latest date list becomes the tail from the chosen index, so
        // the latest date cannot come before the earliest; choosing index 3 leaves six dates.
        mDateWv?.addChangingListener { _, _, newValue ->

            mLatestDateAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mDateData.subList(newValue, mDateData.size)))
            mLatestDateWv?.setViewAdapter(mLatestDateAdapter)


            try {
                // The hour and minute are read from the current adapters before they are rebuilt
                // below, so the labels use the lists of the previously selected date. A bare "5"
                // is padded to "05".
                val hour = mHourAdapter?.getItemText(mHourWv?.currentItem!!).toString().replace("点", "")
                var min = mMinAdapter?.getItemText(mMinWv?.currentItem!!).toString().replace("分", "")
                if (min == "5") {
                    min = "05"
                }
                // The date text comes from mDateAdapter, the same adapter that newValue indexes.
                val date = mDateAdapter?.getItemText(mDateWv?.currentItem!!).toString()
                if (date.contains("今天")) {
                    mEarliestTimeTv?.text = buildString {
                        append("今天 ")
                        append(hour)
                        append(":")
                        append(min)
                    }
                    mLatestTimeTv?.text = buildString {
                        append("今天 ")
                        append(hour)
                        append(":")
                        append(min)
                    }
                } else if (date.contains("明天")) {
                    mEarliestTimeTv?.text = buildString {
                        append("明天 ")
                        append(hour)
                        append(":")
                        append(min)
                    }
                    mLatestTimeTv?.text = buildString {
                        append("明天 ")
                        append(hour)
                        append(":")
                        append(min)
                    }

                } else {

                    mEarliestTimeTv?.text = buildString {
                        append(mDateAdapter?.getItemText(mDateWv?.currentItem!!).toString().substring(0, 6))
                        append(" ")
                        append(hour)
                        append(":")
                        append(min)
                    }
                    mLatestTimeTv?.text = buildString {
                        append(mDateAdapter?.getItemText(mDateWv?.currentItem!!).toString().substring(0, 6))
                        append(" ")
                        append(hour)
                        append(":")
                        append(min)
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Back on the first date, initHourMin(false) rebuilds the restricted lists without
            // touching the labels.
            if (newValue == 0) {
                //获当前时分
                initHourMin(false)

            } else {
                // Any later date offers all 24 hours, with the earliest hour wheel preselected at
                // the current clock hour.
                val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY];

                //小时
                mHourData.clear()
                var currentHourIndex = 0
                for (i in 0 until 24) {
                    if (i == hour) {
                        currentHourIndex = i
                    }

                    if (i < 10) {
                        mHourData.add("0${i}点")
                    } else {
                        mHourData.add("${i}点")
                    }

                }
                mHourAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mHourData))
                mHourWv?.setViewAdapter(mHourAdapter)
                mHourWv?.currentItem = currentHourIndex

                // The latest hour wheel gets the same full list but keeps whatever position it
                // had.
                mLatestHourAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mHourData))
                mLatestHourWv?.setViewAdapter(mLatestHourAdapter)


                //分
                mMinData.clear()

                // Rebuilds the full minute list for both minute wheels, which now offer every
                // five-minute slot.
                mMinData.add("00分")
                for (m in 5 until 56) {
                    if (m % 5 == 0) {
                        if (m == 5) {
                            mMinData.add("0${m}分")
                        } else {
                            mMinData.add("${m}分")
                        }
                    }
                }
                mMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mMinData))
                mMinWv?.setViewAdapter(mMinAdapter)
                mLatestMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mMinData))
                mLatestMinWv?.setViewAdapter(mLatestMinAdapter)

            }
        }

        // Earliest hour listener: rewrites both labels to the new hour, then rebuilds the earliest
        // minute list and the latest hour and minute lists so the latest choice starts at or after
        // the earliest.
        mHourWv?.addChangingListener { _, _, newValue ->
            try {

                // Only the six-character MM月dd日 prefix is kept, for dates that are neither today
                // nor tomorrow.
                val date = mDateAdapter?.getItemText(mDateWv?.currentItem!!).toString().substring(0, 6)
                val hour = mHourAdapter?.getItemText(mHourWv?.currentItem!!).toString().replace("点", "")

                var min = mMinAdapter?.getItemText(mMinWv?.currentItem!!).toString().replace("分", "")
                if (min == "5") {
                    min = "05"
                }
                val dateLabel = mDateAdapter?.getItemText(mDateWv?.currentItem!!).toString()

                if (dateLabel.contains("今天")) {
                    mEarliestTimeTv?.text = buildString {
                        append("今天 ")
                        append(hour)
                        append(":")
                        append(min)
                    }
                    mLatestTimeTv?.text = buildString {
                        append("今天 ")
                        append(hour)
                        append(":")
                        append(min)
                    }


                } else if (dateLabel.contains("明天")) {
                    mEarliestTimeTv?.text = buildString {
                        append("明天 ")
                        append(hour)
                        append(":")
                        append(min)
                    }
                    mLatestTimeTv?.text = buildString {
                        append("明天 ")
                        append(hour)
                        append(":")
                        append(min)
                    }

                } else {
                    mEarliestTimeTv?.text = "$date $hour:$min"
                    mLatestTimeTv?.text = "$date $hour:$min"
                }


                //由于修改开始时间结束时间也跟着修改
                mMinData.clear()
                mMinData.add("00分")
                for (m in 5 until 56) {
                    if (m % 5 == 0) {

                        if (m == 5) {
                            mMinData.add("0${m}分")
                        } else {
                            mMinData.add("${m}分")
                        }
                    }
                }
                // Hour index 0 on the first date is the earliest bookable hour, so the minute wheel
                // goes back to the restricted minute list.
                if (newValue == 0 && mDateWv?.currentItem == 0) {

                    // Latest hours are mCurrentHourData from index 0 up to, but not including, its
                    // last entry: a list 14点..23点 gives 14点..22点.
                    mLatestHourAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mCurrentHourData.subList(newValue, mCurrentHourData.size - 1)))
                    mLatestHourWv?.setViewAdapter(mLatestHourAdapter)
                    mLatestHourWv?.currentItem = 0

                    //分
                    mMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mCurrentMinData))
                    mMinWv?.setViewAdapter(mMinAdapter)
                    mMinWv?.currentItem = 0

                    // currentItem was just set to 0, so minIndex is always 2 and the latest
                    // minutes start two slots later. With mCurrentMinData 40分..55分, subList(2, 3)
                    // leaves only 50分; a list of two or fewer entries falls back to the full list.
                    val minIndex = mMinWv?.currentItem!! + 2
                    if (minIndex >= mCurrentMinData.size) {
                        mLatestMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mMinData))
                        mLatestMinWv?.setViewAdapter(mLatestMinAdapter)
                        mLatestMinWv?.currentItem = 0
                    } else {
                        mLatestMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mCurrentMinData.subList(minIndex, mCurrentMinData.size - 1)))
                        mLatestMinWv?.setViewAdapter(mLatestMinAdapter)
                        mLatestMinWv?.currentItem = 0
                    }


                } else {
                    //小时
                    val hourData = if (mDateWv?.currentItem == 0) mCurrentHourData else mHourData
                    mLatestHourAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(hourData.subList(newValue, hourData.size - 1)))
                    mLatestHourWv?.setViewAdapter(mLatestHourAdapter)
                    mLatestHourWv?.currentItem = 0


                    //分
                    mMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mMinData))
                    mMinWv?.setViewAdapter(mMinAdapter)
                    mMinWv?.currentItem = 0

                    mLatestMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mMinData))
                    mLatestMinWv?.setViewAdapter(mLatestMinAdapter)
                    mLatestMinWv?.currentItem = 0

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Earliest minute listener: rewrites both labels with the new minute, then trims the
        // latest minute wheel to start at it.
        mMinWv?.addChangingListener { _, _, newValue ->
            try {

                val date = mDateAdapter?.getItemText(mDateWv?.currentItem!!).toString().substring(0, 6)
                val hour = mHourAdapter?.getItemText(mHourWv?.currentItem!!).toString().replace("点", "")
                var min = mMinAdapter?.getItemText(newValue).toString().replace("分", "")
                if (min == "5") {
                    min = "05"
                }
                val dateLabel = mDateAdapter?.getItemText(mDateWv?.currentItem!!).toString()
                if (dateLabel.contains("今天")) {
                    mEarliestTimeTv?.text = buildString {
                        append("今天 ")
                        append(hour)
                        append(":")
                        append(min)
                    }
                    mLatestTimeTv?.text = buildString {
                        append("今天 ")
                        append(hour)
                        append(":")
                        append(min)
                    }
                } else if (dateLabel.contains("明天")) {
                    mEarliestTimeTv?.text = buildString {
                        append("明天 ")
                        append(hour)
                        append(":")
                        append(min)
                    }
                    mLatestTimeTv?.text = buildString {
                        append("明天 ")
                        append(hour)
                        append(":")
                        append(min)
                    }

                } else {
                    mEarliestTimeTv?.text = "$date $hour:$min"
                    mLatestTimeTv?.text = "$date $hour:$min"
                }
                // The latest minutes start at the chosen earliest minute. They come from today's
                // restricted list at the first hour of the first date and from the full list
                // otherwise, and the last entry is left out as in the hour listener.
                if (mDateWv?.currentItem == 0 && mHourWv?.currentItem == 0) {
                    //今天
                    mLatestMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mCurrentMinData.subList(newValue, mCurrentMinData.size - 1)))
                    mLatestMinWv?.setViewAdapter(mLatestMinAdapter)
                    mLatestMinWv?.currentItem = 0
                } else {
                    // With the full list and newValue 3 (15分), the latest minutes become 15分
                    // through 50分.
                    mLatestMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mMinData.subList(newValue, mMinData.size - 1)))
                    mLatestMinWv?.setViewAdapter(mLatestMinAdapter)
                    mLatestMinWv?.currentItem = 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }


    /**
     * 获取当前分钟 判断应该从哪里开始
     */
    private fun initHourMin(isCurrent: Boolean) {
        // minO ranges from 30 to 89, because the clock minute is 0..59.
        val minO = Calendar.getInstance()[Calendar.MINUTE] + 30
        var minN = "00"
        var hour: Int
        val min: Int
        Logger.e(">>>>>>>>>>>>>>>>>>>>>>>>> 当前min ： $minO")
        // At 55 or more the time moves into the next hour. At 14:40, minO is 70, so hour 15 and
        // min 10 round to "今天 15:10". At 14:27, minO is 57, so min is -3 and rounds up to 5,
        // giving 15:05.
        if (minO >= 55) {

            hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY] + 1
            Logger.e(">>>>>>>>>>>>>>>>>>>>>>>>> 当前hours ： $hour")
            min = minO - 60
            if (isCurrent) {

                minN = when (minRounding(min).toString()) {
                    "5" -> {
                        "05"
                    }
                    "0" -> {
                        "00"
                    }
                    else -> {
                        minRounding(min).toString()
                    }
                }
                // hour exceeds 23 only when the current hour is 23, so the start moves to tomorrow
                // at 00 plus the rounded minute.
                if (hour > 23) {
                    mEarliestTimeTv?.text = "明天 00:$minN"
                    mLatestTimeTv?.text = "明天 00:$minN"
                } else {
                    val hourN = if (hour < 10) "0$hour" else "$hour"
                    mEarliestTimeTv?.text = "今天 $hourN:$minN"
                    mLatestTimeTv?.text = "今天 $hourN:$minN"
                }

            }

            //从当前时间开始的数据
            mCurrentMinData.clear()
            // startMin is never below 5, because minRounding returns 5 for min values of 5 or
            // less, and the largest min in this branch, 29, rounds to 30.
            val startMin = minRounding(min)
            // Minute options start at the rounded minute and step by 5 up to 55; with startMin = 10
            // the list is 10分 through 55分. Only 5 needs a leading zero here because startMin is never
            // below 5.
            for (m in startMin until 56) {
                if (m % 5 == 0) {

                    if (m == 5) {
                        mCurrentMinData.add("0${m}分")
                    } else {
                        mCurrentMinData.add("${m}分")
                    }
                }
            }


            mMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mCurrentMinData))
            mLatestMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mCurrentMinData))
        } else {
            // Here minO is 30..54 and stays in the current hour; at 10:12, minO 42 rounds to 45,
            // giving "今天 10:45".
            hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            min = minRounding(minO)
            Logger.e(">>>>>>>>>>>>>>>>>>>>>>>>> 四舍五入之后min ： $min")

            if (isCurrent) {
                minN = when (min.toString()) {
                    "5" -> {
                        "05"
                    }
                    "0" -> {
                        "00"
                    }
                    else -> {
                        min.toString()
                    }
                }
                val hourN = if (hour < 10) "0$hour" else "$hour"
                mEarliestTimeTv?.text = buildString {
                    append("今天 ")
                    append(hourN)
                    append(":")
                    append(minN)
                }
                mLatestTimeTv?.text = buildString {
                    append("今天 ")
                    append(hourN)
                    append(":")
                    append(minN)
                }
            }

            //从当前时间开始的数据
            mCurrentMinData.clear()
            // min is 30..55 in this branch, so the list holds the five-minute marks from min to
            // 55.
            for (m in min until 56) {
                if (m % 5 == 0) {

                    if (m == 0) {
                        mCurrentMinData.add("0${m}分")
                    } else if (m == 5) {
                        mCurrentMinData.add("0${m}分")
                    } else {
                        mCurrentMinData.add("${m}分")
                    }
                }
            }

            mMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mCurrentMinData))
            mLatestMinAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mCurrentMinData))
        }


        // Only the earliest minute wheel is moved back to its first entry; the latest minute wheel
        // keeps its position.
        mMinWv?.setViewAdapter(mMinAdapter)
        mLatestMinWv?.setViewAdapter(mLatestMinAdapter)
        mMinWv?.currentItem = 0


        //小时
        mCurrentHourData.clear()
        // Past 23:59 the date adapters drop index 0 and the last label, leaving seven dates,
        // indices 1..7 of mDateData. From here the adapter indices sit one below the mDateData and
        // mTimeList indices.
        if (hour > 23) {


            mDateAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mDateData.subList(1, mDateData.size - 1)))
            mDateWv?.setViewAdapter(mDateAdapter)

            mLatestDateAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mDateData.subList(1, mDateData.size - 1)))
            mLatestDateWv?.setViewAdapter(mLatestDateAdapter)


            for (i in 0 until 24) {
                if (i < 10) {
                    mCurrentHourData.add("0${i}点")
                } else {
                    mCurrentHourData.add("${i}点")
                }
            }


        } else {
            // Hours run from the start hour to 23; hour 15 gives nine entries, 15点..23点.
            for (i in hour until 24) {
                if (i < 10) {
                    mCurrentHourData.add("0${i}点")
                } else {
                    mCurrentHourData.add("${i}点")
                }
            }

        }



        // Both hour wheels get the same restricted list, and only the earliest one is set back to
        // its first entry.
        mHourAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mCurrentHourData))
        mLatestHourAdapter = ArrayWheelAdapter(context, CollectionUtil.list2Array(mCurrentHourData))

        mHourWv?.setViewAdapter(mHourAdapter)
        mLatestHourWv?.setViewAdapter(mLatestHourAdapter)
        mHourWv?.currentItem = 0
    }


    /**
     * 给定的整数有小到大排列，数字和给定数字比较，返回比给定数字大的数字，超过最大范围则返回0
     */
    private fun minRounding(min: Int): Int {
        return when {
            min <= 5 -> {
                5
            }
            min <= 10 -> {
                10
            }
            min <= 15 -> {
                15
            }
            min <= 20 -> {
                20
            }
            min <= 25 -> {
                25
            }
            min <= 30 -> {
                30
            }
            min <= 35 -> {
                35
            }
            min <= 40 -> {
                40
            }
            min <= 45 -> {
                45
            }
            min <= 50 -> {
                50
            }
            min <= 55 -> {
                55
            }
            else -> {
                // Values over 60 are also logged before returning 0.
                if (min > 60) {
                    Logger.e("目前不支持...")
                }
                0
            }
        }
    }

    //传入时间的毫秒数，获取星期信息
    private fun getWeek(dataLong: Long): String {
        var week = ""
        val longDate = SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒").format(Date(dataLong))
        var c: Int
        try {
            val date: Date = SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒").parse(longDate)
            val cal = Calendar.getInstance()
            cal.time = date
            c = cal[Calendar.DAY_OF_WEEK]
        } catch (e: ParseException) {
            e.printStackTrace()
            c = 0
        }
        when (c) {
            Calendar.SUNDAY -> week = "周日"
            Calendar.MONDAY -> week = "周一"
            Calendar.TUESDAY -> week = "周二"
            Calendar.WEDNESDAY -> week = "周三"
            Calendar.THURSDAY -> week = "周四"
            Calendar.FRIDAY -> week = "周五"
            Calendar.SATURDAY -> week = "周六"
        }
        return week
    }

    /**
     * The layout must contain every view id looked up in onCreate and initView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_time_picker_tailwind
    }


    /**
     * Receives the confirmed range: showTime is "start-end". Each end is "yyyy-MM-dd HH:mm", or
     * empty when its label's day matched no entry in mTimeList.
     */
    interface OnDateChoiceListener {
        fun onChoice(showTime: String, earliestTime: String, latestTime: String)
    }


}
