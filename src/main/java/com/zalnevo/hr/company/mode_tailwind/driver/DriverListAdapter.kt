package com.zalnevo.hr.company.mode_tailwind.driver

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.MyDriverBean

// The given data is not handed to the base adapter; items are set later.
class DriverListAdapter (data: MutableList<MyDriverBean>) :
	BaseQuickAdapter<MyDriverBean, BaseViewHolder>(R.layout.item_my_driver) {

	/**
	 * Each row shows only the driver's name; no other field of the item is bound.
	 */
	override fun convert(holder: BaseViewHolder, item: MyDriverBean) {

		holder.setText(R.id.itemDriverName, item.driverName)

	}

}
