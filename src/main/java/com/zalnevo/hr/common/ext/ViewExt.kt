/*
 * Extensions that toggle and query a View's visibility, attach click listeners that pass the view
 * back typed as itself, set its size, and debounce clicks. The debounced click keeps its state on
 * each view as two tags, the minimum interval and the time of the last accepted click, keyed by
 * two resource ids from the navigation library's R. So separate views never share debounce state.
 */
package com.zalnevo.hr.common.ext

import android.view.View
import android.view.ViewGroup
import com.amap.api.navi.R

/**
 * @Description  视图隐藏、显示等
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

val View.isGone get() = visibility == View.GONE

fun View.isVisible() = visibility == View.VISIBLE

fun View.isInvisible() = visibility == View.INVISIBLE

/**
 * 点击事件
 * @receiver View
 * @param block T
 */
fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener { block(this) }
}

//两次点击的最小间隔
private var <T : View> T.delayTime: Long
    get() = getTag(R.id.collapsed) as? Long ?: 0
    set(value) {
        setTag(R.id.collapsed, value)
    }

//上一次点击时间
private var <T : View> T.lastClickTime: Long
    get() = getTag(R.id.expanded) as? Long ?: 0
    set(value) {
        setTag(R.id.expanded, value)
    }

/**
 * 两次间隔必须大于 delayTime
 * @receiver T
 * @return Boolean
 */
private fun <T : View> T.canClick(): Boolean {
    var flag: Boolean
    val currentTime = System.currentTimeMillis()
    // The tags start out absent and read as 0, so the first click passes. With delayTime 500 and a
    // last accepted click at 1000, a click at 1400 gives 400 and is dropped. lastClickTime stays
    // at 1000, so a click at 1500 passes.
    flag = currentTime - lastClickTime >= delayTime
    if (flag) lastClickTime = currentTime
    return flag
}

/**
 * 防抖动
 * @receiver T
 * @param delayTime T 两次点击的间隔
 * @param block T
 */
fun <T : View> T.clickWithDuration(delayTime: Long = 500L, block: (T) -> Unit) {
    // Calling this again replaces the listener and the interval but keeps the stored last click
    // time.
    this.delayTime = delayTime
    setOnClickListener {
        if (canClick()) block(this)
    }
}


//设置宽高
fun View.widthAndHeight(width: Int, height: Int): View {
    // Returns the receiver so calls can be chained.
    var params = layoutParams
    if (params == null) {
        // Both sizes are overwritten below.
        params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    params.width = width
    params.height = height
    layoutParams = params
    return this
}
