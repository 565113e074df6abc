/*
 * Bottom popup that collects a price offer and an optional remark for one cost item and hands them
 * to a listener supplied by the caller. onCreate fills the labels from the constructor values,
 * limits what the two inputs accept, and wires the cancel and confirm buttons. Confirm checks the
 * offer, then calls listener.onInput before dismissing.
 */
package com.zalnevo.hr.company.popup

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.filter.ChineseFilter
import com.zalnevo.hr.common.filter.EmojiFilter
import com.zalnevo.hr.common.filter.MoneyFilter
import com.zalnevo.hr.common.filter.SpaceFilter
import com.zalnevo.hr.common.filter.SpecialFilter
import com.zalnevo.hr.company.R

class AddBargainingPopup(
    context: Context,
    var orderCost:String,
    var parentBargainId:String,
    var costName:String,
    var listener: OnBargainInputListener
):BottomPopupView(context) {
  
  override fun onCreate() {
    super.onCreate()
  
    val title = findViewById<TextView>(R.id.popupTitle)
    
    // An empty parentBargainId marks a fresh quote; any other value marks a counter-offer to an
    // existing bargain.
    if(parentBargainId.isEmpty()) title.text="新增报价" else title.text="议价报价"

    findViewById<TextView>(R.id.costNameTv).text=costName
    
    findViewById<TextView>(R.id.mDriverNameTv).text=orderCost
    // 报价
    val offerEt = findViewById<EditText>(R.id.offerEt)
    offerEt.filters=arrayOf(SpaceFilter(), EmojiFilter(), ChineseFilter(),MoneyFilter())
    
    //  备注
    val remarkEt = findViewById<EditText>(R.id.orderRemarkEt)
    remarkEt.filters=arrayOf(SpaceFilter(), EmojiFilter(), SpecialFilter())
    
  
    findViewById<TextView>(R.id.addCancel).clickWithDuration{
      dismiss()
    }
    
    findViewById<TextView>(R.id.addConfirm).clickWithDuration {
      val offer = findViewById<TextView>(R.id.offerEt).text.toString()
      val remark = findViewById<EditText>(R.id.orderRemarkEt).text.toString()
      if (offer.isEmpty()) {
        ToastUtils.show("请输入报价")
        return@clickWithDuration
      }
      // The offer is compared as text against these spellings of zero rather than parsed as a
      // number.
      if(offer in listOf("0","0.","0.0","0.00")){
        ToastUtils.show("报价请大于0元")
        return@clickWithDuration
      }
      // parentBargainId is passed back unchanged so the caller can tell which bargain the offer
      // answers.
      listener.onInput(offer,remark,parentBargainId)
      dismiss()
    }
  }
  
  interface OnBargainInputListener {
    fun onInput(bargainPrice: String = "", remark: String = "",parentBargainId:String = "" )
  }
  
  override fun getImplLayoutId(): Int = R.layout.popup_add_bargaining
}
