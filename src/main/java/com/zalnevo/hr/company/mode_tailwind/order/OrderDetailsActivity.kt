/*
 * Shows one order's details and lets the user act on it. The order id comes from the launching
 * intent or, failing that, from a push payload. initView wires every button, and
 * requestOrderDetails reloads the order on each onResume. That refresh is the only writer of
 * mState, mTotlePrice and mTypes. It decides which name, phone and driver fields are masked, based
 * on isPublisher, payState and state, and which buttons show, based on btnTypes and
 * secondBtnTypes. Buttons then pass mOrderId and these cached values to other screens, popups or
 * POST requests run in lifecycle scopes, each with its own error handler.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.tencent.android.tpush.XGPushManager
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.common.manager.FlowLayoutManager
import com.zalnevo.hr.common.utils.CollectionUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.adapter.TextAdapter
import com.zalnevo.hr.company.bean.AppPushBean
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.MyCarBean
import com.zalnevo.hr.company.bean.MyDriverBean
import com.zalnevo.hr.company.bean.OrderDetailsBean
import com.zalnevo.hr.company.config.AcManager
import com.zalnevo.hr.company.config.PERMISSIONS
import com.zalnevo.hr.company.databinding.ActivityOrderDetailsBinding
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.pay.TailwindPayActivity
import com.zalnevo.hr.company.popup.ChoiceCarPopup
import com.zalnevo.hr.company.popup.ChoiceDriverPopup
import com.zalnevo.hr.company.popup.DispatchPopup
import com.zalnevo.hr.company.popup.OrderObjectionPopup
import com.zalnevo.hr.company.share.ShareDialog
import com.zalnevo.hr.company.utils.ContactUtil
import com.zalnevo.hr.company.utils.GlideImageEngine
import java.io.File

/**
 * binding is inflated from activity_order_details by BaseActivity. initData is empty, so order
 * data reaches the screen only through the onResume refresh.
 */
class OrderDetailsActivity : BaseActivity<ActivityOrderDetailsBinding>(R.layout.activity_order_details) {

    /**
     * Last order state from requestOrderDetails, 0 until the first load finishes. The bargaining
     * button forwards it as the "state" extra.
     */
    var mState = 0

    /**
     * Holds the most recently created dispatch popup. Both dispatch buttons replace it with a new
     * instance on each click.
     */
    var mDispatchPopup: DispatchPopup? = null

    /**
     * Replaced each time the objection entry is picked from the more menu.
     */
    var mOrderObjectionPopup : OrderObjectionPopup?=null

    /**
     * rentFee as text from the last detail load, and empty before that. The pay button passes
     * whatever it holds at click time.
     */
    var mTotlePrice = ""

    /**
     * Labels for the more menu, rebuilt by requestOrderDetails. The menu callback matches on these
     * exact strings, so the labels added there and the cases handled in initView must stay
     * identical.
     */
    var mTypes = mutableListOf<String>()
    /**
     * Order id used by every request body builder and every screen launched from here. It is
     * filled once in initView.
     */
    var mOrderId = ""

