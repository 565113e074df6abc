/*
 * Shows the price-bargaining records of one order and lets the user add offers or accept one.
 * initView resolves the order id, from the launch intent or else from push custom content, and
 * wires the title bar, buttons, list adapter and two LiveEventBus channels; initData then loads
 * the records and reloads them on pull-to-refresh. A submitted offer is posted and followed by a
 * fresh records load, while an accepted offer is posted and then replaced by OrderDetailsActivity.
 * mOrderId, mRentFee and mIsOwn are filled here and read by later requests, popups and the
 * confirmation text, so before the first successful load they still hold their defaults.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.tencent.android.tpush.XGPushManager
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.common.utils.ResourceUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.AppPushBean
import com.zalnevo.hr.company.bean.BargainRecordsBean
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.OrderIdBean
import com.zalnevo.hr.company.config.AcManager
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityOrderBargainingBinding
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.adapter.OrderBargainingAdapter
import com.zalnevo.hr.company.popup.AddBargainingPopup
import com.zalnevo.hr.company.popup.ConfirmPopup
import org.json.JSONObject

class OrderBargainingActivity : BaseActivity<ActivityOrderBargainingBinding>(R.layout.activity_order_bargaining) {
    /**
     * Copied from the server on each successful records load; 0 selects the longer acceptance tip,
     * and 1 forces the records panel visible.
     */
    private var mIsOwn = 0
    /**
     * Rent fee from the last load, as text, used to prefill a new offer; empty until a load
     * succeeds.
     */
    private var mRentFee:String = ""
    private val mBargainAdapter: OrderBargainingAdapter = OrderBargainingAdapter(ArrayList())

    /**
     * The order every request in this screen is sent for; set once in initView.
     */
    var mOrderId = ""

    override fun initView() {

        // toString on a missing extra gives the text "null", which is why the check below also
        // compares against "null".
        mOrderId = intent.getStringExtra("orderId").toString()

        Logger.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> mOrderId：$mOrderId")

        // 没有传入订单号时，从推送消息的自定义内容中取
        if(mOrderId.isNullOrEmpty() || mOrderId == "null"){
            // Launched from a push notification: the custom content is parsed as AppPushBean for
            // its orderId; if that content is empty, mOrderId keeps its "null" or empty value.
            val contentFromIntent = XGPushManager.getCustomContentFromIntent(this@OrderBargainingActivity, intent)
            Logger.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> mOrderId json：$contentFromIntent")
            if(contentFromIntent.isNullOrEmpty() == false){
                val pushBean = GsonUtils.fromJson(contentFromIntent, AppPushBean::class.java)
                val orderId = pushBean.orderId
                Logger.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> mOrderId json>>>>> ：$orderId")

                mOrderId = orderId
            }

        }

        binding.bargainingBar.statusPadding()
        binding.bargainingBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                // When the stack tracked by AcManager holds only this screen, back opens the main
                // screen instead of finishing.
                if (AcManager.activityStack?.size == 1) {

                    startActivity(
                        Intent(this@OrderBargainingActivity, TailwindMainActivity::class.java)
                    )

                } else {
                    finishTransition()
                }

            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {
            }

        })

        // An offer made from this button has an empty parent id and is prefilled with the current
        // rent fee.
        binding.addBargainingBtn.clickWithDuration {
            XPopup.Builder(this).asCustom(
                AddBargainingPopup(
                    this,
                    mRentFee,
                    "",
                    "订单费用",
                    object : AddBargainingPopup.OnBargainInputListener {
                        override fun onInput(
                            bargainPrice: String,
                            remark: String,
                            parentBargainId: String
                        ) {
                            requestAddBargaining(parentBargainId,bargainPrice,remark)
                        }

                    }
                )
            ).show()
        }

        binding.backBtn.clickWithDuration {
            finishTransition()
        }

        binding.haveLl.clickWithDuration {
            finishTransition()
        }

        // The empty view stays off until the first load sets isUseEmpty to true, so the
        // placeholder does not show before data arrives.
        val emptyView = ResourceUtil.inflate(R.layout.ui_empty, binding.bargainingRv)
        mBargainAdapter.setEmptyView(emptyView)
        mBargainAdapter.isUseEmpty = false
        mBargainAdapter.setMState(intent.getIntExtra("state", 0))
        binding.bargainingRv.adapter = mBargainAdapter

        // Each record posted on "bargaining" opens the offer popup prefilled with that record's
        // price and with its bargainId as the parent, so the new offer answers that record.
        LiveEventBus.get("bargaining",BargainRecordsBean.WaysBargainRecord.BothSideBargainRecord::class.java).observe(this){

            XPopup.Builder(this).asCustom(
                AddBargainingPopup(
                    this,
                    it.bargainPrice.toString(),
                    it.bargainId,
                    "订单费用",
                    object : AddBargainingPopup.OnBargainInputListener {
                        override fun onInput(
                            bargainPrice: String,
                            remark: String,
                            parentBargainId: String
                        ) {
                            requestAddBargaining(parentBargainId,bargainPrice,remark)
                        }

                    }
                )
            ).show()

        }

        // Records posted on "receiving" ask for confirmation first; the tip depends on mIsOwn, so
        // it reflects the latest successful load.
        LiveEventBus.get("receiving",BargainRecordsBean.WaysBargainRecord.BothSideBargainRecord::class.java).observe(this){

            var tips = if(mIsOwn == 0) {
                "是否接受该订单议价报价？ \n确认后： \n1）将默认双方都接受该订单。 \n2）订单费用将同步修改为该报价且不支持修改。" +
                        "\n3）平台会收取接单方订单金额10%的服务费"
            }else{
                "是否接受该订单议价报价？ \n确认后： \n1）将默认双方都接受该订单。 \n2）订单费用将同步修改为该报价且不支持修改。"
            }

            XPopup.Builder(requireActivity()).asCustom(
                ConfirmPopup(requireActivity(),"提示", tips) {
                    acceptBargainOrder(it.bargainId)
                }
            ).show()

        }


    }


    /**
     * 点确定接受这个议价单
     */
    private fun acceptBargainOrder(bargainId:String) {

        // The request is bound to this activity's lifecycle; a failure only shows its message and
        // the screen stays open.
        scopeLife {
            val bean = Post<OrderIdBean>("https://hr-api.example:8020/driver/sharecar/acceptBargainOrder") {
                val hashMap: HashMap<String, String> = HashMap()
                hashMap["bargainId"] = bargainId
                DebuggingPopup.setRequestLog(JSONObject(hashMap).toString())
                json(hashMap)
            }.await()

            ToastUtils.show("接受议价成功")

            // The isOwn handed to the details screen comes from the launch intent, not from mIsOwn
            // returned by the server.
            var isOwn = intent.getIntExtra("isOwn", 0)

            var mIntent =
                Intent(requireActivity(), OrderDetailsActivity::class.java).apply {

                    putExtra("orderId", bean.orderId)
                    putExtra("isOwn", isOwn)

                }
            startActivity(mIntent)

            // Finishing after starting the details screen keeps this screen out of the back path.
            finishTransition()
        }.catch {
            ToastUtils.show(it.message)
        }


    }

    /**
     * 提交议价报价
     */
    internal fun requestAddBargaining(parentBargainId:String,bargainPrice:String,remark:String) {


        // A missing bookId is sent as an empty string.
        var bookId = intent.getStringExtra("bookId")
        if(bookId.isNullOrEmpty()){
            bookId = ""
        }

        scopeLife {
            // Only on success are the records reloaded so the new offer appears; on failure the
            // list is left as it was.
            Post<BaseBean>("https://hr-api.example:8020/driver/sharecar/bargainOrder") {
                val hashMap: HashMap<String, String?> = HashMap()
                hashMap["orderId"] = mOrderId
                hashMap["bookId"] = bookId
                hashMap["bargainPrice"] = bargainPrice
                hashMap["parentBargainId"] = parentBargainId
                hashMap["remark"] = remark
                // The request body is also passed to the debugging popup's log.
                DebuggingPopup.setRequestLog(JSONObject(hashMap).toString())
                json(hashMap)
            }.await()

            ToastUtils.show("报价成功")

            requestBargainRecords()
        }.catch {
            ToastUtils.show(it.message)
        }

    }

    /**
     * 获取议价接口
     */
    private fun requestBargainRecords() {

        scopeLife {
            val bean = Post<BargainRecordsBean>("https://hr-api.example:8020/driver/sharecar/queryBargainRecords") {
                val hashMap: HashMap<String, String> = HashMap()
                hashMap["orderId"] = mOrderId
                DebuggingPopup.setRequestLog(JSONObject(hashMap).toString())
                json(hashMap)
            }.await()

            // Stored before the views are updated so the next "receiving" event picks the matching
            // tip.
            mIsOwn = bean.isOwn
            // finishRefresh is called on both the success and the catch path, so the refresh
            // indicator stops either way.
            binding.bargainingSrl.finishRefresh()

            binding.orderIdTv.text = bean.orderId
            binding.startAddressTv.text = bean.startAddr
            binding.endAddressTv.text = bean.endAddr
            mRentFee = bean.rentFee.toString()
            binding.orderCostTv.text = bean.rentFee.toString() + "元"


            // From now on an empty list shows the placeholder view.
            mBargainAdapter.isUseEmpty = true


            // With intent isOwn 0, state 1 and no records, the empty panel is shown; the
            // empty-list branch below shows it as well.
            if (intent.getIntExtra("isOwn", 0) == 0 && intent.getIntExtra(
                    "state",
                    0
                ) == 1 && bean.waysBargainRecordList.isEmpty()
            ) {
                binding.nothingLl.visible()
            }




            // Empty list: empty panel on, records panel off, adapter cleared; otherwise the
            // reverse, with the server list given to the adapter.
            if (bean.waysBargainRecordList.isEmpty()) {

                binding.nothingLl.visible()
                binding.haveLl.gone()
                mBargainAdapter.setList(ArrayList())

            } else {

                binding.nothingLl.gone()
                binding.haveLl.visible()
                mBargainAdapter.setList(bean.waysBargainRecordList)

            }

            // Runs last, so when mIsOwn is 1 the records panel is shown even for an empty list,
            // overriding the branch above.
            if(mIsOwn == 1){
                binding.nothingLl.gone()
                binding.haveLl.visible()
            }
        }.catch {
            binding.bargainingSrl.finishRefresh()
            ToastUtils.show(it.message)
        }
    }

    /**
     * The first load and every pull-to-refresh call the same request; load-more is off since all
     * records come in one response.
     */
    override fun initData() {

        requestBargainRecords()

        binding.bargainingSrl.setOnRefreshListener {

            requestBargainRecords()
        }

        binding.bargainingSrl.setEnableLoadMore(false)

    }


    /**
     * Same single-screen rule as the title bar's left button, but otherwise the default back
     * handling runs instead of finishTransition.
     */
    override fun onBackPressed() {
        if (AcManager.activityStack?.size == 1) {

            startActivity(Intent(this@OrderBargainingActivity, TailwindMainActivity::class.java))

        } else {
            super.onBackPressed()

        }
    }


}
