/*
 * Shows a drawer that lists a brand's series, reports the chosen one through ConfirmCallBack, then
 * closes. The caller fills seriesInfoList before showing; onShow pushes it into the adapter and
 * onDismiss empties it, so each opening starts from fresh data. An optional no-series-limit entry
 * reports a fixed name with id 0.
 */
package com.zalnevo.hr.company.mode_tailwind.car.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.DrawerPopupView
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.CarBrandVo
import com.zalnevo.hr.company.mode_tailwind.car.CarBrandActivity
import com.zalnevo.hr.company.mode_tailwind.car.adapter.CarSeriesAdapter

/**
 * 车辆品牌系列筛选
 */
class CarBrandSeriesPopup(var c: Context) : DrawerPopupView(c) {
    var seriesInfoList = mutableListOf<CarBrandVo.SeriesInfo>()
    /**
     * Built over the same list instance as seriesInfoList; the positions in the click handler
     * index that list.
     */
    private var carSeriesAdapter = CarSeriesAdapter(seriesInfoList)
    var mBrandTv: TextView? = null
    private var mOrTv: TextView? = null
    private var mSeriesRv: RecyclerView? = null
    var confirmCallBack: ConfirmCallBack? = null
    fun initView() {
        mBrandTv = findViewById(R.id.brandTv)
        mSeriesRv = findViewById(R.id.seriesRv)
        mOrTv = findViewById(R.id.orTv)
        // Visibility is set only when the context is CarBrandActivity; type 2 hides the brand
        // title and the no-limit option, and any other type shows them.
        if (c is CarBrandActivity) {
            if ((c as CarBrandActivity).type == 2) {
                mBrandTv?.gone()
                mOrTv?.gone()
            } else {
                mBrandTv?.visible()
                mOrTv?.visible()
            }
        }
        mSeriesRv?.adapter = carSeriesAdapter
        // Reads the name and id from seriesInfoList by the clicked position, so that list must
        // match the rows shown.
        carSeriesAdapter.setOnItemClickListener { adapter, view, position ->
            val seriesName = seriesInfoList[position].seriesName
            val seriesId = seriesInfoList[position].seriesId
            confirmCallBack?.onConfirm(seriesName, seriesId)
            dismiss()
        }
        mOrTv?.setOnClickListener {
            confirmCallBack?.onConfirm("不限车系", 0)
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onShow() {
        carSeriesAdapter.setNewData(seriesInfoList)
        super.onShow()
    }

    override fun onDismiss() {
        seriesInfoList.clear()
        carSeriesAdapter.notifyDataSetChanged()
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.draw_filter_layout
    }


    fun setCallBack(confirmCallBack: ConfirmCallBack) {
        this.confirmCallBack = confirmCallBack
    }

    interface ConfirmCallBack {
        fun onConfirm(seriesName: String, seriesId: Int)
    }
}
