/*
 * Binds each DriverBean into an item_driver row: the name, a combined licence and driving-age
 * line, the first entry of driverImgList as the photo, and a nested list of labels.
 */
package com.zalnevo.hr.company.mode_driver.adapter

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.DriverBean
import com.zalnevo.hr.company.utils.GlideUtil

class DriverListAdapter(data: MutableList<DriverBean>) :
    BaseQuickAdapter<DriverBean, BaseViewHolder>(R.layout.item_driver, data) {
    override fun convert(holder: BaseViewHolder, item: DriverBean) {
        holder.setText(R.id.itemDriverName, item.driver)
            .setText(R.id.itemDriverDesc, "${item.cardLevel}牌照 | ${item.driveAge}年驾龄")
        GlideUtil.loadError(context, item.driverImgList[0], holder.getView<ImageView>(R.id.itemDriverIv))
        // A new DriverLabelAdapter is attached on every bind, so a recycled row shows the labels
        // of its current item.
        holder.getView<RecyclerView>(R.id.itemDriverTips).adapter =
            DriverLabelAdapter(item.driverLabelList)

    }
}
