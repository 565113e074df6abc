/*
 * Shows the bargaining records for one trip mode and lets the user make an offer or accept one.
 * initView works out mModeId, first from the "modeId" extra and otherwise from the push payload in
 * the intent. It then sets up the title bar, the empty view and two LiveEventBus observers, on
 * "bargaining" and "receiving", that open the offer and confirm popups. initData loads the records
 * and reloads them on pull-to-refresh. A new offer posts and then reloads the list, while an
 * acceptance posts, opens order details and closes this screen. mIsOwn is set only by a successful
 * load and decides which confirmation text is shown.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import android.content.Context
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
import com.zalnevo.hr.common.utils.ResourceUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.AppPushBean
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.OrderIdBean
import com.zalnevo.hr.company.config.AcManager
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityTripBargainingBinding
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.order.OrderDetailsActivity
import com.zalnevo.hr.company.mode_tailwind.trip.adapter.TripBargainingAdapter
import com.zalnevo.hr.company.popup.AddBargainingPopup
import com.zalnevo.hr.company.popup.ConfirmPopup
import org.json.JSONObject

/**
 * 行程议价列表
 */
class TripBargainingActivity :
    BaseActivity<ActivityTripBargainingBinding>(R.layout.activity_trip_bargaining) {

    /**
     * Starts with an empty list; each successful load replaces its contents through setList.
     */
    private val mTripBargainingAdapter: TripBargainingAdapter = TripBargainingAdapter(arrayListOf())
    /**
     * Sent as "modeId" with every records query, so it must be resolved in initView before the
     * first load.
     */
    var mModeId: String = ""
    /**
     * Stays 0 until a load succeeds, then mirrors response.isOwn; the value 1 selects the longer
     * acceptance message.
     */
    private var mIsOwn = 0

    companion object {
        /**
         * Puts only modeId, so later reads of bookId, isOwn and rentFee get their fallbacks: "",
         * 0, and the record's own price.
         */
        fun start(
            context: Context,
            modeId: String
        ) {
            context.startActivity(Intent(context, TripBargainingActivity::class.java).apply {
                putExtra("modeId", modeId)
            })
        }

        /**
         * isOwn given here is what acceptBargainOrder forwards to OrderDetailsActivity, not the
         * value from the records response.
         */
        fun start(
            context: Context,
            modeId: String,
            bookId: String,
            isOwn: Int,
            state: Int,
        ) {
            context.startActivity(
                Intent(context, TripBargainingActivity::class.java).apply {
                    putExtra("modeId", modeId)
                    putExtra("bookId", bookId)
                    putExtra("isOwn", isOwn)
                    putExtra("state", state)
                }
            )
        }

        /**
         * rentFee, when non-empty, prefills the first-offer popup in place of the record's
         * bargainPrice.
         */
        fun start(
            context: Context,
            modeId: String,
            bookId: String,
            isOwn: Int,
            state: Int,
            rentFee: String
        ) {
            context.startActivity(
                Intent(context, TripBargainingActivity::class.java).apply {
                    putExtra("modeId", modeId)
                    putExtra("bookId", bookId)
                    putExtra("isOwn", isOwn)
                    putExtra("state", state)
                    putExtra("rentFee", rentFee)
                }
            )
        }
    }

    override fun initView() {
        // Casting to String? and calling toString turns a missing extra into the text "null",
        // which is why the check below tests for that as well as empty.
        mModeId = (intent.getStringExtra("modeId") as String?).toString()
        Logger.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> mModeId：$mModeId")
        if (mModeId.isEmpty() || mModeId == "null") {
            // Falls back to the custom content of a push-launched intent, parsed as AppPushBean.
            // If that is empty too, mModeId keeps "" or "null" and the query sends it unchanged.
            val json: String? =
                XGPushManager.getCustomContentFromIntent(this, intent)
            Logger.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> mModeId json：$json")
            if (!json.isNullOrEmpty()) {
                val bean = GsonUtils.fromJson(json, AppPushBean::class.java)
                Logger.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> mModeId json>>>>> ：${bean.modeId}")
                mModeId = bean.modeId
            }
        }
        binding.bargainingBar.statusPadding()
        binding.bargainingBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {

                // 判断 如果Activity 栈中 是否只剩单个Activity 启动 TailwindMainActivity
                if (AcManager.getActivityStack()?.size == 1) {
                    startActivity(
                        Intent(
                            this@TripBargainingActivity,
                            TailwindMainActivity::class.java
                        )
                    )
                }
                finishTransition()
            }

            override fun onTitleClick(titleBar: View) = Unit
            override fun onRightClick(titleBar: View) = Unit
        })
        // This back control only finishes, without the single-activity check used by the title
        // bar.
        binding.backLl.clickWithDuration {
            finishTransition()
        }
        val emptyView = ResourceUtil.inflate(R.layout.ui_empty, binding.bargainingRv)
        mTripBargainingAdapter.setEmptyView(emptyView)
        // Keeps the empty view hidden before the first response; requestBargainRecords turns it on
        // once data has arrived.
        mTripBargainingAdapter.isUseEmpty = false
        binding.bargainingRv.adapter = mTripBargainingAdapter

        // 发起报价
        LiveEventBus.get(
            "bargaining",
            TripBargainRecordsBean.WaysTravelBargainRecord.BothSideBargainRecord::class.java
        ).observe(this@TripBargainingActivity) {
            // Prefill example: rentFee "120" gives "120"; a missing or empty rentFee gives the
            // event record's bargainPrice as text. The popup also gets the record's bargainId and
            // hands a parent id back to onInput.
            XPopup.Builder(this)
                .asCustom(
                    AddBargainingPopup(
                        this,
                        intent.getStringExtra("rentFee").takeUnless { fee -> fee.isNullOrEmpty() } ?: it.bargainPrice.toString(),
                        it.bargainId,
                        "首次报价",
                        object : AddBargainingPopup.OnBargainInputListener {

                            override fun onInput(bargainPrice: String, remark: String, parentBargainId: String) {
                                requestAddBargaining(parentBargainId, bargainPrice, remark)
                            }

                        })
                ).show()
        }

        // 接受报价
        LiveEventBus.get(
            "receiving",
            TripBargainRecordsBean.WaysTravelBargainRecord.BothSideBargainRecord::class.java
        ).observe(this@TripBargainingActivity) {

            // Picks the confirmation text from mIsOwn at the moment the event arrives; when it is
            // 1, a clause about a 10% service fee is added.
            val message = if (mIsOwn == 1) {
                "是否接受该订单议价报价？ \n确认后： \n1）将默认双方都接受该订单。 \n2）订单费用将同步修改为该报价且不支持修改。" +
                        "\n3）平台会收取接单方订单金额10%的服务费"
            } else {
                "是否接受该订单议价报价？ \n确认后： \n1）将默认双方都接受该订单。 \n2）订单费用将同步修改为该报价且不支持修改。"
            }

            XPopup.Builder(requireActivity()).asCustom(
                ConfirmPopup(
                    requireActivity(),
                    "提示",
                    message
                ) {

                    acceptBargainOrder(it.bargainId)

                }
            ).show()


        }
    }


    /**
     * 接受报价
     */
    private fun acceptBargainOrder(bargainId: String) {

        // scopeLife ties the request to this activity's lifecycle; any failure, including a server
        // error, reaches catch and is shown as a toast.
        scopeLife {
            val response = Post<OrderIdBean>("https://api.example:8020/driver/sharecar/acceptBargainOrder") {
                val bodyMap: MutableMap<String, String> = HashMap()
                bodyMap["bargainId"] = bargainId
                json(
                    bodyMap
                )
                // Builds a separate JSON string from the same map only for the debugging log; the
                // request body comes from json(bodyMap).
                val string = JSONObject(bodyMap).toString()
                DebuggingPopup.setRequestLog(string)
            }.await()
            ToastUtils.show("接受议价成功")
            // Read from the launch extra with default 0, so a screen started with modeId only
            // forwards 0.
            val isOwn = intent.getIntExtra("isOwn", 0)
            val intent = Intent(requireActivity(), OrderDetailsActivity::class.java)
            intent.putExtra("orderId", response.orderId)
            intent.putExtra("isOwn", isOwn)
            startActivity(intent)
            // Finishes after starting order details, so going back from there skips this list.
            finishTransition()
        }.catch {
            ToastUtils.show(it.message)
        }

    }

    /**
     * 议价
     */
    fun requestAddBargaining(parentBargainId: String, bargainPrice: String, remark: String) {

        // None of the start methods put an "orderId" extra, so from them orderId is always sent as
        // "". Null or empty values of both ids are normalised to "" before the request.
        var bookId: String? = intent.getStringExtra("bookId")
        var orderId: String? = intent.getStringExtra("orderId")
        if (orderId == null || orderId.isEmpty()) {
            orderId = ""
        }

        if (bookId == null || bookId.isEmpty()) {
            bookId = ""
        }
        scopeLife {
            Post<BaseBean>("https://api.example:8020/driver/sharecar/bargainOrder") {
                val bodyMap: MutableMap<String, String?> = HashMap()
                bodyMap["orderId"] = orderId
                bodyMap["bookId"] = bookId
                bodyMap["bargainPrice"] = bargainPrice
                bodyMap["parentBargainId"] = parentBargainId
                bodyMap["remark"] = remark
                json(
                    bodyMap
                )
                val string = JSONObject(bodyMap).toString()
                DebuggingPopup.setRequestLog(string)
            }.await()

            ToastUtils.show("报价成功")
            // Reloads the whole list so the new offer appears; a failed post skips this and only
            // shows the error.
            requestBargainRecords()

        }.catch {
            ToastUtils.show(it.message)
        }
    }


    /**
     * 查询议价记录
     */
    fun requestBargainRecords() {
        scopeLife {
            val response = Post<TripBargainRecordsBean>("https://api.example:8020/driver/sharecarmode/queryBargainTravelRecords") {

                val bodyMap: MutableMap<String, String> = HashMap()
                bodyMap["modeId"] = mModeId

                json(
                    bodyMap
                )

                val string = JSONObject(bodyMap).toString()
                DebuggingPopup.setRequestLog(string)
            }.await()

            // finishRefresh is called on both success and failure so the pull-to-refresh indicator
            // always stops.
            binding.bargainingSrl.finishRefresh()
            binding.orderIdTv.text = response.modeId
            binding.startAddressTv.text = response.travelStartAddr
            binding.endAddressTv.text = response.travelEndAddr

            // From here on, an empty result shows the empty view.
            mTripBargainingAdapter.isUseEmpty = true
            // An empty result still calls setList with a fresh list, clearing any rows from an
            // earlier load.
            if (response.waysTravelBargainRecordList.isEmpty()) {
                mTripBargainingAdapter.setList(arrayListOf())
            } else {
                mTripBargainingAdapter.setList(response.waysTravelBargainRecordList)
            }

            // Updated last, so a failed load leaves the previous value in place for the acceptance
            // message.
            mIsOwn = response.isOwn

        }.catch {
            binding.bargainingSrl.finishRefresh()
            ToastUtils.show(it.message)
        }
    }


    override fun initData() {

        // Depends on mModeId having been set in initView; every refresh repeats the same single
        // query.
        requestBargainRecords()

        binding.bargainingSrl.setOnRefreshListener {
            requestBargainRecords()
        }
        // Load-more is off because one response returns the full record list.
        binding.bargainingSrl.setEnableLoadMore(false)
    }

    /**
     * Same single-activity check as the title bar, but the other case goes through the default
     * back handling instead of finishTransition.
     */
    override fun onBackPressed() {
        // 判断 如果Activity 栈中 是否只剩单个Activity 启动 TailwindMainActivity
        if (AcManager.getActivityStack()?.size == 1) {
            startActivity(Intent(this, TailwindMainActivity::class.java))
            finishTransition()
        } else {
            super.onBackPressed()
        }
    }
}
