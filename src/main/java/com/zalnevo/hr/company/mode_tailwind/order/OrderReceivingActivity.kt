/*
 * Shows one shared-ride order and lets the user take it with a chosen car and driver. initData
 * posts the order id from the launching intent, then fills the view with masked contact details, a
 * state badge, the route, times and fees. The car and driver rows each fetch a list and open a
 * picker popup. The pickers write the chosen ids into mCarId and mDriverId. The take button checks
 * that both ids are set, asks for confirmation, and then posts both ids with the order id before
 * closing the screen.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.manager.FlowLayoutManager
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.adapter.TextAdapter
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.MyCarBean
import com.zalnevo.hr.company.bean.MyDriverBean
import com.zalnevo.hr.company.bean.OrderDetailsBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityOrderReceivingBinding
import com.zalnevo.hr.company.popup.ChoiceCarPopup
import com.zalnevo.hr.company.popup.ChoiceDriverPopup

class OrderReceivingActivity : BaseActivity<ActivityOrderReceivingBinding>(R.layout.activity_order_receiving) {



    /**
     * Zero means no car has been picked yet. It is set only by the car picker callback and read by
     * the take button check and receivingOrder.
     */
    var mCarId = 0
    /**
     * Zero means no driver has been picked yet. It is set only by the driver picker callback.
     */
    var mDriverId = 0

    override fun initView() {
        binding.orderReceivingBar.statusPadding()
        binding.orderReceivingBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(v: View?) {
                finishTransition()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }

        })

        binding.backBtn.clickWithDuration {
            finishTransition()
        }

        // The car is checked before the driver, so with neither picked only the car prompt shows.
        // The request is sent only when both ids are non-zero.
        binding.receivingBtn.clickWithDuration {
            if (mCarId == 0){
                ToastUtils.show("请选择车辆")
                return@clickWithDuration
            }

            if (mDriverId == 0){
                ToastUtils.show("请选择司机")
                return@clickWithDuration
            }

            // Only the confirm button calls receivingOrder; the cancel callback is empty, so the
            // picked ids are kept for another try.
            XPopup.Builder(this)
                .asConfirm("温馨提示", "平台会收取接单方订单金额10%的服务费","取消", "确认",
                    {
                        receivingOrder()
                    }, {}, false, R.layout.popup_confirm)
                .show()
        }

        binding.choiceCarLl.clickWithDuration {
            requestCarList()
        }

        binding.choiceDriverLl.clickWithDuration {
            requestDriverList()
        }

    }

    /**
     * Each tap fetches the list again, asking for page 1 with up to 100 cars. The picker opens
     * only after the request has returned.
     */
    fun requestCarList(){
        scopeLife {

            val responseList = Post<List<MyCarBean>>("https://api.example:8020/driver/car/queryCarList") {
                val param = HashMap<String, Any>()
                param["pageNum"] = 1
                param["pageSize"] = 100

                DebuggingPopup.setRequestLog(org.json.JSONObject(param).toString())
                json(param)

            }.await()

            XPopup.Builder(requireActivity()).asCustom(ChoiceCarPopup(this@OrderReceivingActivity, this@OrderReceivingActivity,  responseList, object : ChoiceCarPopup.OnCarChoiceListener{
                override fun onChoice(carId: Int, carLicense: String, showCar: String) {
                    mCarId = carId
                    binding.carNumTv.setText(showCar)
                }

                // Adding a car fetches the list again and opens a fresh picker, so the new car can
                // be chosen.
                override fun newCar() {
                    requestCarList()
                }
            })
            ).show()
        }.catch {
            // Any failure, whether from the request or from building the popup, ends here and
            // shows the exception message as a toast.
            ToastUtils.show(it.message)
        }
    }

    /**
     * Mirrors requestCarList for drivers: page 1 with up to 100 entries. The driver's name and
     * phone are shown in two separate text views.
     */
    fun requestDriverList(){
        scopeLife {

            val responseList = Post<List<MyDriverBean>>("https://api.example:8020/driver/sharecardriver/queryList") {
                val param = HashMap<String, Any>()
                param["pageNum"] = 1
                param["pageSize"] = 100

                DebuggingPopup.setRequestLog(org.json.JSONObject(param).toString())
                json(param)

            }.await()

            XPopup.Builder(requireActivity()).asCustom(ChoiceDriverPopup(this@OrderReceivingActivity, this@OrderReceivingActivity,  responseList, object : ChoiceDriverPopup.OnDriverChoiceListener{
                override fun onChoice(
                    driverId: Int,
                    driverName: String,
                    driverTel: String
                ) {
                    mDriverId = driverId
                    binding.driverTv.text = driverName
                    binding.driverTelTv.text = driverTel
                }

                // Fetches the list again after a driver is added, just as newCar does for cars.
                override fun newDriver() {
                    requestDriverList()
                }

            })
            ).show()
        }.catch {
            ToastUtils.show(it.message)
        }
    }

    /**
     * The car and driver ids are read when the request is built, so they are the latest picks. The
     * orderId extra must be present, because the non-null assertion throws otherwise.
     */
    private fun receivingOrder(){
        scopeLife {

            Post<BaseBean>("https://api.example:8020/driver/sharecar/takeShareCar") {
                val param = HashMap<String, Any>()
                param["carId"] = mCarId
                param["driverId"] = mDriverId
                param["orderId"] = intent.getStringExtra("orderId")!!

                DebuggingPopup.setRequestLog(org.json.JSONObject(param).toString())
                json(param)

            }.await()

            // Runs only if await returns without throwing; the screen then closes through
            // finishTransition.
            ToastUtils.show("接单成功")
            finishTransition()
        }.catch {
            ToastUtils.show(it.message)
        }
    }

    /**
     * Runs the detail request inside scopeLife, so it is tied to this activity's lifecycle. All
     * view updates happen after await, on the result.
     */
    override fun initData() {
        scopeLife {
            val responseBean = Post<OrderDetailsBean>("https://api.example:8020/driver/sharecar/queryShareOrderDetail") {
                val param = HashMap<String, Any>()
                param["orderId"] = intent.getStringExtra("orderId")!!

                DebuggingPopup.setRequestLog(org.json.JSONObject(param).toString())
                json(param)

            }.await()

            binding.orderIdTv.text = responseBean.orderId
            // Keeps only the first two characters of the company name, followed by a fixed masked
            // suffix. A name of one character yields just that character.
            binding.companyTiv.setEndTv(responseBean.wayName.toString().take(2) + "****公司")
            // Masks the phone only when it has exactly 11 characters, for example 13812345678
            // becomes 138****5678. Any other length leaves the field as it was.
            if (!responseBean.wayTel.isNullOrEmpty() && responseBean.wayTel?.length == 11){
                binding.contactsTelTiv.setEndTv(responseBean.wayTel.toString().substring(0,3) + "****" + responseBean.wayTel.toString().substring(7,11))
            }
            // A busiType other than these two leaves orderTypeTv unchanged.
            if (responseBean.busiType == "shareorder"){
                binding.orderTypeTv.text = "发布订单"
            }else if (responseBean.busiType == "sharecar"){
                binding.orderTypeTv.text = "发布行程"
            }

            // Each state sets the label, the text color and the badge background. States 1 and 3
            // share a text color and differ only in background. Any state outside 1 to 4 leaves
            // the badge as laid out.
            when (responseBean.state) {
                1 -> {
                    binding.stateTv.text = "待接单"
                    binding.stateTv.setTextColor(ColorUtils.getColor(R.color.c_226aff))
                    binding.stateRl.setBackgroundResource(R.drawable.shape_bg_4_e8f0ff)
                }
                2 -> {
                    binding.stateTv.text = "进行中"
                    binding.stateTv.setTextColor(ColorUtils.getColor(R.color.c_2ed071))
                    binding.stateRl.setBackgroundResource(R.drawable.shape_bg_4_f1fbf7)
                }
                3 -> {
                    binding.stateTv.text = "已取消"
                    binding.stateTv.setTextColor(ColorUtils.getColor(R.color.c_226aff))
                    binding.stateRl.setBackgroundResource(R.drawable.shape_bg_4_f5f5f5)
                }
                4 -> {
                    binding.stateTv.text = "已完成"
                    binding.stateTv.setTextColor(ColorUtils.getColor(R.color.c_ff8a36))
                    binding.stateRl.setBackgroundResource(R.drawable.shape_bg_4_fff1e5)
                }
            }
            binding.startAddressTv.text = responseBean.startAddr
            binding.endAddressTv.text = responseBean.endAddr
            binding.setOutTimeTv.text = "${responseBean.earlyStartTime}-${responseBean.lastStartTime}"

            // A new adapter is built on each load. Exactly two chips are added: the types string
            // first, then the levels string.
            binding.carLevelRv.layoutManager = FlowLayoutManager()
            val carTypeAdapter = TextAdapter(arrayListOf())
            binding.carLevelRv.adapter = carTypeAdapter
            carTypeAdapter.addData(responseBean.types.toString())
            carTypeAdapter.addData(responseBean.levels.toString())
            // The rider count and the fee below get a unit appended, so a riderNum of 3 is shown
            // with the person suffix after it.
            binding.busNumTv.text = "${responseBean.riderNum}人"
            binding.orderRemarkTv.text = responseBean.remark
            binding.orderCostTv.text = "${responseBean.rentFee}元"



        }.catch {
            ToastUtils.show(it.message)
        }
    }
}
