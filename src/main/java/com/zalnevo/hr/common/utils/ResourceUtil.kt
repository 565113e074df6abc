/*
 * Inflates a layout with the application context; the parent only supplies layout params, and the
 * view is never attached to it.
 */
package com.zalnevo.hr.common.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zalnevo.hr.common.app

object ResourceUtil {

    fun inflate(@LayoutRes layoutResId: Int, viewGroup: ViewGroup?): View {
        return LayoutInflater.from(app).inflate(layoutResId, viewGroup, false)

    }
}
