/*
 * Registers a fleet company from one form. The phone number gets an SMS code, the contact address
 * comes from a map search screen, and everything is submitted in one POST. initView wires the back
 * button and three click handlers. The SMS handler owns countDownTimerUtil, while the map handler
 * fills mAdCode and mContactAddr, which the submit handler later reads. On success the screen
 * shows a toast and closes; any request failure shows the exception message.
 */
package com.zalnevo.hr.company.mode_main.fleet

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.filter.ChineseFilter
import com.zalnevo.hr.common.filter.EnglishFilter
import com.zalnevo.hr.common.filter.SpaceFilter
import com.zalnevo.hr.common.utils.CountDownTimerUtil
import com.zalnevo.hr.common.utils.RegularUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.SmsBean
import com.zalnevo.hr.company.config.PERMISSIONS
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityFleetAddBinding
import com.zalnevo.map.tailwind.TailwindMapSearchActivity
import org.json.JSONObject
import rx_activity_result2.RxActivityResult

/**
 * 添加车队公司
 */
class FleetAddActivity : BaseActivity<ActivityFleetAddBinding>(R.layout.activity_fleet_add) {

    override fun initData() {
    }

    /**
     * Opens this screen with no extras; all input comes from the form.
     */
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FleetAddActivity::class.java)
            context.startActivity(intent)
        }
    }

    //倒计时
    var countDownTimerUtil: CountDownTimerUtil? = null

    //区域编码
    var mAdCode: String = ""

    //地址
    var mContactAddr: String = ""
    /**
     * Sets up the title bar, the phone field's input filters and the SMS, address and submit click
     * handlers.
     */
    override fun initView() {
        binding.fleetAddBar.statusPadding()

        binding.fleetAddBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finishTransition()
            }

            override fun onTitleClick(v: View) {}
            override fun onRightClick(v: View) {}
        })


        //手机号
        binding.fleetTelTv.filters = arrayOf<InputFilter>(
            SpaceFilter(), ChineseFilter(), EnglishFilter(),
            InputFilter.LengthFilter(11)
        )


        //获取验证码
        binding.getCodeTv.clickWithDuration {
            // Empty input and badly formed numbers are rejected with a toast before any timer or
            // request is created.
            val conteact = binding.fleetTelTv.text.toString()
            if (conteact.isEmpty()) {
                ToastUtils.show("请输入手机号")
                return@clickWithDuration
            }
            if (!RegularUtil.isPhoneNumber(conteact)) {
                ToastUtils.show("请输入正确的手机号")
                return@clickWithDuration
            }
            // Each valid tap builds a new timer bound to the code button and replaces the previous
            // reference held in the field.
            countDownTimerUtil = CountDownTimerUtil(binding.getCodeTv, 60000, 1000)

            scopeLife {
                Post<SmsBean>(
                    "https://api.fleet.example:8020/driver/common/sendSMS"
                ) {
                    val params = HashMap<String, String>()
                    params["phoneNumber"] = conteact
                    DebuggingPopup.setRequestLog(JSONObject(params).toString())
                    json(params)
                    // The timer is started while the request is being built, so the countdown runs
                    // before the server has answered.
                    countDownTimerUtil?.start()
                }.await()
            }.catch {
                // On failure the countdown is cancelled and onFinish is called directly, so its
                // finish handling still runs after the early stop.
                countDownTimerUtil?.cancel()
                countDownTimerUtil?.onFinish()
                ToastUtils.show(it.message)
            }
        }

        //地址
        binding.fleetAddressLl.clickWithDuration {
            // Location permission is requested on every tap; if any permission is not granted, a
            // toast is shown and the map is not opened.
            XXPermissions.with(this).permission(PERMISSIONS.locationPermissions)
                .request { grantedList, isAllGranted ->
                    if (!isAllGranted) {
                        ToastUtils.show("地图需要定位权限")
                        return@request
                    }

                    RxActivityResult.on(this).startIntent(
                        Intent(this, TailwindMapSearchActivity::class.java)
                    ).subscribe { result ->
                        val data = result.data()
                        // A missing result Intent leaves the address text and both fields
                        // unchanged.
                        data ?: return@subscribe
                        binding.fleetAddressTv.text = data.getStringExtra("address")
                        // The same address extra fills both the visible text and mContactAddr; the
                        // submit check reads the text, but the request sends mContactAddr.
                        mContactAddr = data.getStringExtra("address")!!
                        mAdCode = data.getStringExtra("adcode")!!

                    }
                }
        }


        //添加
        binding.addFleetBtn.clickWithDuration {

            // All fields are read first; checks then run in form order and stop at the first
            // failure with a matching toast.
            val mRelyCompanyName = binding.fleetNameEt.text.toString()
            // Holds the address text picked on the map; it stays empty until a place is chosen.
            val mAddress = binding.fleetAddressTv.text.toString()
            val mContact = binding.fleetContactEt.text.toString()
            val mContactTel = binding.fleetTelTv.text.toString()
            val code = binding.fleetCodeEt.text.toString()

            if (mRelyCompanyName.isEmpty()) {
                ToastUtils.show("请输入车队名称")
                return@clickWithDuration
            }

            if (mAddress.isEmpty()) {
                ToastUtils.show("请选择联系地址")
                return@clickWithDuration
            }
            if (mContact.isEmpty()) {
                ToastUtils.show("请输入联系人")
                return@clickWithDuration
            }
            if (mContactTel.isEmpty()) {
                ToastUtils.show("请输入手机号")
                return@clickWithDuration
            }
            if (!RegularUtil.isPhoneNumber(mContactTel)) {
                ToastUtils.show("请输入正确的手机号")
                return@clickWithDuration
            }
            if (!RegularUtil.isPhoneNumber(mContactTel)) {
                ToastUtils.show("请输入正确的手机号")
                return@clickWithDuration
            }
            if (code.isEmpty()) {
                ToastUtils.show("请输入验证码")
                return@clickWithDuration
            }


            scopeLife {
                Post<BaseBean>(
                    "https://api.fleet.example:8020/driver/way/addRelyCompany"
                ) {
                    val params = HashMap<String, String>()
                    // adCode and contactAddr come from the last map selection rather than from the
                    // form text.
                    params["adCode"] = mAdCode
                    params["captcha"] = code
                    params["contact"] = mContact
                    params["contactAddr"] = mContactAddr
                    params["contactTel"] = mContactTel
                    params["relyCompanyName"] = mRelyCompanyName
                    DebuggingPopup.setRequestLog(JSONObject(params).toString())
                    json(params)
                }.await()

                // These steps run only after await returns without throwing; otherwise the catch
                // block shows the error and the screen stays open.
                ToastUtils.show("新增车队成功")
                finishTransition()
            }.catch {
                ToastUtils.show(it.message)
            }
        }
    }
}
