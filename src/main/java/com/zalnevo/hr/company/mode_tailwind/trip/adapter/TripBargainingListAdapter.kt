/*
 * Binds each bargain record in the nested list of a trip row, which the parent fills with every
 * record after the first. Each row gets a bordered background if it is first in this list, a state
 * label by ownership, action buttons, a remark row, and click handlers that post the record to the
 * same "bargaining" and "receiving" LiveEventBus channels as the parent's inline record.
 */
package com.zalnevo.hr.company.mode_tailwind.trip.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.mode_tailwind.trip.TripBargainRecordsBean

class TripBargainingListAdapter(data: MutableList<TripBargainRecordsBean.WaysTravelBargainRecord.BothSideBargainRecord>) :
    BaseQuickAdapter<TripBargainRecordsBean.WaysTravelBargainRecord.BothSideBargainRecord, BaseViewHolder>(
        R.layout.item_trip_bargaining_list,
        data
    ) {

    override fun convert(
        holder: BaseViewHolder,
        item: TripBargainRecordsBean.WaysTravelBargainRecord.BothSideBargainRecord
    ) {
        // Position 0 here is the second record of the trip overall, since the parent drops the
        // first; it alone gets the bordered background.
        when (holder.layoutPosition) {
            0 -> {
                holder.setBackgroundResource(R.id.itemBargainingLl, R.drawable.shape_box_8_2fd071_white)
            }
            else -> {
                holder.setBackgroundResource(R.id.itemBargainingLl, R.drawable.shape_bg_8_white)
            }
        }
        when {
            // Buttons show only for the other side's offer with bargainState 1; for example, isOwn
            // 0 with bargainState 2, or isOwn 1 with any state, hides them.
            item.isOwn == 0 && item.bargainState == 1 -> {
                holder.setGone(R.id.btnCl, false)
            }
            else -> {
                holder.setGone(R.id.btnCl, true)
            }
        }
        when {
            item.isOwn == 1 -> {
                holder.setText(R.id.stateTv, "我的报价")
                    .setTextColorRes(R.id.stateTv, R.color.c_226aff)
                    .setBackgroundResource(R.id.stateRl, R.drawable.shape_bg_4_e8f0ff)
            }
            else -> {
                holder.setText(R.id.stateTv, "对方报价")
                    .setTextColorRes(R.id.stateTv, R.color.c_ff8a36)
                    .setBackgroundResource(R.id.stateRl, R.drawable.shape_bg_4_fff1e5)
            }
        }

        holder.setText(R.id.itemOfferTime, item.createTime)
            .setText(R.id.itemOffer, "${item.bargainPrice}元")
            .setText(R.id.remarks, "\b\b\b\b\b\b\b\b${item.remark}")


        when {
            // Null and empty remarks both hide the remarks row.
            item.remark.isNullOrEmpty() -> {
                holder.setGone(R.id.remarksLl, true)
            }
            else -> {
                holder.setGone(R.id.remarksLl, false)
            }
        }

        holder.getView<RelativeLayout>(R.id.bargainingRl)
            .clickWithDuration {
                // Each tap posts this row's item, captured at bind time, so the observer receives
                // the exact record displayed.
                LiveEventBus.get<TripBargainRecordsBean.WaysTravelBargainRecord.BothSideBargainRecord>("bargaining").post(item)
            }

        holder.getView<TextView>(R.id.orderReceivingTv)
            .clickWithDuration {
                LiveEventBus.get<TripBargainRecordsBean.WaysTravelBargainRecord.BothSideBargainRecord>("receiving").post(item)
            }
    }
}
