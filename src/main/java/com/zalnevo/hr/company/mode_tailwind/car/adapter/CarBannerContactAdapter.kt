/*
 * Supplies the two row kinds of an indexed brand list. Title rows from item_brand_title show an
 * index title, and content rows from item_car_series show a CarBrandVo's brandName. Both use the
 * one VH class, which only inflates the given layout into parent without attaching it.
 */
package com.zalnevo.hr.company.mode_tailwind.car.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.CarBrandVo
import com.zalnevo.hr.company.view.indexablerv.IndexableAdapter

/**
 * 车品牌索引列表：字母标题行与品牌名行
 */
class CarBannerContactAdapter(context: Context) : IndexableAdapter<CarBrandVo>() {
    private val mInflater = LayoutInflater.from(context)

    private class VH(parent: ViewGroup, inflater: LayoutInflater, layout: Int) :
        RecyclerView.ViewHolder(inflater.inflate(layout, parent, false))

    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = VH(parent, mInflater, R.layout.item_brand_title)

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = VH(parent, mInflater, R.layout.item_car_series)

    /**
     * The cast requires the layout's root view to be a TextView, and the same holds for
     * item_car_series below.
     */
    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String) {
        (holder.itemView as TextView).text = indexTitle
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: CarBrandVo) {
        (holder.itemView as TextView).text = entity.brandName
    }
}
