/*
 * Confirms a shared-car trip before it is published. The caller passes a PublishShareTripRequest
 * as the "tripRelease" extra, plus "carName", "driver" and "driverTel" strings. initData shows
 * these values. Tapping confirmRelease posts the same request as JSON, then closes
 * TripReleaseActivity and this screen.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.PublishShareTripRequest
import com.zalnevo.hr.company.config.AcManager
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityTripConfirmBinding

class TripConfirmActivity : BaseActivity<ActivityTripConfirmBinding>(R.layout.activity_trip_confirm) {
    override fun initView() {

        binding.tripConfirmBar.statusPadding()
        binding.tripConfirmBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {
                finishTransition()
            }

            override fun onTitleClick(titleBar: View) {

            }

            override fun onRightClick(titleBar: View) {

            }

        })

        binding.confirmRelease.clickWithDuration {
            setShareCarMode()
        }

    }

    private fun setShareCarMode() {

        // The extra is read again on each tap. If it is missing, nothing is sent and no message is
        // shown.
        val data: PublishShareTripRequest? = intent.getParcelableExtra("tripRelease")


        data?.let {
            scopeNetLife {
                val response: BaseBean = Post<BaseBean>("https://service.example:8020/driver/sharecarmode/setShareCarMode") {
                    // Gson serializes the parcel, and the same JSON string is both logged to
                    // DebuggingPopup and sent as the body.
                    val requestJson = GsonUtils.toJson(it)
                    DebuggingPopup.setRequestLog(requestJson)
                    json(requestJson)
                }.await()

                // Any response that parses shows its msg, and then both screens close.
                response.let {
                    ToastUtils.show(it.msg)
                    AcManager.acitivityManager.finishActivity(TripReleaseActivity::class.java)
                    finishTransition()
                }

            }.catch {
                // Network or parsing failures only show the exception message, and the screen
                // stays open for another try.
                ToastUtils.show(it.message)
            }
        } ?: return
    }

    override fun initData() {

        val data: PublishShareTripRequest? = intent.getParcelableExtra("tripRelease")

        data?.let {

            binding.startAddressTv.text = it.startAddr
            binding.endAddressTv.text = it.endAddr
            // Two times such as "08:00" and "09:00" are shown as "08:00-09:00".
            binding.setOutTimeTv.text = "${it.earlyStartTime}-${it.lastStartTime}"
            binding.tripRemarkTv.text = it.remark

            // These three come from separate string extras, not from the request object.
            binding.carLevelTv.text = intent.getStringExtra("carName")
            binding.driverTv.text = intent.getStringExtra("driver")
            binding.driverTelTv.text = intent.getStringExtra("driverTel")

        } ?: return
    }


}
