/*
 * Shows one fleet company's details. start puts the company id into the launch intent, and
 * initView makes the title bar's back button close the screen. initData posts that id as JSON,
 * records the request body for the debugging popup, then fills four text views from the reply. The
 * request runs in a lifecycle-bound scope, and any failure is shown as a toast.
 */
package com.zalnevo.hr.company.mode_main.fleet

import android.content.Context
import android.content.Intent
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.RelyDetailBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityFleetDetailsBinding
import org.json.JSONObject

class FleetDetailsActivity :
    BaseActivity<ActivityFleetDetailsBinding>(R.layout.activity_fleet_details) {

    companion object {
        /**
         * initData reads the id back under this same key, so the two must stay in step.
         */
        fun start(context: Context, relyCompanyId: Int) {
            val intent = Intent(context, FleetDetailsActivity::class.java)
            intent.putExtra("relyCompanyId", relyCompanyId)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        binding.fleetDetailsBar.statusPadding()
        binding.fleetDetailsBar.setOnTitleBarListener(object : OnTitleBarListener {
            // Only the left button acts; title and right clicks do nothing.
            override fun onLeftClick(v: View?) {
                finishTransition()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }
        })
    }

    override fun initData() {
        scopeLife {
            val data = Post<RelyDetailBean>(
                "https://hr-api.example:8020/driver/way/queryRelyCompanyDetail"
            ) {
                val map = HashMap<String, Any>()
                // A missing extra reads as 0, and that value is still sent.
                map["relyCompanyId"] = intent.getIntExtra("relyCompanyId", 0)
                // Record the request body for the debugging popup
                DebuggingPopup.setRequestLog(JSONObject(map).toString())
                json(map)
            }.await()
            // The views are set only after await returns, so a failed request leaves them
            // unchanged.
            binding.fleetNameTv.text = data.relyCompanyName
            binding.fleetAddressTv.text = data.contactAddr
            binding.fleetContactTv.text = data.contact
            binding.fleetTelTv.text = data.contactTel
        }.catch {
            ToastUtils.show(it.message)
        }
    }
}
