/*
 * Single-line text view set up for an endless marquee.
 */
package com.zalnevo.hr.company.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text that scrolls across without end (marquee), whether or not it has focus.
 */
class ScrollingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats without limit.
        marqueeRepeatLimit = -1
        isSelected = true
    }

    /**
     * TextView only runs its marquee while focused or selected. Always reporting focus keeps it
     * running when another view holds focus.
     */
    override fun isFocused() = true
}
