/*
 * Lets the user edit a driver's name and phone number, prefilled from the MyDriverBean passed in
 * the intent under the "driver" key. initView wires the title bar's left button and the back
 * button to close the screen, and the save button to the update request. On save, both fields are
 * checked, then the values are posted as JSON with the driver's id; success shows a toast and
 * closes the screen, while any failure shows the error message and keeps the screen open.
 */
package com.zalnevo.hr.company.mode_tailwind.driver

import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.MyDriverBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityDriverEditBinding
import kotlinx.coroutines.Deferred
import org.json.JSONObject

class DriverEditActivity : BaseActivity<ActivityDriverEditBinding>(R.layout.activity_driver_edit) {

    override fun initView() {
        binding.editDriverBar.statusPadding()

        binding.editDriverBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finishTransition()
            }

            override fun onRightClick(v: View?) {
            }

            override fun onTitleClick(v: View?) {
            }
        })

        binding.backBtn.clickWithDuration {
            finishTransition()
        }

        binding.saveBtn.clickWithDuration {
            requestUpdateDriver()
        }

    }

    /**
     * The name is checked before the phone, so if both are empty only the name prompt appears.
     * Both values are read before the coroutine starts, so the request sends the text as it was
     * when save was tapped.
     */
    private fun requestUpdateDriver() {
        val driverName = binding.mDriverNameEt.text.toString()
        val driverTel = binding.mDriverTelEt.text.toString()

        if (driverName.isEmpty()) {
            ToastUtils.show("请输入司机名称")
            return
        }
        if (driverTel.isEmpty()) {
            ToastUtils.show("请输入手机号码")
            return
        }
        scopeNetLife {
            val driverAPIRsp: Deferred<BaseBean> =
                Post<BaseBean>("https://api.example:8020/driver/sharecardriver/update") {
                    val postMap = HashMap<String, Any>()
                    postMap["driverName"] = driverName
                    postMap["driverTel"] = driverTel
                    // The id comes from the same "driver" extra that initData reads to fill the
                    // fields.
                    postMap["driverId"] = intent.getParcelableExtra<MyDriverBean>("driver")?.driverId!!

                    // The request body is logged to the debugging popup before it is set as the
                    // JSON body.
                    DebuggingPopup.setRequestLog(JSONObject(postMap).toString())
                    json(postMap)
                }
            // Awaiting the response means the success toast and closing only run if the request
            // completes; a failure skips to the catch block.
            driverAPIRsp.await()

            ToastUtils.show("编辑司机成功")
            finishTransition()
        }.catch {
            ToastUtils.show(it.message)
        }

    }

    override fun initData() {
        binding.mDriverNameEt.setText(intent.getParcelableExtra<MyDriverBean>("driver")?.driverName.toString())
        binding.mDriverTelEt.setText(intent.getParcelableExtra<MyDriverBean>("driver")?.driverTel.toString())
    }
}
