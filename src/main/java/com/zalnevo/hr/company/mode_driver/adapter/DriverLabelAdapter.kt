/*
 * Shows each label string in itemTxt of one item_txt_tip row; toMutableList copies the caller's
 * list, so adapter edits leave the original untouched.
 */
package com.zalnevo.hr.company.mode_driver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnevo.hr.company.R

/**
 * The label chips of a driver row.
 */
class DriverLabelAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_txt_tip, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.itemTxt, item)
    }
}
