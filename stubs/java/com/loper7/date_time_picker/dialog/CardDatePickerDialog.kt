// Stand-in for CardDatePickerDialog (com.loper7.date_time_picker), which no registry here serves: a
// dialog with a NumberPicker for each displayed field that hands the chosen time to setOnChoose.
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import java.util.Calendar

/**
 * This stub is a plain Dialog built from android NumberPickers, unlike the library, whose dialog
 * is a bottom sheet with its own wheel picker.
 */
class CardDatePickerDialog private constructor(context: Context, private val options: Builder) : Dialog(context) {

    /** The chosen time; fields finer than the finest displayed one are zero. */
    private val calendar = Calendar.getInstance().apply { set(Calendar.MILLISECOND, 0) }
    private val pickers = arrayOfNulls<NumberPicker>(FIELDS.size)
    private val thisYear = calendar.get(Calendar.YEAR)

    init {
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val finest = options.displayType.maxOrNull() ?: FIELDS.lastIndex
        for (i in finest + 1..FIELDS.lastIndex) calendar.set(FIELDS[i], 0)
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad / 2)
        }
        box.addView(TextView(context).apply {
            text = options.title
            textSize = 17f
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(options.themeColor)
            gravity = Gravity.CENTER
        })
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        for (i in FIELDS.indices) if (i in options.displayType) {
            pickers[i] = NumberPicker(context).apply {
                setOnValueChangedListener { _, _, value -> set(i, value) }
                row.addView(this)
            }
        }
        box.addView(row)
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        if (options.backNow) buttons.addView(button("回到今天", Color.GRAY) {
            val now = Calendar.getInstance()
            for (i in FIELDS.indices) if (pickers[i] != null) set(i, now.get(FIELDS[i]) + if (i == 1) 1 else 0)
        })
        buttons.addView(button("取消", Color.GRAY) { dismiss() })
        buttons.addView(button(options.chooseText, options.themeColor) {
            dismiss()
            options.onChoose?.invoke(calendar.timeInMillis)
        })
        box.addView(buttons)
        setContentView(box)
        refresh()
    }

    /** Sets field [i] to the picker value [value] (months count from 1). */
    private fun set(i: Int, value: Int) {
        if (i == 2) calendar.set(Calendar.DAY_OF_MONTH, value)
        else {
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(FIELDS[i], if (i == 1) value - 1 else value)
            calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        }
        refresh()
    }

    private fun refresh() {
        val ranges = arrayOf(thisYear - 10..thisYear + 10, 1..12, 1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 0..23, 0..59, 0..59)
        for (i in FIELDS.indices) pickers[i]?.apply {
            minValue = ranges[i].first
            maxValue = ranges[i].last
            value = calendar.get(FIELDS[i]) + if (i == 1) 1 else 0
        }
    }

    private fun button(text: String, color: Int, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        textSize = 16f
        setTextColor(color)
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setOnClickListener { onClick() }
    }

    class Builder(private val context: Context) {
        internal var title = ""
        /** The fields to show: 0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second. */
        internal var displayType: List<Int> = FIELDS.indices.toList()
        internal var themeColor = Color.BLACK
        internal var backNow = true
        internal var chooseText = "确定"
        internal var onChoose: ((Long) -> Unit)? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setDisplayType(types: MutableList<Int>) = apply { displayType = types }
        fun setThemeColor(color: Int) = apply { themeColor = color }
        fun showBackNow(show: Boolean) = apply { backNow = show }
        fun setOnChoose(text: String = "确定", listener: (Long) -> Unit) = apply {
            chooseText = text
            onChoose = listener
        }
        fun build() = CardDatePickerDialog(context, this)
    }

    companion object {
        private val FIELDS = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)

        fun builder(context: Context) = Builder(context)
    }
}
