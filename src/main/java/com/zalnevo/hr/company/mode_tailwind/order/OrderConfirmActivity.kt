/*
 * Shows a read-only summary of a share-car order passed in through the intent under
 * "orderRelease", and on confirm posts that same request as JSON. initData fills the text views,
 * plus a flow-laid-out tag list built from the "showLevel" and "showType" extras. publishShareCar
 * reads the parcelable again instead of keeping a field, so both methods depend only on the
 * intent. On success it closes ReleaseOrderActivity and this screen; on failure it shows the error
 * and stays open.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.manager.FlowLayoutManager
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.adapter.TextAdapter
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.PublishShareCarRequest
import com.zalnevo.hr.company.config.AcManager
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityOrderConfirmBinding

class OrderConfirmActivity : BaseActivity<ActivityOrderConfirmBinding>(R.layout.activity_order_confirm) {
    override fun initView() {
        binding.orderDetailsBar.statusPadding()
        binding.orderDetailsBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finishTransition()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }
        })

        binding.confirmBtnLl.clickWithDuration {
            publishShareCar()
        }
    }

    override fun initData() {
        // If the extra is missing, this returns early and every view keeps its layout default.
        val dataBean = intent.getParcelableExtra<PublishShareCarRequest>("orderRelease") ?: return
        binding.startAddressTv.text = dataBean.startAddr
        binding.endAddressTv.text = dataBean.endAddr
        // Joins the two start times with a hyphen, e.g. "08:00" and "09:00" become "08:00-09:00".
        binding.setOutTimeTv.text = dataBean.earlyStartTime +"-" + dataBean.lastStartTime
        binding.carLevelRv.layoutManager = FlowLayoutManager()
        val rideLevelAdapter = TextAdapter(ArrayList())
        binding.carLevelRv.adapter = rideLevelAdapter
        // toString() on a missing extra yields the text "null", so a tag is still added.
        rideLevelAdapter.addData(intent.getStringExtra("showLevel").toString())
        rideLevelAdapter.addData(intent.getStringExtra("showType").toString())
        binding.busNumTv.text = dataBean.riderNum + "人"
        binding.orderDetailTv.text = dataBean.orderDetail
        binding.orderRemarkTv.text = dataBean.remark
        binding.orderCostTv.text = dataBean.rentFee
    }

    private fun publishShareCar() {
        val dataBean = intent.getParcelableExtra<PublishShareCarRequest>("orderRelease") ?: return
        // Code after await() runs only once the post has succeeded.
        scopeNetLife {
            Post<BaseBean>("https://hr-service.example:8020/driver/sharecar/publishShareCar") {
                val requestJson = GsonUtils.toJson(dataBean)
                // The debugging popup gets the exact JSON string that is posted.
                DebuggingPopup.setRequestLog(requestJson)
                json(requestJson)
            }.await()
            ToastUtils.show("发单成功")
            // Closes ReleaseOrderActivity through the activity manager before finishing this
            // screen.
            AcManager.getAcitivityManager().finishActivity(ReleaseOrderActivity::class.java)
            finishTransition()
        }.catch {
            // Failures from the post land here, and the message shown may be null.
            ToastUtils.show(it.message)
        }
    }
}
