/*
 * Builds a labelled numeric input row. The constructor inflates common_edit_cost_layout into this
 * LinearLayout and fills the label, hint, unit and divider from the EditItemView attributes. It
 * then fits endEt with two input filters and a text watcher. The watcher removes the character
 * just typed whenever RegularUtil.isOnlyPointNumber rejects the text, and shows a toast when the
 * field reads exactly "0".
 */
package com.zalnevo.hr.common.item

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.zalnevo.hr.common.R
import com.zalnevo.hr.common.filter.EmojiFilter
import com.zalnevo.hr.common.filter.SpaceFilter
import com.zalnevo.hr.common.utils.RegularUtil
import kotlinx.android.synthetic.main.common_edit_cost_layout.view.*

/**
 * 数值输入项布局
 */
class EditCostItemView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.common_edit_cost_layout, this, true)
        // A missing string attribute comes back null and leaves that text empty, while the divider
        // defaults to shown.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.EditItemView)

        val startStr = typeArray.getString(R.styleable.EditItemView_editStartText)
        val endHint = typeArray.getString(R.styleable.EditItemView_inputHint)
        val isShowLine = typeArray.getBoolean(R.styleable.EditItemView_isShowEditLine, true)
        val unitStr = typeArray.getString(R.styleable.EditItemView_unit)

        editStartTv.text = startStr
        endEt.hint = endHint
        unitTv.text = unitStr

        // Replaces any filters set on endEt in the layout XML.
        endEt.filters = arrayOf<InputFilter>(SpaceFilter(), EmojiFilter())

        endEt.addTextChangedListener(object : TextWatcher {
            var selectionStart = 0
            var selectionEnd = 0

            override fun beforeTextChanged(s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int) {
            }

            override fun onTextChanged(s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only the exact text "0" shows the toast, and the text is kept as it is.
                if (endEt.text.toString() == "0") {
                    Toast.makeText(context, "请输入大于0的数", Toast.LENGTH_SHORT).show()
                }
                selectionStart = endEt.selectionStart
                selectionEnd = endEt.selectionEnd
                // 输入不合法时删除刚输入的字符
                if (!RegularUtil.isOnlyPointNumber(endEt.text.toString())) {
                    // An empty field is skipped, so clearing the input never deletes anything; so
                    // is a cursor at the start, where a deletion left the text and nothing was typed.
                    if (s!!.length > 0 && selectionStart > 0) {
                        // For example, typing "x" after "12" leaves the cursor at 3, so delete(2,
                        // 3) leaves "12". Changing the Editable and reassigning it both run this
                        // watcher again, so the shortened text is checked anew.
                        s.delete(selectionStart - 1, selectionEnd)
                        endEt.text = s
                        // Puts the cursor at the end, even when the removed character was typed in
                        // the middle of the text.
                        endEt.setSelection(s.length)
                    }
                }
            }
        })

        if (isShowLine) {
            editViewLine.visibility = View.VISIBLE
        } else {
            editViewLine.visibility = View.GONE
        }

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
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        editStartTv.setTextColor(Color.parseColor(color))
    }

    /**
     * 赋值EndTv
     */
    fun setEndTv(endStr: String) {
        // The text goes through the filters and watcher set up in the constructor, so "0" shows
        // the same toast as typed input.
        endEt.setText(endStr)
    }

    /**
     * 赋值EndTv颜色
     */
    fun setEndTvColor(color: String) {
        endEt.setTextColor(Color.parseColor(color))
    }

    /**
     * 获取输入输入框值
     */
    fun inputText(): String {
        return endEt.text.toString()
    }
}
