/*
 * Lists car brands in a plain RecyclerView created in code and narrows them by a query. bindDatas
 * replaces the full list and reapplies the last query. bindQueryText stores the trimmed query and
 * filters. A tap passes the brand to the host CarBrandActivity; any other host makes the cast
 * throw.
 */
package com.zalnevo.hr.company.mode_tailwind.car

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.CarBrandVo

/**
 * 品牌搜索结果：按品牌名或拼音筛选，点选后打开该品牌的车系
 */
class SearchCarBannerFragment : Fragment() {
    var type = 2
    private var mDatas: List<CarBrandVo> = listOf()
    private var mQuery = ""
    private val mAdapter = object : BaseQuickAdapter<CarBrandVo, BaseViewHolder>(R.layout.item_car_series) {
        override fun convert(holder: BaseViewHolder, item: CarBrandVo) {
            holder.setText(R.id.carName_tv, item.brandName)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            setBackgroundColor(Color.WHITE)
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            mAdapter.setEmptyView(R.layout.ui_empty)
            // position indexes the filtered list held by the adapter, not mDatas.
            mAdapter.setOnItemClickListener { _, _, position ->
                val brand = mAdapter.data[position]
                (requireActivity() as CarBrandActivity).run {
                    mBrandId = brand.brandId
                    mBrandName = brand.brandName
                    showpopu(brand.seriesInfoList)
                }
            }
        }

    fun bindDatas(datas: List<CarBrandVo>) {
        mDatas = datas
        bindQueryText(mQuery)
    }

    fun bindQueryText(text: String) {
        mQuery = text.trim()
        // Matches case-insensitively on the name or on the pinyin with spaces removed, so pinyin
        // "bao ma" matches the query "baoma". An empty query matches every brand, and no match
        // shows ui_empty.
        mAdapter.setList(mDatas.filter { it.brandName.contains(mQuery, true) || it.pinyin.replace(" ", "").contains(mQuery, true) })
    }
}
