/*
 * Binds each RelyCompanyListBean to an item_fleet row and shows only its relyCompanyName in
 * fleetNameTv. FleetActivity supplies and replaces the list itself.
 */
package com.zalnevo.hr.company.mode_main.fleet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.RelyCompanyListBean

class FleetAdapter(data: MutableList<RelyCompanyListBean>) :
    BaseQuickAdapter<RelyCompanyListBean, BaseViewHolder>(R.layout.item_fleet, data) {
    override fun convert(holder: BaseViewHolder, item: RelyCompanyListBean) {
        holder.setText(R.id.fleetNameTv, item.relyCompanyName)
    }
}
