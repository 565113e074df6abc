/*
 * Binds a mutable list of car series to item_car_series rows, showing only each series name in
 * carName_tv; item clicks are wired by whoever owns the adapter.
 */
package com.zalnevo.hr.company.mode_tailwind.car.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.CarBrandVo

/**
 * 车系列表
 */
class CarSeriesAdapter(data: MutableList<CarBrandVo.SeriesInfo>) :
    BaseQuickAdapter<CarBrandVo.SeriesInfo, BaseViewHolder>(R.layout.item_car_series, data) {
    override fun convert(helper: BaseViewHolder, item: CarBrandVo.SeriesInfo) {
        helper.setText(R.id.carName_tv, item.seriesName)
    }
}
