package com.zalnevo.hr.company.mode_tailwind.trip

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.TripDetailsBean

class BookRecordAdapter(data: MutableList<TripDetailsBean.ShareCarBookRecordResp>) :
    BaseQuickAdapter<TripDetailsBean.ShareCarBookRecordResp, BaseViewHolder>(
        R.layout.item_book_record,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: TripDetailsBean.ShareCarBookRecordResp) {

        // layoutPosition is zero-based, so the first row reads "预订信息1".
        holder.setText(R.id.bookTitleTv, "预订信息${holder.layoutPosition + 1}")

        // This toggle state lives only in this bind's click listener. Every rebind starts again
        // from false, with the details folded.
        var isLook = false
        holder.setImageResource(R.id.itemArrowIv, R.mipmap.icon_open).setGone(R.id.bookDetailsLl, true)

        holder.getView<RelativeLayout>(R.id.lookRl).clickWithDuration {
            isLook = !isLook
            if (isLook) {
                holder.setImageResource(R.id.itemArrowIv, R.mipmap.icon_put_away)
                    .setGone(R.id.bookDetailsLl, false)
            } else {
                holder.setImageResource(R.id.itemArrowIv, R.mipmap.icon_open)
                    .setGone(R.id.bookDetailsLl, true)
            }
        }

        // The count shows only when positive. Zero or negative hides the view.
        if (item.bargainNum > 0) {
            holder.setGone(R.id.bargainingNumTv, false)
                .setText(R.id.bargainingNumTv, item.bargainNum.toString())
        } else {
            holder.setGone(R.id.bargainingNumTv, true)
        }

        // Mask the middle digits of an 11-digit phone number
        item.bookContactTel.let {

            // Numbers that are null, empty or not exactly 11 characters leave the TextView empty.
            // For example, "13812345678" becomes "138****5678".
            holder.setText(R.id.bookContactTelTv, "")
            if (!it.isNullOrEmpty()) {
                if (it.length == 11) {
                    val startPhone = it.substring(0, 3)

                    val endPhone = it.substring(7, 11)

                    holder.setText(R.id.bookContactTelTv, startPhone + "****" + endPhone)

                }
            }
        }


        // Keeps the first two characters of bookWay and the first of bookContact, or what a
        // shorter one has.
        holder.setText(R.id.bookWayTv, item.bookWay.take(2) + "******公司")
            .setText(R.id.bookContactTv, item.bookContact.take(1) + "**")
            .setText(R.id.bookTimeTv, item.bookEarlyStartTime + "-" + item.bookLastStartTime)
            .setText(R.id.bookStartAddressTv, item.startAddr)
            .setText(R.id.bookEndAddressTv, item.endAddr)
            .setText(R.id.busNumTv, "${item.riderNum}人")
            .setText(R.id.firstPriceTv, "${item.firstPrice}元")
            .setText(R.id.lastPriceTv, "${item.lastPrice}元")

        // The "元" text is set above even when lastPrice is empty. Hiding the view keeps that bare
        // unit from showing.
        item.lastPrice.let {
            if (it.isNullOrEmpty()) {
                holder.setGone(R.id.lastPriceTv, true)
            } else {
                holder.setGone(R.id.lastPriceTv, false)
            }
        }

    }
}
