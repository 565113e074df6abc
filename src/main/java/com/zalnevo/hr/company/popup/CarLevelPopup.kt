/*
 * Bottom popup for picking vehicle levels and vehicle categories from two dictionary lists read
 * from Hawk storage, each with an extra "不限" entry appended. initRv loads both lists and restores
 * the previous selection when isFirst is false. It also binds each list to an adapter whose click
 * handler keeps "不限" and concrete entries mutually exclusive. On confirm, the selected entries
 * become display strings and id lists, which are passed to listener.onChoice.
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
import com.zalnevo.hr.company.adapter.CarLevelAdapter
import com.zalnevo.hr.company.bean.DictGroupBean
import com.zalnevo.hr.company.R

class CarLevelPopup(
    context: Context,
    var isFirst:Boolean=true,
    var carLevels:List<Int>,
    var carTypes:List<Int>,
    var listener: OnCarChoiceListener
):BottomPopupView(context) {
  
  /**
   * Both adapters start empty and receive their lists at the end of initRv.
   */
  private val mCarLevelAdapter = CarLevelAdapter(mutableListOf())
  private val mCarCategoryAdapter = CarLevelAdapter(mutableListOf())
  
  private var mCarLevelRv: RecyclerView? = null
  private var mCarCategoryRv: RecyclerView? = null
  
  
  override fun onCreate() {
    super.onCreate()
    
    initRv()
    findViewById<TextView>(R.id.carCancel).clickWithDuration { dismiss() }
    
    findViewById<TextView>(R.id.carConfirm).clickWithDuration {
      
      val levelData = mCarLevelAdapter.data
      val carData = mCarCategoryAdapter.data
      
      var showCarLevel = ""
      var showLevel = ""
      var showCarType = ""

      val levelList = arrayListOf<Int>()
      val carList = arrayListOf<Int>()
      for (i in levelData.indices) {
        if (levelData[i].isSelect) {
          // showCarLevel builds one summary of both levels and categories, each entry followed by
          // "，"; only concrete entries add their dictId.
          showCarLevel += if(levelData[i].dictValue=="不限") "不限车辆等级，" else {levelList.add(levelData[i].dictId);"${levelData[i].dictValue}，"}
          showLevel += if(levelData[i].dictValue=="不限") "不限车辆" else "${levelData[i].dictValue}，"
        }
      }
      // When no concrete level is chosen, whether "不限" was picked or nothing at all, showLevel
      // falls back to the no-limit text.
      if(levelList.size==0)  showLevel="不限车辆等级"

      // Drops the trailing separator, so "A，B，" becomes "A，B".
      if(showLevel.contains("，"))  showLevel=showLevel.substring(0, showLevel.length-1)
      
      for (i in carData.indices) {
        if (carData[i].isSelect) {
          showCarLevel += if(carData[i].dictValue=="不限") "不限车辆类别，" else {carList.add(carData[i].dictId);"${carData[i].dictValue}，"}
          showCarType += if(carData[i].dictValue=="不限") "不限车辆类别" else "${carData[i].dictValue}，"
        }
      }
      if(carList.size==0)  showCarType="不限车辆类别"

      if(showCarType.contains("，"))  showCarType=showCarType.substring(0, showCarType.length-1)
      
      // This is empty only when nothing is selected in either list.
      if (showCarLevel.isEmpty()) {
        ToastUtils.show("请选择车辆等级")
        return@clickWithDuration
      }
      
      // Removes the final "，"; levels A and B plus category C give "A，B，C，" and then "A，B，C".
      val car = showCarLevel.substring(0, showCarLevel.length - 1)
      listener.onChoice(car,showLevel,showCarType,levelList,carList)
      dismiss()
    }
  }
  
  private fun initRv(){
    val carLevel = Hawk.get<MutableList<DictGroupBean>>("carLevel")
    // The appended "不限" entry is always last, which the click handlers and the restore step rely
    // on.
    carLevel.add(DictGroupBean(dictValue = "不限"))
    if (!isFirst){
      if(carLevels.isEmpty()) {
        carLevel[carLevel.size-1].isSelect = true
      }else{
        // Each stored id is used as a 1-based position into the list, so id 3 selects carLevel[2].
        carLevels.forEach { carLevel[it-1].isSelect=true }
  
      }
    }
  
    val carCategory = Hawk.get<MutableList<DictGroupBean>>("carCategory")
    carCategory.add(DictGroupBean(dictValue = "不限"))
    if (!isFirst){
      if(carTypes.isEmpty()) {
        carCategory[carCategory.size-1].isSelect = true
      }else{
        carTypes.forEach { carCategory[it-1].isSelect=true }
      }
    }
    
    mCarLevelRv = findViewById(R.id.carLevelRv)
    mCarLevelRv?.layoutManager = FlowLayoutManager()
    mCarLevelAdapter.setOnItemClickListener { adapter, _, position ->
      if (carLevel[position].dictValue=="不限"){
        for (i in carLevel.indices) {
          carLevel[i].isSelect = false
        }
        carLevel[position].isSelect = true
        mCarLevelAdapter.setList(carLevel)
      }else{
        // The last index holds the appended "不限" item.
        carLevel[adapter.data.size-1].isSelect = false
        carLevel[position].isSelect = !carLevel[position].isSelect
        mCarLevelAdapter.setList(carLevel)
      }
    }
    mCarLevelRv?.adapter = mCarLevelAdapter
  
    mCarCategoryRv = findViewById(R.id.carCategoryRv)
    mCarCategoryRv?.layoutManager = FlowLayoutManager()
    mCarCategoryAdapter.setOnItemClickListener { adapter, _, position ->
      if (carCategory[position].dictValue=="不限"){
        for (i in carCategory.indices) {
          carCategory[i].isSelect = false
        }
        carCategory[position].isSelect = true
        mCarCategoryAdapter.setList(carCategory)
      }else{
        // The same exclusivity rule as the level list, applied to categories.
        carCategory[adapter.data.size-1].isSelect = false
        carCategory[position].isSelect = !carCategory[position].isSelect
        mCarCategoryAdapter.setList(carCategory)
      }
    }
    mCarCategoryRv?.adapter = mCarCategoryAdapter
    
    mCarLevelAdapter.setList(carLevel)
    mCarCategoryAdapter.setList(carCategory)
  }
  
  interface OnCarChoiceListener {
    fun onChoice(showCarLevel:String,showLevel:String,showType:String,carLevelList:MutableList<Int>,carTypeList:MutableList<Int>)
  }
  
  override fun getImplLayoutId(): Int = R.layout.popup_car_level
}
