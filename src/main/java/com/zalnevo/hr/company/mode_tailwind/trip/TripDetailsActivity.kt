/*
 * Shows one ride-share trip's details and lets the user act on it. The trip id comes from the
 * launching intent or, failing that, from the push payload. initView wires click handlers once,
 * while onResume calls queryShareCarDetail each time the screen returns, fetching the trip off the
 * main thread and re-rendering status, addresses, contacts and action buttons. Publishers see full
 * contact data and a clickable list of booking records; others see masked data and, when a reply
 * is pending, the first booking record, whose ids and first price are cached in fields that the
 * accept and bargaining buttons later read.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.tencent.android.tpush.XGPushManager
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.AppPushBean
import com.zalnevo.hr.company.bean.TripDetailsBean
import com.zalnevo.hr.company.config.AcManager
import com.zalnevo.hr.company.config.PERMISSIONS
import com.zalnevo.hr.company.databinding.ActivityTripDetailsBinding
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.popup.AddBargainingPopup
import com.zalnevo.hr.company.popup.ConfirmPopup
import com.zalnevo.hr.company.utils.ContactUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 *  顺风车-行程-详情
 */
class TripDetailsActivity : BaseActivity<ActivityTripDetailsBinding>(R.layout.activity_trip_details) {

    /**
     * 1-待预订、2-待回复
     */
    private var mState = 0
    /**
     * Created once and reused on every refresh; queryShareCarDetail replaces its list and
     * re-attaches it to bookRv.
     */
    private val mBookRecordAdapter = BookRecordAdapter(mutableListOf())

    /**
     * 最新一条报价ID
     */
    private var mLastBargainId = ""
    /**
     * Set only from the first booking record when a non-publisher views a state-2 trip; otherwise
     * it stays empty or keeps the value from an earlier refresh, and both bargaining launches from
     * initView pass it as is.
     */
    var mBookId = ""

    /**
     * 订单第一次报价
     */
    private var mRentFee = ""

    var mModeId = ""

    override fun initView() {
        // The nullable cast plus toString turns a missing extra into the literal text "null",
        // which is why the check below tests for that as well as for empty.
        mModeId = (intent.getStringExtra("modeId") as String?).toString()
        Logger.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> mModeId：$mModeId")
        if(mModeId.isEmpty()  || mModeId == "null"){
            // Fallback for launches from a push notification: the custom content is parsed as
            // AppPushBean and its modeId used; if that content is null or empty, mModeId keeps ""
            // or "null".
            val json: String? =
                XGPushManager.getCustomContentFromIntent(this, intent)
            Logger.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> mModeId json：$json")
            if(!json.isNullOrEmpty()){
                val appPushBean = GsonUtils.fromJson(json, AppPushBean::class.java)
                Logger.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> mModeId json>>>>> ：${appPushBean.modeId}")
                mModeId = appPushBean.modeId
            }
        }
        binding.tripDetailsBar.statusPadding()
        binding.tripDetailsBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                // When AcManager reports only this activity on its stack, the main tailwind screen
                // is started before finishing, so leaving does not close the task; onBackPressed
                // repeats this rule.
                val activityStack = AcManager.activityStack
                if (activityStack != null && activityStack.size == 1) {
                    val intent = Intent(this@TripDetailsActivity, TailwindMainActivity::class.java)
                    startActivity(intent)
                }
                finishTransition()
            }

