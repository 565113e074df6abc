/*
 * Supplies a single header block for an indexable list that shows hot car brands as a grid. Each
 * bind of the header builds a fresh grid adapter over the current brand list, rendering name and
 * icon per cell, and forwards cell clicks as a position to the optional GvCallBack. Call setList
 * before the header is bound, since the grid reads the list only at bind time.
 */
package com.zalnevo.hr.company.mode_tailwind.car.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.CarBrandVo
import com.zalnevo.hr.company.utils.GlideUtil
import com.zalnevo.hr.company.view.QGridView
import com.zalnevo.hr.company.view.indexablerv.IndexableHeaderAdapter
import com.zalnevo.hr.company.view.viewgroup.adapter.CommonAdapter
import com.zalnevo.hr.company.view.viewgroup.adapter.ViewHolder
import android.widget.ImageView

class HotBrandAdapter(index: String, indexTitle: String?, datas: MutableList<String>) :
    IndexableHeaderAdapter<Any>(index, indexTitle, datas) {
    /**
     * Replaced wholesale by setList; it stays empty until then, which gives an empty grid.
     */
    private var list: List<CarBrandVo> = ArrayList()

    fun setList(list: List<CarBrandVo>) {
        this.list = list
    }

    fun setGvCallBack(mGvCallBack: GvCallBack) {
        this.mGvCallBack = mGvCallBack
    }

    override fun getItemViewType(): Int {
        return TYPE
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_city_header2, parent, false)
        return VH(view)
    }

    /**
     * The entity is not used, so every bind shows the same brand list whatever the header data
     * holds.
     */
    override fun onBindContentViewHolder(holderC: RecyclerView.ViewHolder, entity: Any) {
        val holder = holderC as VH
        val context: Context = holder.itemView.context
        val adapter: CommonAdapter<CarBrandVo> = object :
            CommonAdapter<CarBrandVo>(context, list, R.layout.adapter_hot_car) {

            override fun convert(holder: ViewHolder, bean: CarBrandVo, outposition: Int) {
                holder.setText(R.id.tv_name, bean.brandName) //设置显示的内容
                GlideUtil.displayImageRoundTop(
                    mContext,
                    bean.brandIcon,
                    holder.getView(R.id.img_avatar) as ImageView,
                    8
                )
            }
        }
        holder.hot_brand_gv.setAdapter(adapter)
        // With no callback set, clicks are ignored; position is the clicked cell's index in the
        // grid.
        holder.hot_brand_gv.setOnItemClickListener { parent, view, position, id ->
            mGvCallBack?.onItemClick(position)
        }
    }

    private inner class VH(view: View) : RecyclerView.ViewHolder(view) {
         /**
          * The layout view must be a QGridView, or this cast throws when the holder is created.
          */
         var hot_brand_gv: GridView = itemView.findViewById<View>(R.id.hot_brand_gv) as QGridView

    }

    interface GvCallBack {
        fun onItemClick(position: Int)
    }

    var mGvCallBack: GvCallBack? = null

    companion object {
        private const val TYPE = 1
    }
}
