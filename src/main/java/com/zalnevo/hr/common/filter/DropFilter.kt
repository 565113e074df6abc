/*
 * Walks the range from start to end one code point at a time and keeps each code point that drops
 * rejects. The kept text replaces the typed or pasted range.
 */
package com.zalnevo.hr.common.filter

import android.text.InputFilter
import android.text.Spanned

/** Removes from typed or pasted text each character (code point) that [drops] matches. */
abstract class DropFilter(private val drops: (Int) -> Boolean) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var i = start
        while (i < end) {
            val c = Character.codePointAt(source, i)
            if (!drops(c)) kept.appendCodePoint(c)
            i += Character.charCount(c)
        }
        // null accepts the input unchanged.
        return if (kept.length == end - start) null else kept
    }
}
