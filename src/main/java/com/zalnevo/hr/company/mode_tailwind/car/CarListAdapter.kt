/*
 * Binds each MyCarBean to an item_my_driver row and shows only its carLicense in the
 * itemDriverName view.
 */
package com.zalnevo.hr.company.mode_tailwind.car

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.MyCarBean

class CarListAdapter(data: MutableList<MyCarBean>) : BaseQuickAdapter<MyCarBean, BaseViewHolder>(R.layout.item_my_driver,data) {
    override fun convert(holder: BaseViewHolder, item: MyCarBean) {

        holder.setText(R.id.itemDriverName,item.carLicense)

    }
}
