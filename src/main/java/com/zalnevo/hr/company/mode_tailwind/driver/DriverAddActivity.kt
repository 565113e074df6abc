/*
 * Screen for adding a driver. The save button reads the name and phone fields, checks that neither
 * is empty, posts them as a JSON body and closes the screen on success. The back button and the
 * title bar's left action both close it without saving.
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
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityDriverAddBinding
import org.json.JSONObject

/*
 * @Description: 添加司机
 */
class DriverAddActivity: BaseActivity<ActivityDriverAddBinding>(R.layout.activity_driver_add) {

    override fun initData() {
    }

    override fun initView() {
        binding.addDriverBar.statusPadding()
        binding.addDriverBar.setOnTitleBarListener(object : OnTitleBarListener {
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

        binding.saveBtn.clickWithDuration {
            requestAddDriver()
        }
    }

    /**
     * An empty field stops the request and shows a toast. Input is not trimmed, so a name made
     * only of spaces passes.
     */
    private fun requestAddDriver() {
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

        // Runs the post in a scope tied to this screen's lifecycle. If the request fails, the
        // success toast and close are skipped and the error message is shown instead.
        scopeNetLife {
            Post<BaseBean>("https://hr-service.example:8020/driver/sharecardriver/add") {
                val map = HashMap<String, String>().apply {
                    put("driverName", driverName)
                    put("driverTel", driverTel)
                }
                // Logs the same map that is sent as the body, turned into JSON text first.
                DebuggingPopup.setRequestLog(JSONObject(map).toString())
                json(map)
            }.await()
            ToastUtils.show("添加司机成功")
            finishTransition()
        }.catch {
            ToastUtils.show(it.message)
        }
    }

}
