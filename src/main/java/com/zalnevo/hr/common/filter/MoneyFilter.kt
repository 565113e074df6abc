/*
 * An InputFilter that allows money amounts with at most two decimals. It builds the text the edit
 * would produce, from the kept prefix, the new source and the kept suffix. It rejects the edit by
 * returning the replaced slice of dest, which leaves the field unchanged.
 */
package com.zalnevo.hr.common.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * @Description
 */
class MoneyFilter:InputFilter {

    companion object {
        //保留两位小数
        val POINT_LENGTH = 2
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val preText = dest.subSequence(0, dstart).toString()
        val endText = dest.subSequence(dend, dest.length).toString()
        val text = "$preText$source$endText"
        val dEnd = dest.subSequence(dstart, dend)
        if (text.indexOf(".") == 0){
            return dEnd
        }
        // Rejects "05" but allows "0" and "0.5".
        if (text.startsWith("0") && !text.startsWith("0.") && "0" != text) {
            return dEnd
        }
        val indexPoint = text.indexOf(".")
        // With "12.34" the point is at 2, and 2+2+2=6 exceeds the length 5, so it is accepted.
        // With "12.345" the length is 6, so it is rejected.
        if (indexPoint >= 0 && indexPoint + POINT_LENGTH + 2 <= text.length) {
            return dEnd
        }

        return source
    }
}
