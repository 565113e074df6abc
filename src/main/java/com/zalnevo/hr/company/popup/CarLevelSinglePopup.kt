/*
 * Bottom sheet for picking one vehicle level and one vehicle category from two flow-laid-out lists
 * loaded from Hawk storage, which then reports the pair through OnCarChoiceListener. onCreate
 * wires both lists through initRv before binding cancel and confirm. Item clicks leave one flagged
 * entry per list, and confirm reads those isSelect flags back from the adapters.
 */
package com.zalnevo.hr.company.popup

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.manager.FlowLayoutManager
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.adapter.CarLevelAdapter
import com.zalnevo.hr.company.bean.DictGroupBean

class CarLevelSinglePopup(context: Context, var listener: OnCarChoiceListener) :
    BottomPopupView(context) {
    private var mCarLevelRv: RecyclerView? = null
    private var mCarCategoryRv: RecyclerView? = null
    /**
     * Each adapter holds its own list, so a pick in the level list never clears the category pick.
     */
    private val mCarLevelAdapter = CarLevelAdapter(arrayListOf())
    private val mCarCategoryAdapter = CarLevelAdapter(arrayListOf())

    override fun onCreate() {
        super.onCreate()
        initRv()
        findViewById<TextView>(R.id.carCancel).clickWithDuration {
            dismiss()
        }
        findViewById<TextView>(R.id.carConfirm).clickWithDuration {
            val levelList = mCarLevelAdapter.data
            val categoryList = mCarCategoryAdapter.data
            // 0 marks no selection for both ids, so an entry whose dictId is 0 can never be
            // confirmed.
            var id = 0
            var typeId = 0
            // Display text is built as "level-category"
            var level = ""
            // If several entries were flagged, the last one in list order wins.
            for (i in levelList.indices) {
                if (levelList[i].isSelect) {
                    id = levelList[i].dictId
                    level = levelList[i].dictValue
                }
            }
            for (i in categoryList.indices) {
                if (categoryList[i].isSelect) {
                    // Example: level "A" and category "B" give "A-B". With no level picked the
                    // text would start with "-", but the id check below returns before it is
                    // reported.
                    level = level + "-" + categoryList[i].dictValue
                    typeId = categoryList[i].dictId
                }
            }
            // Level is checked before category, so with both missing only the level toast shows
            // and the sheet stays open.
            if (id == 0) {
                ToastUtils.show("请选择车辆等级")
                return@clickWithDuration
            }
            if (typeId == 0) {
                ToastUtils.show("请选择类别")
                return@clickWithDuration
            }
            listener.onChoice(level, id, typeId)
            dismiss()
        }
    }

    private fun initRv() {
        val levelList: MutableList<DictGroupBean>? = Hawk.get("carLevel")
        val categoryList: MutableList<DictGroupBean>? = Hawk.get("carCategory")
        mCarLevelRv = findViewById(R.id.carLevelRv)
        mCarLevelRv?.layoutManager = FlowLayoutManager()
        // Single choice works by clearing every flag in the stored list, setting the clicked row
        // and handing the list back to the adapter to redraw. When storage returned null, clicks
        // change nothing.
        mCarLevelAdapter.setOnItemClickListener { _, _, position ->
            if (levelList != null) {
                for (i in levelList.indices) {
                    levelList[i].isSelect = false
                }
                levelList[position].isSelect = true
                mCarLevelAdapter.setList(levelList)
            }
        }
        mCarLevelRv?.adapter = mCarLevelAdapter


        mCarCategoryRv = findViewById(R.id.carCategoryRv)
        mCarCategoryRv?.layoutManager = FlowLayoutManager()
        mCarCategoryAdapter.setOnItemClickListener { _, _, position ->
            if (categoryList != null) {
                for (i in categoryList.indices) {
                    categoryList[i].isSelect = false
                }
                categoryList[position].isSelect = true
                mCarCategoryAdapter.setList(categoryList)
            }
        }
        mCarCategoryRv?.adapter = mCarCategoryAdapter

        mCarLevelAdapter.setList(levelList)
        mCarCategoryAdapter.setList(categoryList)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_car_level
    }

    /**
     * onChoice receives the combined display text, the level dictId and the category dictId, in
     * that order.
     */
    interface OnCarChoiceListener {
        fun onChoice(showCarLevel: String, carLevel: Int, carType: Int)
    }
}
