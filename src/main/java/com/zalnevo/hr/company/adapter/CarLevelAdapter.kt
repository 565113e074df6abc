/*
 * Binds DictGroupBean items into car-level boxes, with dictValue as the text. isSelect chooses
 * between the selected-box background with green text and the plain box drawable with dark text.
 * Selection lives on the items, so whoever flips isSelect has to notify the adapter for the change
 * to show.
 */
package com.zalnevo.hr.company.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.DictGroupBean

class CarLevelAdapter(data: MutableList<DictGroupBean>) :
    BaseQuickAdapter<DictGroupBean, BaseViewHolder>(R.layout.item_car_level,data){
    override fun convert(holder: BaseViewHolder, item: DictGroupBean) {
        holder.setText(R.id.itemCarLevelTv,item.dictValue)
        if (item.isSelect){
            holder.setBackgroundResource(R.id.itemCarLevel,R.mipmap.icon_select_box)
                .setTextColorRes(R.id.itemCarLevelTv,R.color.c_2ed071)
        }else{
            holder.setBackgroundResource(R.id.itemCarLevel,R.drawable.shape_box_4_ccc_white)
                .setTextColorRes(R.id.itemCarLevelTv,R.color.c_333333)
        }
    }
}
