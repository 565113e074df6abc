/*
 * Fires ClickableSpans in a TextView on tap: the touch point is mapped to a character offset, taps
 * past the end of a line are swallowed, a span under the tap is clicked on ACTION_UP, and
 * everything else goes to LinkMovementMethod.
 */
package com.zalnevo.hr.common.view

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * 自定义LinkMovementMethod,重写OnTouchEvent,模拟对TextView点击事件
 */
class TextViewLinkMovementMethod : LinkMovementMethod() {
    /**
     * Cache for getInstance; because it is a per-object field, each instance keeps its own.
     */
    private var sInstance: TextViewLinkMovementMethod? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // These steps convert view coordinates to layout coordinates by removing the padding
            // and adding the scroll.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            var line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // `line` is reused to hold the x pixel of the offset's leading edge; with the first
            // character's width added, 200 + 30 gives a cutoff of 230 px.
            line = layout.getPrimaryHorizontal(off).toInt()
            val temp = if (widget.text.isNotEmpty()) widget.text[0].toString() else ""
            val maxLineLength = line + widget.paint.measureText(temp).toInt()
            if (x > maxLineLength) {
                return true
            }
            val sLink = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (sLink.isNotEmpty()) {
                // ACTION_DOWN is consumed as well, so the gesture stays with this method.
                if (action == MotionEvent.ACTION_UP) {
                    sLink[0].onClick(widget)
                }
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    fun getInstance(): TextViewLinkMovementMethod {
        if (sInstance == null) {
            sInstance = TextViewLinkMovementMethod()
        }
        return sInstance!!
    }

}
