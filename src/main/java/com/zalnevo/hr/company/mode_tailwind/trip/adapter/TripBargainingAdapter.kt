/*
 * Binds each trip bargain row of the list: the way name is masked, the addresses and rent fee are
 * shown, and the first bargain record is laid out inline with its state label and buttons. The
 * remaining records go into a nested TripBargainingListAdapter, which the lookRl row expands and
 * collapses. Taps on the bargain and receive controls post the tapped record to the LiveEventBus
 * channels "bargaining" and "receiving", where observers outside these adapters act on it. Because
 * rows are recycled, each visibility is set in both branches on every bind.
 */
package com.zalnevo.hr.company.mode_tailwind.trip.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.mode_tailwind.trip.TripBargainRecordsBean

class TripBargainingAdapter(data: MutableList<TripBargainRecordsBean.WaysTravelBargainRecord>) :
    BaseQuickAdapter<TripBargainRecordsBean.WaysTravelBargainRecord, BaseViewHolder>(
        R.layout.item_trip_bargaining,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: TripBargainRecordsBean.WaysTravelBargainRecord) {

        // The flag is reset to false on every bind, and the row with it, so the first tap after a
        // rebind always expands.
        var isBookLook = false
        // Each bind starts collapsed, with the open arrow shown and the nested list gone, matching
        // the false flag above; the click listener below then flips both together.
        holder.setImageResource(R.id.itemArrowIv, R.mipmap.icon_open).setGone(R.id.bargainingListRv, true)
        holder.getView<RelativeLayout>(R.id.lookRl).clickWithDuration {
            isBookLook = !isBookLook
            if (isBookLook) {
                holder.setImageResource(R.id.itemArrowIv, R.mipmap.icon_put_away)
                    .setGone(R.id.bargainingListRv, false)
            } else {
                holder.setImageResource(R.id.itemArrowIv, R.mipmap.icon_open)
                    .setGone(R.id.bargainingListRv, true)
            }
        }
        // Up to two characters are kept at each end, fewer for a short name so that some stay
        // hidden. For example, "abcdef" becomes "ab****ef", "abcd" becomes "a****d" and "ab"
        // becomes "****".
        val keep = ((item.wayName.length - 1) / 2).coerceAtMost(2)
        val nameStart: String = item.wayName.take(keep)
        val nameEnd: String = item.wayName.takeLast(keep)
        //用户名前后各保留2个字符，中间用****隐藏
        holder.setText(R.id.wayNameTv, "${nameStart}****${nameEnd}")
            .setText(R.id.startAddressTv, item.startAddr)
            .setText(R.id.endAddressTv, item.endAddr)
            .setText(R.id.reserveCostTv, item.rentFee.toString())


        // Only a non-empty record list fills the firstLl block; the record at index 0 is shown
        // inline and the rest are nested.
        if (!item.bothSideBargainRecordList.isNullOrEmpty() && item.bothSideBargainRecordList.size >= 1) {
            holder.setGone(R.id.firstLl, false)

            /**
             * 第一个所在的Item
             */
            val firstRecord = item.bothSideBargainRecordList[0]
            when {
                // The inline buttons are hidden for the user's own offer or when bargainState is
                // 2; any other record shows them.
                firstRecord.isOwn == 1 || firstRecord.bargainState == 2 -> {
                    holder.setGone(R.id.btnCl, true)
                }
                else -> {
                    holder.setGone(R.id.btnCl, false)
                }
            }
            holder.setText(R.id.itemOfferTime, firstRecord.createTime)
                .setText(R.id.itemOffer, "${firstRecord.bargainPrice}元")
                .setText(R.id.remarks, "\b\b\b\b\b\b\b\b${firstRecord.remark}")
            // A null or empty remark hides the remarks row, so only records with a remark show it.
            if (item.bothSideBargainRecordList[0].remark.isNullOrEmpty()) {
                holder.setGone(R.id.remarksLl, true)
            } else {
                holder.setGone(R.id.remarksLl, false)
            }
            holder.getView<RelativeLayout>(R.id.bargainingRl)
                .clickWithDuration {
                    // The listener captures firstRecord from this bind, so a tap posts the record
                    // currently shown in this row.
                    LiveEventBus.get<TripBargainRecordsBean.WaysTravelBargainRecord.BothSideBargainRecord>("bargaining").post(firstRecord)
                }
            holder.getView<TextView>(R.id.orderReceivingTv)
                .clickWithDuration {
                    LiveEventBus.get<TripBargainRecordsBean.WaysTravelBargainRecord.BothSideBargainRecord>("receiving").post(firstRecord)
                }
            when {
                // An isOwn of 1 gets the blue "my quote" label; every other value, including 0,
                // gets the orange label for the other side's quote.
                item.bothSideBargainRecordList[0].isOwn == 1 -> {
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

            /**
             * 其他item的数据
             */
            val otherList = item.bothSideBargainRecordList.drop(1).toMutableList()
            // A new nested adapter is attached on each bind and holds the records after the first;
            // for a list of three records it gets two.
            holder.getView<RecyclerView>(R.id.bargainingListRv)
                .adapter =
                TripBargainingListAdapter(otherList)
            // The expand row appears only when there is something to expand: a single record
            // leaves otherList empty and hides lookRl.
            if (otherList.size >= 1) {
                holder.setGone(R.id.lookRl, false)
            } else {
                holder.setGone(R.id.lookRl, true)
            }
        } else {
            // Without records there is neither an inline offer nor anything to expand, so both are
            // hidden.
            holder.setGone(R.id.firstLl, true)
            holder.setGone(R.id.lookRl, true)
        }
    }
}
