// Stand-in for Anko (org.jetbrains.anko), which no registry here serves: logging on android.util.Log
// and the TextView colour property.
package org.jetbrains.anko

import android.util.Log
import android.widget.TextView

interface AnkoLogger {
    /** The class's simple name, cut to the 23 characters that Log allows. */
    val loggerTag: String
        get() = DefaultImpls.getLoggerTag(this)

    object DefaultImpls {
        @JvmStatic
        fun getLoggerTag(receiver: AnkoLogger): String = receiver.javaClass.simpleName.take(23)
    }
}

/**
 * Unlike Anko, this stub skips the Log.isLoggable check, so it always logs.
 */
fun AnkoLogger.info(message: Any?) {
    Log.i(loggerTag, message.toString())
}

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

/** Same as the member, which callers reach first; the JVM name keeps clear of textColor's setter. */
@JvmName("applyTextColor")
fun TextView.setTextColor(color: Int) = setTextColor(color)
