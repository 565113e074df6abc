/*
 * Builds a labelled text input row. The constructor inflates common_edit_item_layout into this
 * LinearLayout and copies the EditItemView attributes into the label, hint, unit and divider.
 * Unlike EditCostItemView, it installs no filters or watcher in code, so setEndTv and inputText do
 * no checking of their own.
 */
package com.zalnevo.hr.common.item

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalnevo.hr.common.R
import kotlinx.android.synthetic.main.common_edit_item_layout.view.*

/**
 * 简约风信息编辑
 */
class EditItemView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.common_edit_item_layout, this, true)
        // A missing string attribute leaves its view empty, and the divider is shown unless
        // isShowEditLine is false.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.EditItemView)

        val startStr = typeArray.getString(R.styleable.EditItemView_editStartText)
        val endHint = typeArray.getString(R.styleable.EditItemView_inputHint)
        val isShowLine = typeArray.getBoolean(R.styleable.EditItemView_isShowEditLine, true)
        val unitStr = typeArray.getString(R.styleable.EditItemView_unit)

        editStartTv.text = startStr
        endEt.hint = endHint
        unitTv.text = unitStr

        if (isShowLine) {
            editViewLine.visibility = View.VISIBLE
        } else {
            editViewLine.visibility = View.GONE
        }

        // Recycled only after all four values are read, so the TypedArray must not be used after
        // this line.
        typeArray.recycle()
    }

    /**
     * 赋值StartTv
     */
    fun setStartTv(startStr: String) {
        editStartTv.text = startStr
    }

    /**
     * 赋值StartTv的颜色
     */
    fun setStartTvColor(color: String) {
        editStartTv.setTextColor(Color.parseColor(color))
    }

    /**
     * 赋值EndTv
     */
    fun setEndTv(endStr: String) {
        endEt.setText(endStr)
    }

    /**
     * 赋值EndTv颜色
     */
    fun setEndTvColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        endEt.setTextColor(Color.parseColor(color))
    }

    /**
     * 获取输入输入框值
     */
    fun inputText(): String {
        return endEt.text.toString()
    }
}
