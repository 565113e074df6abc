/*
 * Binds each PositionItem to an item_location row: a title, a secondary address line, and a tick
 * icon that reflects the item's selection flag.
 */
package com.zalnevo.map

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LocationAdapter(data: MutableList<PositionItem>) :
    BaseQuickAdapter<PositionItem, BaseViewHolder>(R.layout.item_location, data) {
    override fun convert(holder: BaseViewHolder, item: PositionItem) {
        // For the user's own position only the address is shown; other items prefix it with their
        // province and city names.
        holder.setText(R.id.tv_location_name, item.poiName)
            .setText(
                R.id.tv_location_name_dec,
                if (item.isMyLocation) item.address else item.provinceName + item.cityName + item.address)
        if (item.isSelect) {
            holder.setImageResource(R.id.iv_position_select, R.drawable.map_icon_tick)
        } else {
            holder.setImageResource(R.id.iv_position_select, R.drawable.map_icon_tick_no)
        }
        // Visibility depends only on address, so an item with a province and city but no address
        // still hides the secondary line.
        if (item.address.isNullOrEmpty()) {
            holder.setGone(R.id.tv_location_name_dec, true)
        }else{
            holder.setGone(R.id.tv_location_name_dec, false)
        }
    }
}
