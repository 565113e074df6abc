/*
 * Binds each OrderSeekBean to one row of item_inquiry: text fields, a nested tag list, remarks, a
 * separator, owner-dependent buttons, a state badge and a bargaining section. On every bind the
 * nested RecyclerView gets a fresh FlowLayoutManager and a fresh TextAdapter, so a recycled holder
 * drops the tags of its earlier item. isOwn and bargainNum together decide whether the bargaining
 * block is shown.
 */
package com.zalnevo.hr.company.mode_tailwind.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnevo.hr.common.manager.FlowLayoutManager
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.adapter.TextAdapter
import com.zalnevo.hr.company.bean.OrderSeekBean

/**
 * 询单
 */
class InquiryAdapter(data: MutableList<OrderSeekBean>) : BaseQuickAdapter<OrderSeekBean, BaseViewHolder>(
    R.layout.item_inquiry,data) {

    override fun convert(holder:BaseViewHolder, item: OrderSeekBean) {

        // The cost is rentFee followed by 元, e.g. 120 gives "120元".
        holder.setText(R.id.orderIdTv,item.orderId)
                .setText(R.id.startAddressTv,item.startAddr)
                .setText(R.id.endAddressTv,item.endAddr)
                .setText(R.id.earlyStartTimeTv,item.earlyStartTime)
                .setText(R.id.lastStartTimeTv,item.lastStartTime)
                .setText(R.id.orderCostTv,"${item.rentFee}元")


        val itemRv = holder.getView<RecyclerView>(R.id.itemRv)

        itemRv.layoutManager = FlowLayoutManager()

        // The adapter starts from an empty list and is attached at once, so each bind shows only
        // this item's tags.
        val textAdapter = TextAdapter(ArrayList()).apply {

            itemRv.adapter = this

        }

        // Tags appear in this order: level names, type names, then rider count; e.g. riderNum 3
        // adds "3人".
        textAdapter.addData(item.carLevelNames)
        textAdapter.addData(item.carTypeNames)
        textAdapter.addData("${item.riderNum}人")



        if (item.remark.isNullOrEmpty())
        {
            holder.setGone(R.id.remarksLl,true)
        }
        else
        {
            holder.setGone(R.id.remarksLl,false)
                    .setText(R.id.remarksTv,item.remark)
        }

        if (holder.layoutPosition == 0)
        {
            holder.setGone(R.id.lineV,true)
        }
        else
        {
            holder.setGone(R.id.lineV,false)
        }

        // Own orders (isOwn 1) show the view button and hide the accept button. Every other value
        // shows the reverse.
        if (item.isOwn == 1)
        {
            holder.setGone(R.id.orderLookTv,false)
                    .setGone(R.id.orderReceivingTv,true)
        }
        else
        {
            holder.setGone(R.id.orderLookTv,true)
                    .setGone(R.id.orderReceivingTv,false)
        }

        // Each of states 1 to 4 sets its own label, text colour and background. Other values set
        // none of them.
        when(item.state)
        {
            1->
            {
                holder.setText(R.id.stateTv,"待接单")
                        .setTextColorRes(R.id.stateTv,R.color.c_226aff)
                        .setBackgroundResource(R.id.stateRl,R.drawable.shape_bg_4_e8f0ff)
            }
            2->
            {
                holder.setText(R.id.stateTv,"进行中")
                        .setTextColorRes(R.id.stateTv,R.color.c_2ed071)
                        .setBackgroundResource(R.id.stateRl,R.drawable.shape_bg_4_f1fbf7)
            }
            3->
            {
                holder.setText(R.id.stateTv,"已取消")
                        .setTextColorRes(R.id.stateTv,R.color.c_333333)
                        .setBackgroundResource(R.id.stateRl,R.drawable.shape_bg_4_f5f5f5)
            }
            4->
            {
                holder.setText(R.id.stateTv,"已完成")
                        .setTextColorRes(R.id.stateTv,R.color.c_ff8a36)
                        .setBackgroundResource(R.id.stateRl,R.drawable.shape_bg_4_fff1e5)
            }
        }

        // The count badge appears only when bargainNum is positive; zero or a negative value hides
        // it.
        if (item.bargainNum > 0)
        {
            holder.setGone(R.id.bargainingNumTv,false)
                    .setText(R.id.bargainingNumTv,"${item.bargainNum}")
        }
        else
        {
            holder.setGone(R.id.bargainingNumTv,true)
        }

        // For own orders the bargaining block shows only when bargainNum is positive. For other
        // orders it is always shown, even with no count.
        if (item.isOwn == 1)
        {
            if (item.bargainNum > 0)
            {
                holder.setGone(R.id.bargainingRl,false)
            }
            else
            {
                holder.setGone(R.id.bargainingRl,true)
            }
        }
        else
        {
            holder.setGone(R.id.bargainingRl,false)
        }

    }
}
