// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry here serves: the layout floats over
// the activity's content, can be dragged and settles at a side edge.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import kotlin.math.abs

class EasyFloat private constructor(private val activity: Activity) {

    private var layoutId = 0
    private var invokeView: ((View) -> Unit)? = null
    private var sidePattern: SidePattern? = null
    private var tag: String? = null
    private var dragEnable = true
    private var animator: DefaultAnimator? = null
    private var x = 0
    private var y = 0

    fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
        this.layoutId = layoutId
        this.invokeView = invokeView
    }

    /** The float is part of the activity, so it shows only while the activity does. */
    fun setShowPattern(showPattern: ShowPattern) = this
    fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }
    fun setTag(tag: String) = apply { this.tag = tag }
    fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

    /** The float is a view of the activity, whose window already handles the keyboard. */
    fun hasEditText(hasEditText: Boolean) = this
    fun setAnimator(animator: DefaultAnimator) = apply { this.animator = animator }
    fun setLocation(x: Int, y: Int) = apply {
        this.x = x
        this.y = y
    }

    /** Adds the float; a float with the same tag already in this activity stays the only one. */
    fun show() {
        // The float is a child of this activity's content view, so it is gone on other screens and
        // the show pattern is ignored, unlike EasyFloat, whose FOREGROUND pattern makes a system
        // float window that needs the overlay permission and stays over the app's activities.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        if (tag != null && content.findViewWithTag<View>(tag) != null) return
        val float = FloatLayout(activity)
        float.tag = tag
        LayoutInflater.from(activity).inflate(layoutId, float, true)
        float.translationX = x.toFloat()
        float.translationY = y.toFloat()
        content.addView(float, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        invokeView?.invoke(float)
        animator?.enter(float)
    }

    /** Passes taps to its views; takes over a touch that moves, then follows the finger. */
    @SuppressLint("ViewConstructor", "ClickableViewAccessibility")
    private inner class FloatLayout(context: Context) : FrameLayout(context) {
        private val slop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var startX = 0f
        private var startY = 0f

        override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            if (!dragEnable) return false
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                downX = event.rawX
                downY = event.rawY
                startX = translationX
                startY = translationY
            }
            return event.actionMasked == MotionEvent.ACTION_MOVE &&
                (abs(event.rawX - downX) > slop || abs(event.rawY - downY) > slop)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (!dragEnable) return false
            val parent = parent as View
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    translationX = (startX + event.rawX - downX).coerceIn(0f, (parent.width - width).toFloat())
                    translationY = (startY + event.rawY - downY).coerceIn(0f, (parent.height - height).toFloat())
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (sidePattern == SidePattern.RESULT_HORIZONTAL) {
                    animate().translationX(if (translationX + width / 2 < parent.width / 2) 0f else (parent.width - width).toFloat()).start()
                }
            }
            return true
        }
    }

    companion object {
        fun with(activity: Activity) = EasyFloat(activity)
    }
}