            override fun onTitleClick(v: View) {}//标题点击
            override fun onRightClick(v: View) {}//右边的点击
        })

        // Passes the cached mBookId, mState and mRentFee, so what opens depends on the last
        // completed detail refresh; isOwn is re-read from the launching intent, defaulting to 0.
        binding.bargainingTv.clickWithDuration {
            TripBargainingActivity.start(
                this,
                mModeId,
                mBookId,
                intent.getIntExtra("isOwn", 0),
                mState,
                mRentFee
            )
        }

        binding.editBtn.clickWithDuration {
            val editIntent = Intent(this, TripEditActivity::class.java)
            editIntent.putExtra("modeId", mModeId)
            startActivity(editIntent)
        }

        binding.cancelBtn.clickWithDuration {
            cancleShareCar()
        }

        binding.contactBtn.clickWithDuration {
            contactPlatform()
        }

        binding.receivingBtn.clickWithDuration {
            // isOwn 1 adds a third line to the confirmation about the platform's 10% service fee
            // on the accepting side; any other value, including a missing extra, shows only the
            // first two lines.
            val isOwn = intent.getIntExtra("isOwn", 0)
            val contentStr = if (isOwn == 1) {
                "是否接受该订单议价报价？ \n确认后： \n1）将默认双方都接受该订单。 \n2）订单费用将同步修改为该报价且不支持修改。" +
                        "\n3）平台会收取接单方订单金额10%的服务费"
            } else {
                "是否接受该订单议价报价？ \n确认后： \n1）将默认双方都接受该订单。 \n2）订单费用将同步修改为该报价且不支持修改。"
            }
            XPopup.Builder(requireActivity()).asCustom(
                ConfirmPopup(
                    requireActivity(),
                    "提示",
                    contentStr,
                    {
                        // Uses the bargain id cached from the first booking record; it is empty
                        // until a state-2 refresh has loaded one.
                        acceptBargainOrder(mLastBargainId)
                    }
                )
            ).show()
        }

        binding.reservationBtn.clickWithDuration {
            cancleShareCarBook()
        }

        binding.bargainingBtn.clickWithDuration {
            TripBargainingActivity.start(
                this,
                mModeId,
                mBookId,
                intent.getIntExtra("isOwn", 0),
                mState,
                mRentFee
            )
        }
    }

    /**
     * 取消客户预订
     */
    private fun cancleShareCarBook() {
        scopeLife {
            // The request runs on the IO dispatcher and await suspends here, so the toast and
            // finish happen only after it returns; if it throws, await rethrows and
            // CancelShareCarBookError handles it instead.
            async(Dispatchers.IO + SupervisorJob()) {
                cancelShareCarBookPost("https://trip.example:8020/driver/sharecarmode/cancleShareCarBook", null, CancelShareCarBookBody(this@TripDetailsActivity))
            }.await()
            ToastUtils.show("操作成功")
            finishTransition()
        }.catch(CancelShareCarBookError)
    }

    /**
     * 作废订单
     */
    private fun cancleShareCar() {
        // Same pattern as cancleShareCarBook: finish only after the request completes, otherwise
        // control goes to CancelShareCarError.
        scopeLife {
            async(Dispatchers.IO + SupervisorJob()) {
                cancelShareCarPost("https://trip.example:8020/driver/sharecarmode/cancleShareCar", null, CancelShareCarBody(this@TripDetailsActivity))
            }.await()
            ToastUtils.show("操作成功")
            finishTransition()
        }.catch(CancelShareCarError)
    }

    /**
     * 接受行程详情订单
     */
    private fun acceptShareCarBook(bookId: String) {
        // Called from the accept action on a publisher's booking row with that row's bookId;
        // failures go to ShareCarBookErrorHandler.
        scopeLife {
            awaitShareCarBookAccepted(bookId)
        }.catch(ShareCarBookErrorHandler)
    }

    /**
     * 联系客服
     */
    private fun contactPlatform() {
        // The call-phone permission must be granted in full before dialing; a partial or denied
        // grant only shows a toast asking for it.
        XXPermissions.with(requireActivity())
            .permission(
                PERMISSIONS.callPhonePermissions
            )
            .request { permissions: List<String?>?, all: Boolean ->
                if (all) {
                    ContactUtil.dial(requireActivity(), "400-000-0000")
                } else {
                    ToastUtils.show("请授权拨打电话")
                }
            }
    }

    override fun initData() {}

    /**
     * Refreshing here rather than in initData means changes made in the edit or bargaining screens
     * show up when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        queryShareCarDetail()
    }

    /**
     * 获取详情
     */
    fun queryShareCarDetail() {
        scopeLife {
            val queryBean = async(Dispatchers.IO + SupervisorJob()) {
                queryShareCarDetailPost("https://trip.example:8020/driver/sharecarmode/queryShareCarDetail", null, QueryShareCarDetailBody(this@TripDetailsActivity))
            }.await()
            // Stored before rendering because the bargaining launches read mState later; values
            // other than 1 and 2 leave the status label as laid out.
            mState = queryBean.state

            when (mState) {
                1 -> {
                    binding.stateTv.text = "待预订"
                    binding.stateTv.setTextColor(ColorUtils.getColor(R.color.c_226aff))
                    binding.stateRl.setBackgroundResource(R.drawable.shape_bg_4_e8f0ff)
                }
                2 -> {
                    binding.stateTv.text = "待回复"
                    binding.stateTv.setTextColor(ColorUtils.getColor(R.color.c_ff4133))
                    binding.stateRl.setBackgroundResource(R.drawable.shape_bg_4_ffecea)
                }
            }
            binding.startAddressTv.text = queryBean.startAddr
            binding.endAddressTv.text = queryBean.endAddr
            binding.setOutTimeTv.text = "${queryBean.earlyStartTime}-${queryBean.lastStartTime}"
            binding.carLevelTv.text =
                "${queryBean.carLicense}-${queryBean.seriesName}-${queryBean.seat}座"
            binding.tripRemarkTv.text = queryBean.remark

            // isPublisher 1 shows contact data unmasked and the full booking list; the customer
            // booking card is hidden in this branch.
            if (queryBean.isPublisher == 1) {//当前登录用是发单人信息
                binding.companyTiv.setEndTv(queryBean.wayName)
                binding.contactsTelTiv.setEndTv(queryBean.wayTel)
                binding.driverTv.text = queryBean.driverName
                binding.driverTelTv.text = queryBean.driverTel

                binding.bookCarLl.gone()
                if (!queryBean.shareCarBookRecordRespList.isNullOrEmpty()) { //议价列表
                    binding.bookInfoLl.visible()
                    binding.bookNumTv.text = "${queryBean.shareCarBookRecordRespList.size}"
                    mBookRecordAdapter.setList(queryBean.shareCarBookRecordRespList)
                    mBookRecordAdapter.run {
                        addChildClickViewIds(
                            R.id.bargainingTitleTv,
                            R.id.acceptBargainingTv,
                            R.id.itemBargainingTv
                        )
                        // Registered again on every refresh; each row action uses the tapped
                        // record's own bookId and firstPrice, not the cached fields used by the
                        // bottom buttons.
                        setOnItemChildClickListener { adapter, view, position ->
                            val item =
                                adapter.data[position] as TripDetailsBean.ShareCarBookRecordResp
                            when (view.id) {
                                R.id.bargainingTitleTv -> {
                                    TripBargainingActivity.start(
                                        this@TripDetailsActivity,
                                        mModeId,
                                        item.bookId,
                                        intent.getIntExtra("isOwn", 0),
                                        mState,
                                        item.firstPrice  //订单费用 以投标第一次报价为准
                                    )
                                }
                                // Confirmation comes first; acceptShareCarBook runs only when the
                                // user confirms.
                                R.id.acceptBargainingTv -> { //接受客户订单
                                    XPopup.Builder(this@TripDetailsActivity).asConfirm(
                                        "提示",
                                        "平台会收取接单方订单金额10%的服务费，是否接受该行程服务？"
                                    ) {
                                        acceptShareCarBook(item.bookId)
                                    }.show()
                                }
                                R.id.itemBargainingTv -> {
                                    // Opens the price dialog prefilled with the record's first
                                    // price; the listener receives this activity and the tapped
                                    // record.
                                    XPopup.Builder(this@TripDetailsActivity)
                                        .asCustom(AddBargainingPopup(
                                            this@TripDetailsActivity,
                                            item.firstPrice,
                                            "",
                                            "首次报价",
                                            ShareCarBargainingListener(this@TripDetailsActivity, item))
                                        )
                                        .show()
                                }
                            }
                        }
                    }
                    binding.bookRv.adapter = mBookRecordAdapter
                } else {
                    binding.bookInfoLl.gone()
                }
            } else {
                // 非发单人只显示脱敏后的公司名
                binding.companyTiv.setEndTv(queryBean.wayName.take(2) + "****公司")
                if (!queryBean.wayTel.isNullOrEmpty())
                    // Keeps the first three and the four characters after the seventh:
                    // "13812345678" becomes "138****5678". A number shorter than eight characters
                    // yields fewer trailing digits, and one of three or fewer shows just "****"
                    // after it.
                    binding.contactsTelTiv.setEndTv(queryBean.wayTel.take(3) + "****" + queryBean.wayTel.drop(7).take(4))
                // 司机姓名只保留第一个字
                binding.driverTv.text = queryBean.driverName.take(1) + "**"
                if (!queryBean.driverTel.isNullOrEmpty())
                    binding.driverTelTv.text = queryBean.driverTel.take(3) + "****" + queryBean.driverTel.drop(7).take(4)
                // Only a pending-reply trip with at least one booking record fills the card; the
                // first record's ids and first price feed mLastBargainId, mBookId and mRentFee for
                // the accept and bargaining buttons.
                if (!queryBean.shareCarBookRecordRespList.isNullOrEmpty() && queryBean.state == 2) {//待回复 有议价记录
                    binding.bookCarLl.visible()
                    mLastBargainId = queryBean.shareCarBookRecordRespList[0].lastBargainId
                    mBookId = queryBean.shareCarBookRecordRespList[0].bookId
                    // Stored as text because it is passed on as the rent fee when the bargaining
                    // screen is launched.
                    mRentFee = queryBean.shareCarBookRecordRespList[0].firstPrice.toString()

                    binding.wayNameTv.text = queryBean.shareCarBookRecordRespList[0].bookWay.toString()
                    binding.contactsTv.text = queryBean.shareCarBookRecordRespList[0].bookContact
                    binding.contactsTelTv.text = queryBean.shareCarBookRecordRespList[0].bookContactTel
                    binding.bookStartAddressTv.text = queryBean.shareCarBookRecordRespList[0].startAddr
                    binding.bookEndAddressTv.text = queryBean.shareCarBookRecordRespList[0].endAddr
                    binding.bookTimeTv.text = "${queryBean.shareCarBookRecordRespList[0].bookEarlyStartTime}-${queryBean.shareCarBookRecordRespList[0].bookLastStartTime}"
                    binding.bookBusNumTv.text = "${queryBean.shareCarBookRecordRespList[0].riderNum}人"
                    binding.firstPriceTv.text = "${queryBean.shareCarBookRecordRespList[0].firstPrice}元"
                    val lastPrice = queryBean.shareCarBookRecordRespList[0].lastPrice
                    // A null or empty lastPrice hides the latest-offer row instead of showing a
                    // bare currency suffix.
                    if (lastPrice.isNullOrEmpty()) {
                        binding.lastPriceLl.gone()
                    } else {
                        binding.lastPriceLl.visible()
                        binding.lastPriceTv.text = "${queryBean.shareCarBookRecordRespList[0].lastPrice}元"
                    }
                } else {
                    binding.bookCarLl.gone()
                }
            }

            /**
             * 1-修改信息 2-作废订单 3-联系平台 4-同意订单 5-议价 6-客户预订
             */
            if (queryBean.btnTypes.isNullOrEmpty()) {
                // Each button is shown exactly when its code is in btnTypes, so buttons left
                // visible by an earlier refresh are hidden again; an empty or null list hides the
                // whole bar.
                binding.btnLl.gone()
            } else {
                if (!queryBean.btnTypes.isNullOrEmpty()) {
                    binding.btnLl.visible()
                    val queryBtnTypes = queryBean.btnTypes
                    // 1-修改信息
                    if (queryBtnTypes.contains(1)) {
                        binding.editBtn.visible()
                    } else {
                        binding.editBtn.gone()
                    }
                    // 2-作废订单
                    if (queryBtnTypes.contains(2)) {
                        binding.cancelBtn.visible()
                    } else {
                        binding.cancelBtn.gone()
                    }
                    // 3-联系平台
                    if (queryBtnTypes.contains(3)) {
                        binding.contactBtn.visible()
                    } else {
                        binding.contactBtn.gone()
                    }
                    // 4-同意订单
                    if (queryBtnTypes.contains(4)) {
                        binding.receivingBtn.visible()
                    } else {
                        binding.receivingBtn.gone()
                    }
                    // 5-议价
                    if (queryBtnTypes.contains(5)) {
                        binding.bargainingBtn.visible()
                    } else {
                        binding.bargainingBtn.gone()
                    }
                    // 6-客户预订
                    if (queryBtnTypes.contains(6)) {
                        binding.reservationBtn.visible()
                    } else {
                        binding.reservationBtn.gone()
                    }
                }
            }
        }.catch(QueryShareCarDetailError)
    }

    /**
     * 提交报价
     */
    fun requestAddBargaining(
        parentBargainId: String,
        bargainPrice: String,
        remark: String,
        bookId: String
    ) {
        scopeLife {
            // The helper takes bookId, price, parent bargain id and remark in that order, which
            // differs from this method's parameter order; keep the mapping when changing either
            // side.
            submitBargaining(this@TripDetailsActivity, bookId, bargainPrice, parentBargainId, remark)
        }.catch(RequestAddBargainingError)
    }

    /**
     * 接受订单议价报价
     */
    private fun acceptBargainOrder(bargainId: String) {
        // Runs only after the receiving button's confirmation; bargainId is the cached
        // mLastBargainId.
        scopeLife {
            awaitBargainOrderAccepted(bargainId)
        }.catch(BargainOrderErrorHandler)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val activityStack = AcManager.activityStack
        if (activityStack != null && activityStack.size == 1) {
            val intent = Intent(this@TripDetailsActivity, TailwindMainActivity::class.java)
            startActivity(intent)
            finishTransition()
        } else {
            super.onBackPressed()
        }
    }
}