    override fun initView() {
        // The string template turns a missing extra into the text "null", which is why the check
        // below tests for that as well as for empty.
        mOrderId="${intent.getStringExtra("orderId")}"
        Logger.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> mOrderId："+mOrderId)
        if (mOrderId.isEmpty()||mOrderId=="null"){//为空更换通道获取

            // Fallback for a launch from a push notification: the intent's custom content is
            // parsed as AppPushBean, and its orderId is used. With no content, mOrderId keeps the
            // value it already had.
            val json: String? = XGPushManager.getCustomContentFromIntent(this, intent)
            Logger.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> mOrderId json："+json)
            if (json.isNullOrEmpty().not()){
                val bean: AppPushBean = GsonUtils.fromJson(json, AppPushBean::class.java)
                Logger.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> mOrderId json>>>>> ："+bean.orderId)
                mOrderId=bean.orderId
            }
        }
        binding.orderDetailsBar.statusPadding()

        binding.orderDetailsBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                // When this is the only activity on AcManager's stack, TailwindMainActivity is
                // started before finishing, so the user lands in the app rather than leaving it.
                // onBackPressed follows the same rule.
                if (AcManager.activityStack?.size==1){
                    startActivity(Intent(this@OrderDetailsActivity, TailwindMainActivity::class.java))
                }
                finishTransition()

            }

            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(titleBar: View?) {
            }
        })

        // Copies the plate, driver and driver phone exactly as displayed, so any masked value is
        // copied masked. It then tries to open the app with the package named below, and any
        // exception from that launch is only printed.
        binding.copyBtn.clickWithDuration {
            ClipboardUtils.copyText("车牌号：${binding.carLicenseTv.text}\n司机：${binding.driverTv.text}\n司机电话：${binding.driverTelTv.text}")

            ToastUtils.show("已复制")

            try {
                val launchIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                startActivity(launchIntent);
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        // Sends the id and the price cached by the last detail load.
        binding.payBtn.clickWithDuration {
            TailwindPayActivity.start(this, mOrderId,mTotlePrice)
        }

        // isOwn is forwarded from this screen's own launch intent, defaulting to 0 when absent.
        binding.bargainingBtn.clickWithDuration {
            val intent = Intent(requireActivity(), OrderBargainingActivity::class.java)
            intent.putExtra("orderId", mOrderId)
            intent.putExtra("state",mState)
            intent.putExtra("isOwn",getIntent().getIntExtra("isOwn",0))
            startActivity(intent)
        }

        binding.wayTelLl.clickWithDuration {//呼叫联系人

            // Dialing needs every phone permission to be granted. A displayed number containing an
            // asterisk is a masked one, so it is refused with a toast asking the user to pay
            // first. The driver and contact handlers below follow the same pattern on their own
            // fields.
            XXPermissions.with(this)
                .permission(PERMISSIONS.callPhonePermissions)
                .request { permissions, all ->
                    if (all){
                        if (binding.wayTelTv.text.contains("*")){
                            ToastUtils.show("支付订单后，才能拨打电话~")
                        }else{
                            ContactUtil.dial(this,binding.wayTelTv.text.toString().trim())
                        }

                    }else{
                        ToastUtils.show("请授权拨打电话")
                    }
                }

        }

        // A new share dialog is built on each click for the current mOrderId.
        binding.shareTv.clickWithDuration {        //分享
            val shareDialog = ShareDialog(requireActivity())
            shareDialog.setTitle("订单详情")
            shareDialog.setShareType(1)
            shareDialog.setOrderId(mOrderId)
            shareDialog.setDescription("点击查看订单详情")
            shareDialog.show()
        }

        binding.driverTelLl.clickWithDuration {//呼叫司机联系人
            XXPermissions.with(this)
                .permission(PERMISSIONS.callPhonePermissions)
                .request { permissions, all ->
                    if (all){
                        if (binding.driverTelTv.text.contains("*")){
                            ToastUtils.show("支付订单后，才能拨打电话~")
                        }else{
                            ContactUtil.dial(this,binding.driverTelTv.text.toString().trim())
                        }

                    }else{
                        ToastUtils.show("请授权拨打电话")
                    }
                }
        }

        binding.contactsTelLl.clickWithDuration {        //呼叫联系人
            XXPermissions.with(this)
                .permission(PERMISSIONS.callPhonePermissions)
                .request { permissions, all ->
                    if (all){
                        if (binding.contactsTelTiv.text.contains("*")){
                            ToastUtils.show("支付订单后，才能拨打电话~")
                        }else{
                            ContactUtil.dial(this,binding.contactsTelTiv.text.toString().trim())
                        }

                    }else{
                        ToastUtils.show("请授权拨打电话")
                    }
                }
        }

        // The list shows mTypes in the order requestOrderDetails added them, anchored to the
        // button. The callback branches on the label text rather than the position, and any other
        // text does nothing.
        binding.moreBtn.clickWithDuration {    //更多
            XPopup.Builder(this)
                .atView(it)
                .hasShadowBg(false)
                .asAttachList(CollectionUtil.list2Array(mTypes), intArrayOf()) { position, text ->
                    when (text) {
                        "重新编辑" -> {
                            val intent = Intent(requireActivity(), EditOrderActivity::class.java)
                            intent.putExtra("orderId", mOrderId)
                            startActivity(intent)

                        }
                        "取消订单" -> {
                            // The order is cancelled only after this confirm dialog is accepted.
                            XPopup.Builder(this)
                                .asConfirm("提示", "是否取消订单？") { cancleOrder() }
                                .show()
                        }
                        "联系平台" -> {
                            contactPlatform()
                        }
                        "订单异议" -> {
                            mOrderObjectionPopup=OrderObjectionPopup(this,ObjectionPopupListener(this))
                            XPopup.Builder(this)
                                .asCustom(mOrderObjectionPopup)
                                .show()
                        }
                        else -> {
                        }
                    }
                }.show()
        }

        // The two completion buttons call different requests: this one calls completeOrder and the
        // next calls confirmOrder. Which of them is visible comes from btnTypes codes 6 and 7.
        binding.completeOrderBtn.clickWithDuration {  //完成订单
            XPopup.Builder(this)
                .asConfirm("提示", "是否完成当前订单？") { completeOrder() }
                .show()
        }

        binding.completeBtn.clickWithDuration {//完成
            XPopup.Builder(this)
                .asConfirm("提示", "是否完成当前订单？") { confirmOrder() }
                .show()
        }
        binding.receivingBtn.clickWithDuration {//接单
            val intent = Intent(requireActivity(), OrderReceivingActivity::class.java)
            intent.putExtra("orderId", mOrderId)
            startActivity(intent)
        }
        binding.resetDispatchBtn.clickWithDuration {//重新调度
            // Reset and edit open the same popup with the same listener.
            // mDispatchPopup always holds the most recently opened one.
            mDispatchPopup = DispatchPopup(this@OrderDetailsActivity, this@OrderDetailsActivity, DispatchPopupListener(this@OrderDetailsActivity))
            XPopup.Builder(requireActivity())
                .asCustom(mDispatchPopup)
                .show()
        }

        binding.editDispatchBtn.clickWithDuration {//编辑调度
            mDispatchPopup = DispatchPopup(this@OrderDetailsActivity, this@OrderDetailsActivity, DispatchPopupListener(this@OrderDetailsActivity))
            XPopup.Builder(requireActivity())
                .asCustom( mDispatchPopup)
                .show()
        }
    }


    companion object {
        /**
         * Passes only orderId. Screens opened this way read isOwn as 0, so bargaining is governed
         * by btnTypes alone.
         */
        fun start(context: Context,orderId:String) {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    override fun initData() {

    }


    /**
     * Runs batchUploadFiles on a mutable copy of the list, in a network scope tied to this
     * activity's lifecycle. Failures go to BatchUploadErrorHandler.
     */
    fun batchUpload(fileIdList:List<File>) {//上传多个文件

        scopeNetLife {
            batchUploadFiles(this@OrderDetailsActivity, fileIdList.toMutableList())
        }.catch(BatchUploadErrorHandler)
    }

    /**
     * Opens the gallery for up to maxNum images, but only when all storage permissions are
     * granted. A partial grant or a denial does nothing. Picked images reach callListener through
     * SelectMorePictureCallback, and compression is on except for images under the 200 minimum
     * size.
     */
    fun selectMorePicture(maxNum: Int, callListener: (MutableList<LocalMedia>) -> Unit) {
        XXPermissions.with(this)
            .permission(PERMISSIONS.rwPermission)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        PictureSelector.create(this@OrderDetailsActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideImageEngine())
                            .maxSelectNum(maxNum)
                            .isCompress(true)
                            .minimumCompressSize(200)
                            .forResult(
                                SelectMorePictureCallback(
                                    callListener,
                                    this@OrderDetailsActivity
                                )
                            )
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {

                }
            })
    }
     /**
      * Runs DissentOrderTask and hands it the lifecycle scope through run. Failures go to
      * DissentOrderErrorHandler.
      */
     fun dissentOrder(dissDetail:String,dissImgList:List<String>,dissType:String) {//请求异议提交

        scopeLife {
            DissentOrderTask(dissDetail, dissImgList,dissType, this@OrderDetailsActivity).run(this)
        }.catch(DissentOrderErrorHandler)

    }


    private fun completeOrder() {//订单完成
        scopeLife {

            // The toast and finish run only when await returns without throwing, and any failure
            // goes to CompleteOrderErrorHandler.
            Post<BaseBean>("https://api.example:8020/driver/sharecar/completeOrder", block = CompleteOrderBody(this@OrderDetailsActivity)).await()

            ToastUtils.show("操作成功")
            finishTransition()
        }.catch(CompleteOrderErrorHandler)

    }

    /**
     * Same flow as completeOrder but against the confirm request, with its own toast and error
     * handler.
     */
    private fun confirmOrder() {//订单确认完成
        scopeLife {

            Post<BaseBean>("https://api.example:8020/driver/sharecar/confirmOrder", block = ConfirmOrderBody(this@OrderDetailsActivity)).await()

            ToastUtils.show("确认完成")
            finishTransition()
        }.catch(ConfirmOrderErrorHandler)

    }




    /**
     * The car popup opens only after the list arrives, so a failed request shows no popup and
     * leaves the error to CarListErrorHandler. The chosen car comes back through
     * CarChoiceListener.
     */
    fun requestCarList() {
        scopeLife {

            val result: MutableList<MyCarBean> =
                Post<MutableList<MyCarBean>>("https://api.example:8020/driver/car/queryCarList", block = CarListRequestBlock).await()

            XPopup.Builder(requireActivity())
                .asCustom(ChoiceCarPopup(this@OrderDetailsActivity,this@OrderDetailsActivity, result,
                    CarChoiceListener(this@OrderDetailsActivity)
                    )
                )
                .show()

        }.catch (CarListErrorHandler)

    }




    /**
     * Mirrors requestCarList for drivers. The chosen driver comes back through
     * DriverChoiceListener, and failures go to DriverListErrorHandler.
     */
    fun requestDriverList() {
        scopeLife {

            val result: MutableList<MyDriverBean> =
                Post<MutableList<MyDriverBean>>("https://api.example:8020/driver/sharecardriver/queryList", block = DriverListRequestBlock).await()

            XPopup.Builder(requireActivity())
                .asCustom(

                    ChoiceDriverPopup(
                        this@OrderDetailsActivity,this@OrderDetailsActivity, result, DriverChoiceListener(this@OrderDetailsActivity))
                )
                .show()

        }.catch (DriverListErrorHandler)

    }

     /**
      * Sends the chosen car and driver ids through updateDispatchTask inside a lifecycle scope.
      * Errors go to updateDispatchError.
      */
     fun updateDispatch(carId:Int,driverId:Int) {
        scopeLife {
            updateDispatchTask(carId, driverId, this@OrderDetailsActivity)
        }.catch(updateDispatchError)
    }


    /**
     * Reached only from the confirm dialog in the more menu. On success it shows a toast and
     * closes the screen.
     */
    private fun cancleOrder() {//取消订单
        scopeLife {

            Post<BaseBean>("https://api.example:8020/driver/sharecar/cancleOrder", block = CancleOrderBody(this@OrderDetailsActivity)).await()

            ToastUtils.show("取消成功")
            finishTransition()
        }.catch(CancleOrderErrorHandler)

    }

    /**
     * Dials the fixed platform number once all phone permissions are granted. Unlike the other
     * call buttons, there is no masking check here.
     */
    private fun contactPlatform() {//联系平台
        XXPermissions.with(requireActivity())
            .permission(PERMISSIONS.callPhonePermissions)
            .request { permissions, all ->
                if (all){
                    ContactUtil.dial(requireActivity(),"400-000-0000")
                }else{
                    ToastUtils.show("请授权拨打电话")
                }
            }
    }



    /**
     * Reloads on every resume, so coming back from the pay, edit, bargaining or receiving screens
     * shows the updated order and buttons.
     */
    override fun onResume() {
        super.onResume()

        requestOrderDetails()
    }

     /**
      * Fetches the order and rebuilds the screen from it. Any view a branch doesn't touch keeps
      * what the layout or an earlier load gave it. For example, a state outside 1 to 4 leaves the
      * previous label and colour in place.
      */
     fun requestOrderDetails() {
        scopeLife {

            val result: OrderDetailsBean =
                Post<OrderDetailsBean>("https://api.example:8020/driver/sharecar/queryShareOrderDetail", block = OrderDetailsBodyBuilder(this@OrderDetailsActivity)).await()


            binding.orderIdTv.text=result.orderId

            // Any other busiType leaves the type label unchanged.
            if (result.busiType == "shareorder") {//发布订单
                binding.orderTypeTv.text = "发布订单"
            } else if (result.busiType == "sharecar") {//发布行程
                binding.orderTypeTv.text = "发布行程"
            }



            result.also {

                mState=it.state

                // A null or empty marquee hides the tip row. Otherwise the row shows its text.
                if (it.marquee.isNullOrEmpty()) {
                    binding.tipLl.gone()
                } else {
                    binding.tipLl.visible()
                    binding.tipTv.text = "${it.marquee}"
                }

                when (it.state) {
                    1 -> {//待接单
                        binding.stateTv.text = "待接单"
                        binding.stateTv.setTextColor(ColorUtils.getColor(R.color.c_226aff))
                        binding.stateRl.setBackgroundResource(R.drawable.shape_bg_4_e8f0ff)

                    }
                    2 -> {//进行中
                        binding.stateTv.text = "进行中"
                        binding.stateTv.setTextColor(ColorUtils.getColor(R.color.c_2ed071))
                        binding.stateRl.setBackgroundResource(R.drawable.shape_bg_4_f1fbf7)

                        // In progress with payState 1: for someone else's order, the full company
                        // and contact phone are set here, and the masking block near the end of
                        // this method may set them again. In the publisher's own view, the taker's
                        // company and phone are shortened.
                        if (it.payState==1){
                            if (it.isPublisher != 1){//不是本人
                                binding.companyTiv.setEndTv(it.wayName)//公司名字
                                binding.contactsTelTiv.text=it.wayTel//联系人电话
                            }else{//是本人
                                // Keeps at most the first two characters. For
                                // example, "ABCDEF" becomes "AB****公司".
                                binding.wayNameTv.text="${it.wayName}".take(2)+"****公司"
                                if(!it.shareCarTaskResp?.takeOrderWayTel.isNullOrEmpty()){//联系人电话
                                    // Keeps the first three and last four of an 11-digit number.
                                    // For example, "13812345678" becomes "138****5678".
                                    // A shorter one keeps what it has of those.
                                    binding.wayTelTv.text="${it.shareCarTaskResp?.takeOrderWayTel}".take(3)+"****"+"${it.shareCarTaskResp?.takeOrderWayTel}".drop(7).take(4)
                                }
                            }
                            }



                    }
                    3 -> {//已取消
                        binding.stateTv.text = "已取消"
                        binding.stateTv.setTextColor(ColorUtils.getColor(R.color.c_333333))
                        binding.stateRl.setBackgroundResource(R.drawable.shape_bg_4_f5f5f5)
                    }
                    4 -> {//已完成
                        binding.stateTv.text = "已完成"
                        binding.stateTv.setTextColor(ColorUtils.getColor(R.color.c_ff8a36))
                        binding.stateRl.setBackgroundResource(R.drawable.shape_bg_4_fff1e5)
                    }
                }
                binding.startAddressTv.text = it.startAddr//起点
                binding.endAddressTv.text = it.endAddr
                binding.setOutTimeTv.text =
                    it.earlyStartTime + "-" + it.lastStartTime

                // A new adapter on each load keeps the type and level tags from piling up across
                // resumes. The templates print a null value as the text "null".
                binding.carLevelRv.layoutManager = FlowLayoutManager()
                val textAdapter = TextAdapter(mutableListOf())
                binding.carLevelRv.adapter = textAdapter
                textAdapter.addData("${it.types}")
                textAdapter.addData("${it.levels}")

                binding.busNumTv.text = "${it.riderNum}" + "人"
                binding.orderRemarkTv.text = it.remark




                // All taker and dispatch details live in shareCarTaskResp. When it is null, none
                // of the views in this block change.
                if (it.shareCarTaskResp!=null){
                    // The taker row is hidden only when both the taker's name and phone are empty.
                    if (it.shareCarTaskResp?.takeOrderWayName.isNullOrEmpty()&&it.shareCarTaskResp?.takeOrderWayTel.isNullOrEmpty()){
                        binding.receivingInfoLl.gone()
                    }else{
                        binding.receivingInfoLl.visible()

                        if (it.isPublisher != 1){//不是本人
                            binding.wayNameTv.text="${it.shareCarTaskResp?.takeOrderWayName}"//联系人名字
                            binding.wayTelTv.text="${it.shareCarTaskResp?.takeOrderWayTel}"//联系人电话

                        }else{//是本人

                            if ("${it.payState}".isNullOrEmpty()){
                                binding.wayNameTv.text="${it.wayName}".substring(0,2)+"****公司"
                                //联系人电话
                                if(!it.shareCarTaskResp?.takeOrderWayTel.isNullOrEmpty()){
                                    binding.wayTelTv.text="${it.shareCarTaskResp?.takeOrderWayTel}".substring(0,3)+"****"+"${it.shareCarTaskResp?.takeOrderWayTel}".substring(7,11)
                                }


                            }else{

                                // For the publisher, payState 1 hides the taker's company entirely
                                // and shortens the phone as shown earlier. Any other value shows
                                // both as received.
                                if (it.payState==1){
                                    binding.wayNameTv.text="******公司"
                                    if (!it.shareCarTaskResp?.takeOrderWayTel.isNullOrEmpty()){
                                        binding.wayTelTv.text="${it.shareCarTaskResp?.takeOrderWayTel}".take(3)+"****"+"${it.shareCarTaskResp?.takeOrderWayTel}".drop(7).take(4)
                                    }

                                }else{
                                    binding.wayNameTv.text="${it.shareCarTaskResp?.takeOrderWayName}"//联系人名字
                                    binding.wayTelTv.text="${it.shareCarTaskResp?.takeOrderWayTel}"//联系人电话
                                }

                            }

                        }
                        binding.receivingTimeTv.text="${it.takeTime}"
                    }


                    // Without a driver, the dispatch block shows only when isPublisher is 0 and
                    // the order isn't cancelled (state 3). With a driver it shows regardless,
                    // though the publisher check further down can hide it again.
                    if (it.shareCarTaskResp?.driver.isNullOrEmpty()){//没有司机信息
                        if (it.isPublisher==0&&it.state!=3){
                            binding.dispatchInfoLl.visible()
                        }else{
                            binding.dispatchInfoLl.gone()
                        }
                    }else{
                        binding.dispatchInfoLl.visible()

                    }

                    // An empty plate leaves whatever the field already showed.
                    if (it.shareCarTaskResp?.carLicense.isNullOrEmpty().not()){
                        binding.carLicenseTv.text="${it.shareCarTaskResp?.carLicense}"
                    }

                    // For the publisher with payState 1, the driver name keeps only its first
                    // character, so "Wang" becomes "W**". Without a driver, both the name and the
                    // phone row are hidden.
                    if (it.shareCarTaskResp?.driver.isNullOrEmpty().not()){
                        binding.driverTelPhone.visible()
                        binding.driverTv.visible()
                        if (it.isPublisher != 1){//不是本人
                            binding.driverTv.text="${it.shareCarTaskResp?.driver}"
                        }else{//是本人
                            if ("${it.payState}".isNullOrEmpty()){
                                if (!it.shareCarTaskResp?.driver.isNullOrEmpty()){
                                    binding.driverTv.text="${it.shareCarTaskResp?.driver}".substring(0,1)+"**"
                                }

                            }else{

                                if (it.payState==1){
                                    if (!it.shareCarTaskResp?.driver.isNullOrEmpty()){
                                        binding.driverTv.text="${it.shareCarTaskResp?.driver}".substring(0,1)+"**"
                                    }

                                }else{
                                    binding.driverTv.text="${it.shareCarTaskResp?.driver}"
                                }

                            }
                        }
                    }else{
                        binding.driverTelPhone.gone()
                        binding.driverTv.gone()
                    }

                    if (it.shareCarTaskResp?.driverTel.isNullOrEmpty().not()){

                        if (it.isPublisher != 1){//不是本人
                            binding.driverTelTv.text="${it.shareCarTaskResp?.driverTel}"
                        }else{//是本人
                            if ("${it.payState}".isNullOrEmpty()){
                                binding.driverTelTv.text="${"******"}"
                                if (it.shareCarTaskResp?.driverTel.isNullOrEmpty().not()){
                                    binding.driverTelTv.text="${it.shareCarTaskResp?.driverTel}".substring(0,3)+"****"+it.wayTel?.substring(7,11)
                                }

                            }else{

                                // Same first-three, last-four masking as the taker's number when
                                // payState is 1. Other values show the driver's phone in full.
                                if (it.payState==1){
                                    if (it.shareCarTaskResp?.driverTel.isNullOrEmpty().not()){
                                        binding.driverTelTv.text="${it.shareCarTaskResp?.driverTel}".take(3)+"****"+"${it.shareCarTaskResp?.driverTel}".drop(7).take(4)
                                    }
                                }else{
                                    binding.driverTelTv.text="${it.shareCarTaskResp?.driverTel}"
                                }

                            }
                        }
                    }

                    // For someone else's order, edit dispatch shows only while the order is in
                    // progress (state 2) and unconfirmed (isConfirm 0). A non-empty btnTypes
                    // overrides this through the check on code 11 further down.
                    if (it.isPublisher != 1){//不是本人
                        if (it.state==2){
                            if (it.isConfirm == 0) {
                                binding.editDispatchBtn.visible()
                            }else{
                                binding.editDispatchBtn.gone()
                            }
                        }else{
                            binding.editDispatchBtn.gone()
                        }
                    }else{
                        binding.editDispatchBtn.gone()
                        // The publisher never sees the dispatch block when the plate, driver and
                        // driver phone are all empty.
                        if (it.shareCarTaskResp?.carLicense.isNullOrEmpty()&&it.shareCarTaskResp?.driver.isNullOrEmpty()&&it.shareCarTaskResp?.driverTel.isNullOrEmpty()){
                            binding.dispatchInfoLl.gone()
                        }
                    }
                }



                // Non-publishers see the company, contact phone and order detail masked while
                // payState is 1, and in full for other payState values. The publisher always sees
                // them in full.
                if (it.isPublisher != 1){//不是本人
                    if ("${it.payState}".isNullOrEmpty()){
                        binding.companyTiv.setEndTv("${it.wayName}".substring(0,2)+"****公司")//公司名字
                        if (!it.wayTel.isNullOrEmpty()){
                            binding.contactsTelTiv.text="${it.wayTel}".substring(0,3)+"****"+"${it.wayTel}".substring(7,11)//联系人电话
                        }

                        binding.orderDetailTv.text="${"******"}"
                    }else{
                        if (it.payState==1){
                            binding.companyTiv.setEndTv("${it.wayName}".take(2)+"****公司")//公司名字
                            if (!it.wayTel.isNullOrEmpty()){
                                binding.contactsTelTiv.text="${it.wayTel}".take(3)+"****"+"${it.wayTel}".drop(7).take(4)//联系人电话
                            }

                            binding.orderDetailTv.text="${"******"}"
                        }else{
                            binding.companyTiv.setEndTv(it.wayName)//公司名字
                            binding.contactsTelTiv.text=it.wayTel//联系人电话
                            binding.orderDetailTv.text=it.orderDetail
                        }

                    }
                }else{//是本人
                    binding.companyTiv.setEndTv(it.wayName)//公司名字
                    binding.contactsTelTiv.text=it.wayTel//联系人电话
                    binding.orderDetailTv.text=it.orderDetail
                }

                // Copying is offered only when payState is 2, the order isn't cancelled and a
                // driver is assigned.
                if (it.payState==2&&it.state!=3&&it.shareCarTaskResp?.driver.isNullOrEmpty().not()){
                    binding.copyBtn.visible()
                }else{
                    binding.copyBtn.gone()
                }


                // rentFee is cached as text for the pay button, so a null fee is stored as "null".
                binding.orderCostTv.text = "${it.rentFee}" + "元"
                mTotlePrice = "${it.rentFee}"

                // Read from this screen's launch intent, not from the order. A value of 1 hides
                // bargaining even when btnTypes allows it.
                val isOwn = intent.getIntExtra("isOwn", 0)

                // An empty btnTypes leaves every action button as it was. Otherwise each button
                // shows exactly when its code is present in the list.
                if (it.btnTypes.isNotEmpty()) {
                    val btnTypes = it.btnTypes

                    if (btnTypes.contains(1)) {//接单
                        binding.receivingBtn.visible()
                    } else {
                        binding.receivingBtn.gone()
                    }

                    if (btnTypes.contains(2)) {//议价
                        if (isOwn == 1) {
                            binding.bargainingBtn.gone()
                        } else {
                            binding.bargainingBtn.visible()
                        }
                    } else {
                        binding.bargainingBtn.gone()
                    }

                    if (btnTypes.contains(5)) {//支付
                        binding.payBtn.visible()
                    } else {
                        binding.payBtn.gone()
                    }

                    if (btnTypes.contains(6)) {//完成订单
                        binding.completeOrderBtn.visible()
                    } else {
                        binding.completeOrderBtn.gone()
                    }

                    if (btnTypes.contains(7)) {//完成
                        binding.completeBtn.visible()
                    } else {
                        binding.completeBtn.gone()
                    }

                    // Whenever btnTypes is non-empty, this decides edit dispatch and overrides the
                    // isPublisher-based choice above.
                    if (btnTypes.contains(11)) {//编辑调度
                        binding.editDispatchBtn.visible()
                    } else {
                        binding.editDispatchBtn.gone()
                    }

                    if (btnTypes.contains(12)) {//重新调度
                        binding.resetDispatchBtn.visible()
                    } else {
                        binding.resetDispatchBtn.gone()
                    }

                }

                // When secondBtnTypes is empty, the button hides and mTypes keeps its old entries.
                // Otherwise entries are added in a fixed order regardless of the code order, so
                // [9, 4] yields cancel first, then objection.
                if (it.secondBtnTypes.isNullOrEmpty()) {
                    binding.moreBtn.gone()
                } else {
                    binding.moreBtn.visible()
                    mTypes.clear()
                    if (it.secondBtnTypes.contains(3)) {//编辑行程
                        mTypes.add("重新编辑")
                    }
                    if (it.secondBtnTypes.contains(4)) {//取消订单
                        mTypes.add("取消订单")
                    }
                    if (it.secondBtnTypes.contains(8)) {//联系平台
                        mTypes.add("联系平台")
                    }

                    if (it.secondBtnTypes.contains(9)) {//订单异议
                        mTypes.add("订单异议")
                    }
                }

                // Any non-zero canShareToDriver shows the share action, and zero hides it.
                if (it.canShareToDriver!=0){
                    binding.shareTv.visible()
                }else{
                    binding.shareTv.gone()
                }


            }




        }.catch (OrderDetailsErrorHandler)

    }


    /**
     * When this is the only activity on AcManager's stack, back opens TailwindMainActivity before
     * this screen closes, rather than leaving the app, matching the title bar's left button.
     */
    override fun onBackPressed() {

        if (AcManager.activityStack?.size==1){
            startActivity(Intent(this, TailwindMainActivity::class.java))
            finishTransition()
        }else{
            super.onBackPressed()
        }


    }
}
