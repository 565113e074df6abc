// Stand-in for StatusBar (com.drake.statusbar), which no registry here serves.
package com.drake.statusbar

import android.annotation.SuppressLint
import android.view.View

/**
 * Pads the view's top by the status bar's height (or takes that padding off again with
 * [remove]); a view of fixed height grows by as much, so its content keeps its room.
 */
@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun View.statusPadding(remove: Boolean = false) {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = resources.getDimensionPixelSize(id) * if (remove) -1 else 1
    layoutParams?.let { if (it.height > 0) it.height += height }
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
}
