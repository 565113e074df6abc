/*
 * Fills one item_car_locating row per CarLocatingBean: the route, the start-time window, a model
 * line, the remark and a state badge. The book, view, bargaining and count controls are shown or
 * hidden from isOwn, state and bargainNum.
 */
package com.zalnevo.hr.company.mode_tailwind.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.CarLocatingBean

/**
 * 我的行程：同定车列表，另有议价入口（待回复时）及议价数
 */
class CarReserveAdapter(data: MutableList<CarLocatingBean>) : BaseQuickAdapter<CarLocatingBean, BaseViewHolder>(
    R.layout.item_car_locating, data) {

    override fun convert(holder: BaseViewHolder, item: CarLocatingBean) {
        // Seat 7 ends the model line with 7座 after the dash-joined series, level and type names.
        // For the buttons, isOwn 0 with state 1 shows bookCarTv and hides tripLookTv; isOwn 1, or
        // state 2, hides bookCarTv and shows tripLookTv. So for isOwn 0 or 1 exactly one of them
        // is visible. lineV is hidden on the first row, and the count is hidden when bargainNum is
        // 0 or less.
        holder.setText(R.id.startAddressTv, item.startAddr)
                .setText(R.id.endAddressTv, item.endAddr)
                .setText(R.id.earlyStartTimeTv, item.earlyStartTime)
                .setText(R.id.lastStartTimeTv, item.lastStartTime)
                .setText(R.id.orderModelTv, "${item.seriesName}-${item.carLevelName}-${item.carTypeName}-${item.seat}座")
                .setText(R.id.remarksTv, item.remark)
                .setGone(R.id.remarksLl, item.remark.isEmpty())
                .setGone(R.id.lineV, holder.layoutPosition == 0)
                .setGone(R.id.bookCarTv, item.isOwn == 1 || item.state == 2)
                .setGone(R.id.tripLookTv, item.isOwn == 0 && item.state != 2)
                .setGone(R.id.bargainingRl, item.state != 2)
                .setText(R.id.bargainingNumTv, "${item.bargainNum}")
                .setGone(R.id.bargainingNumTv, item.bargainNum <= 0)
        // Each known state sets the badge text, text colour and background together.
        when (item.state) {
            1 -> holder.setText(R.id.stateTv, "待预订")
                    .setTextColorRes(R.id.stateTv, R.color.c_226aff)
                    .setBackgroundResource(R.id.stateRl, R.drawable.shape_bg_4_e8f0ff)
            2 -> holder.setText(R.id.stateTv, "待回复")
                    .setTextColorRes(R.id.stateTv, R.color.c_ff4133)
                    .setBackgroundResource(R.id.stateRl, R.drawable.shape_bg_4_ffecea)
            3 -> holder.setText(R.id.stateTv, "已取消")
                    .setTextColorRes(R.id.stateTv, R.color.c_333333)
                    .setBackgroundResource(R.id.stateRl, R.drawable.shape_bg_4_f5f5f5)
        }
    }
}
