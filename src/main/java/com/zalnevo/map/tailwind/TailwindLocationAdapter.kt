/*
 * Binds each PositionItem to an item_location row, showing its POI name, a description line and a
 * tick icon picked by isSelect.
 */
package com.zalnevo.map.tailwind

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnevo.map.PositionItem
import com.zalnevo.map.R

class TailwindLocationAdapter(data: MutableList<PositionItem>) : BaseQuickAdapter<PositionItem, BaseViewHolder>(R.layout.item_location, data) {

    override fun convert(holder: BaseViewHolder, item: PositionItem) {
        // Only the current location shows the bare address; any other item puts province and city
        // in front, so province "P", city "C" and address "Rd 1" read "PCRd 1".
        holder.setText(R.id.tv_location_name, item.poiName).setText(R.id.tv_location_name_dec, if (item.isMyLocation) item.address else (item.provinceName + item.cityName + item.address))

        if (item.isSelect) {
            holder.setImageResource(R.id.iv_position_select, R.drawable.map_icon_tick)
        } else {
            holder.setImageResource(R.id.iv_position_select, R.drawable.map_icon_tick_no)
        }

        // The check uses address alone, so the line is hidden when address is empty even if
        // province and city are set.
        if (item.address.isNullOrEmpty()) {
            holder.setGone(R.id.tv_location_name_dec, true)
        } else {
            holder.setGone(R.id.tv_location_name_dec, false)
        }
    }
}
