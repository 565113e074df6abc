/*
 * Renders each bidding party as one item_order_bargaining row. Its recordsLl is rebuilt with an
 * inflated item_trip_bargaining_list sub-row per offer. Each sub-row's two buttons post that
 * offer's record to LiveEventBus, leaving the handling to whoever observes those keys. mState
 * comes from setMState and affects only rows bound afterwards, so the list must be rebound after
 * changing it.
 */
package com.zalnevo.hr.company.mode_tailwind.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BargainRecordsBean.WaysBargainRecord
import com.zalnevo.hr.company.bean.BargainRecordsBean.WaysBargainRecord.BothSideBargainRecord

/**
 * 订单议价: one row per bidding company with all its offers. 议价 and 接受 post the offer on the
 * "bargaining" and "receiving" keys; they show only on the other side's open offer while the order
 * (mState) is neither cancelled (3) nor completed (4).
 */
class OrderBargainingAdapter(data: MutableList<WaysBargainRecord>) :
    BaseQuickAdapter<WaysBargainRecord, BaseViewHolder>(R.layout.item_order_bargaining, data) {

    /**
     * 0 until setMState is called; only 3 and 4 change anything here.
     */
    private var mState = 0

    fun setMState(state: Int) {
        mState = state
    }

    override fun convert(holder: BaseViewHolder, item: WaysBargainRecord) {
        //用户名前后各保留2个字符，中间用****隐藏
        holder.setText(R.id.wayNameTv, "${item.wayName.take(2)}****${item.wayName.takeLast(2)}")
        val recordsLl = holder.getView<LinearLayout>(R.id.recordsLl)
        // Holders are recycled, so the previous item's offer rows must go before the new ones are
        // added.
        recordsLl.removeAllViews()
        for (record in item.bothSideBargainRecordList) {
            // recordsLl is passed as parent without attaching, so the row gets LinearLayout
            // params; addView attaches it later.
            val row = BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_trip_bargaining_list, recordsLl, false))
            row.setText(R.id.itemOfferTime, record.createTime)
                .setText(R.id.itemOffer, "${record.bargainPrice}元")
                .setText(R.id.remarks, record.remark)
                .setGone(R.id.remarksLl, record.remark.isEmpty())
                .setGone(R.id.btnCl, record.isOwn == 1 || record.bargainState != 1 || mState == 3 || mState == 4)
            if (record.isOwn == 1) {
                row.setText(R.id.stateTv, "我的报价")
                    .setTextColorRes(R.id.stateTv, R.color.c_226aff)
                    .setBackgroundResource(R.id.stateRl, R.drawable.shape_bg_4_e8f0ff)
            } else {
                row.setText(R.id.stateTv, "对方报价")
                    .setTextColorRes(R.id.stateTv, R.color.c_ff8a36)
                    .setBackgroundResource(R.id.stateRl, R.drawable.shape_bg_4_fff1e5)
            }
            row.getView<View>(R.id.bargainingRl).clickWithDuration {
                LiveEventBus.get<BothSideBargainRecord>("bargaining").post(record)
            }
            row.getView<View>(R.id.orderReceivingTv).clickWithDuration {
                LiveEventBus.get<BothSideBargainRecord>("receiving").post(record)
            }
            recordsLl.addView(row.itemView)
        }
    }
}
