/*
 * Binds each CarLocatingBean to one row of item_car_locating. convert fills the route, time and
 * model text, then sets the remark block, the first-row separator and the state badge. The state
 * switch runs last, so it can override the button visibility that isOwn set earlier.
 */
package com.zalnevo.hr.company.mode_tailwind.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.CarLocatingBean

/**
 * 定车
 */
class CarLocatingAdapter(data: MutableList<CarLocatingBean>) : BaseQuickAdapter<CarLocatingBean, BaseViewHolder>(
    R.layout.item_car_locating,data) {

    override fun convert(holder:BaseViewHolder, item:CarLocatingBean) {

        // The model text joins series, level, type and seat count with dashes, e.g. A, B, C and 5
        // give "A-B-C-5座". isOwn 1 hides the booking button and isOwn 0 hides the trip button; any
        // other value leaves both visible.
        holder.setText(R.id.startAddressTv,item.startAddr)
                .setText(R.id.endAddressTv,item.endAddr)
                .setText(R.id.earlyStartTimeTv,item.earlyStartTime)
                .setText(R.id.lastStartTimeTv,item.lastStartTime)
                .setText(R.id.orderModelTv, "${item.seriesName}-${item.carLevelName}-${item.carTypeName}-${item.seat}座")
                .setGone(R.id.bookCarTv,item.isOwn == 1)
                .setGone(R.id.tripLookTv,item.isOwn == 0)

        if (item.remark.isNullOrEmpty())
        {
            holder.setGone(R.id.remarksLl,true)
        }
        else
        {
            holder.setGone(R.id.remarksLl,false)
                    .setText(R.id.remarksTv,item.remark)
        }

        run {
            // layoutPosition 0 is the first row, and its lineV separator is hidden.
            if (holder.layoutPosition == 0) {
                holder.setGone(R.id.lineV, true)
            } else {
                holder.setGone(R.id.lineV, false)
            }
        }

        // Only states 1 and 2 set the label, colour and background.
        when(item.state)
        {
            1->
            {
                holder.setText(R.id.stateTv,"待预订")
                        .setTextColorRes(R.id.stateTv, R.color.c_226aff)
                        .setBackgroundResource(R.id.stateRl, R.drawable.shape_bg_4_e8f0ff)
            }
            // State 2 shows the trip button and hides the booking button, whatever isOwn set
            // above.
            2->
            {
                holder.setText(R.id.stateTv,"待回复")
                        .setTextColorRes(R.id.stateTv, R.color.c_ff4133)
                        .setBackgroundResource(R.id.stateRl, R.drawable.shape_bg_4_ffecea)
                        .setGone(R.id.tripLookTv,false)
                        .setGone(R.id.bookCarTv,true)

            }
        }

    }
}
