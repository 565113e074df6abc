/*
 * Falls back to the decor view when nothing has focus, because hiding the keyboard needs a window
 * token from some view in the activity's window.
 */
package com.zalnevo.hr.common.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    /** Hides the soft keyboard of the activity's window. */
    fun hideKeyBoard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
