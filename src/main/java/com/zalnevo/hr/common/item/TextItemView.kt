/*
 * Builds a label and value display row. The constructor inflates common_text_item_layout into this
 * LinearLayout. It sets the start text, end text and hint from the ItemView attributes, along with
 * the visibility of the end icon, divider and tip. The setters later replace the text, hint or
 * colour of startTv and endTv, and getEndText reads the shown value back.
 */
package com.zalnevo.hr.common.item

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalnevo.hr.common.R
import kotlinx.android.synthetic.main.common_text_item_layout.view.*

/**
 * 简约风信息展示
 */
class TextItemView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.common_text_item_layout, this, true)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView)

        val startStr = typeArray.getString(R.styleable.ItemView_startText)
        val endStr = typeArray.getString(R.styleable.ItemView_endText)
        val endHintStr = typeArray.getString(R.styleable.ItemView_endHintText)
        val isShowIcon = typeArray.getBoolean(R.styleable.ItemView_isShowEndIcon, true)
        val isShowLine = typeArray.getBoolean(R.styleable.ItemView_isShowLine, true)
        // When an attribute is absent, the icon and divider default to visible and the tip to
        // hidden.
        val isShowTipTv = typeArray.getBoolean(R.styleable.ItemView_isShowTip, false)

        startTv.text = startStr
        endTv.text = endStr
        endTv.hint = endHintStr
        if (isShowIcon) {
            endIv.visibility = View.VISIBLE
        } else {
            endIv.visibility = View.GONE
        }

        if (isShowLine) {
            textViewLine.visibility = View.VISIBLE
        } else {
            textViewLine.visibility = View.GONE
        }

        if (isShowTipTv) {
            tipTv.visibility = View.VISIBLE
        } else {
            tipTv.visibility = View.GONE
        }

        typeArray.recycle()
    }

    /**
     * 界面重新赋值
     */
    fun setStartTv(startStr: String) {
        startTv.text = startStr
    }

    /**
     * 赋值StartTv的颜色
     */
    fun setStartTvColor(color: String) {
        startTv.setTextColor(Color.parseColor(color))
    }

    /**
     * 界面重新赋值
     */
    fun setEndTv(endStr: String?) {
        // Accepts null, which clears the text so that the hint shows.
        endTv.text = endStr
    }

    fun setEndHint(hint: String) {
        endTv.hint = hint
    }

    /**
     * 赋值EndTv的颜色
     */
    fun setEndTvColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        endTv.setTextColor(Color.parseColor(color))
    }

    /**
     * 获取endTv上的Text
     */
    fun getEndText(): String {
        // Returns the text only, never the hint, so an empty field gives "".
        return endTv.text.toString()
    }
}
