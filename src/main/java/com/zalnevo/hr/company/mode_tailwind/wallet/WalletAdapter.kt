/*
 * Binds wallet balance-change records to rows of the item_wallet layout, with convert called once
 * per row each time a recycled row is shown. The amount, order, record number and time are copied
 * as given, while the numeric type and state codes become Chinese labels and, for state, a text
 * color and background. A type or state code outside the listed cases sets nothing, so the
 * recycled row keeps the previous item's text there.
 */
package com.zalnevo.hr.company.mode_tailwind.wallet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.AccountChangeBean

class WalletAdapter(data: MutableList<AccountChangeBean>) :
    BaseQuickAdapter<AccountChangeBean, BaseViewHolder>(R.layout.item_wallet, data) {
    override fun convert(holder: BaseViewHolder, item: AccountChangeBean) {
        // When both parts are strings, a mark of "+" and an amount of "50.00" show as "+50.00".
        holder.setText(R.id.streamMoneyTv, item.changeMark + item.changeAmount)
            .setText(R.id.relationOrderTv, item.relOrder)
            .setText(R.id.streamNumTv, item.changeRecordId)
            .setText(R.id.streamTimeTv, item.createTime)

        // Both branches set visibility on purpose, because a recycled row may still carry the
        // hidden or shown state of an earlier item.
        if (item.relOrder.isNullOrEmpty()) {
            holder.setGone(R.id.relationOrderLl, true)
        } else {
            holder.setGone(R.id.relationOrderLl, false)
        }

        // Code 1 shows order income, 2 order expense, 3 top-up, 4 withdrawal and 5 refund.
        when (item.changeType) {
            1 -> { //'变更类型：1订单收入 2订单支出 3充值 4提现 5退款',
                holder.setText(R.id.streamTypeTv, "订单收入")
            }

            2 -> {
                holder.setText(R.id.streamTypeTv, "订单支出")
            }

            3 -> {
                holder.setText(R.id.streamTypeTv, "充值")
            }

            4 -> {
                holder.setText(R.id.streamTypeTv, "提现")
            }

            5 -> {
                holder.setText(R.id.streamTypeTv, "退款")
            }
        }

        // Codes 1, 2 and 4 each set a label, a text color and a matching background together, and
        // there is no case for 3.
        when (item.state) {
            1 -> { //出账状态：1申请中 2已完成 4已驳回
                holder.setText(R.id.stateTv, "申请中")
                    .setTextColorRes(R.id.stateTv, R.color.c_226aff)
                    .setBackgroundResource(R.id.stateRl, R.drawable.shape_bg_4_e8f0ff)
            }

            2 -> {
                holder.setText(R.id.stateTv, "已完成")
                    .setTextColorRes(R.id.stateTv, R.color.c_ff8a36)
                    .setBackgroundResource(R.id.stateRl, R.drawable.shape_bg_4_fff1e5)
            }

            4 -> {
                holder.setText(R.id.stateTv, "已驳回")
                    .setTextColorRes(R.id.stateTv, R.color.c_2ed071)
                    .setBackgroundResource(R.id.stateRl, R.drawable.shape_bg_4_f1fbf7)
            }
        }
    }

}
