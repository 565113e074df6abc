/*
 * Renders each string as a tip label with green text on a rounded background.
 */
package com.zalnevo.hr.company.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnevo.hr.company.R

class TextAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_txt_tip, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        // Every item gets the same color and background; only the text varies from row to row.
        helper.setText(R.id.itemTxt, item)
            .setTextColor(R.id.itemTxt, ColorUtils.getColor(R.color.c_2ed071))//需要color对象,color对象的获取则需要ColorUtils.getColor(R.color.red)方法
            .setBackgroundResource(R.id.itemTxt, R.drawable.shape_bg_15_f1fbf7)
    }
}
