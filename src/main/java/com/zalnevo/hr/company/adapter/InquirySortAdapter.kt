/*
 * Shows each InquirySortBean's sortName. The selected row gets green text and a visible check
 * icon; other rows get dark text and the icon set gone. isSelect on the item is the only state
 * read, so changing it needs an adapter notify to redraw.
 */
package com.zalnevo.hr.company.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.InquirySortBean

class InquirySortAdapter (data: MutableList<InquirySortBean>):
    BaseQuickAdapter<InquirySortBean, BaseViewHolder>(R.layout.item_inquiry_sort,data){
    override fun convert(holder: BaseViewHolder, item: InquirySortBean) {
        holder.setText(R.id.sortNameTv,item.sortName)
        if (item.isSelect){
            holder.setTextColorRes(R.id.sortNameTv,R.color.c_2ed071)
                .setGone(R.id.sortChoiceIv,false)
        }else{
            holder.setTextColorRes(R.id.sortNameTv,R.color.c_333333)
                .setGone(R.id.sortChoiceIv,true)
        }
    }
}
