/*
 * Restricts an EditText to licence-plate text by appending two filters. AllCaps runs first, so the
 * plate filter sees capitals and drops any character not allowed at its position.
 */
package com.zalnevo.keyboard

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText

/**
 * Licence-plate input on the field's own keyboard: a province abbreviation first, then capital
 * letters (no I or O) and digits.
 */
object VehicleKeyboardHelper {
    private const val PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼"
    private const val PLATE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ0123456789"

    /**
     * Keeps the field's own filters and adds upper-casing and the plate rule after them.
     */
    fun bind(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        editText.filters = editText.filters + InputFilter.AllCaps() + InputFilter { source, start, end, _, dstart, _ ->
            val kept = StringBuilder()
            for (i in start until end) {
                val c = source[i]
                // Only a character landing at position 0 is checked against PROVINCES. For
                // example, pasting A粤 into an empty field drops A and keeps 粤. Returning null
                // accepts the input as typed.
                if (c in (if (dstart + kept.length == 0) PROVINCES else PLATE_CHARS)) kept.append(c)
            }
            if (kept.length == end - start) null else kept
        }
    }
}
