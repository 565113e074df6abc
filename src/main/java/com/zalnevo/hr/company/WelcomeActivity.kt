/*
 * Splash screen that waits 1.5 seconds, then asks for consent in a bottom popup, or skips the
 * popup if consent is already stored. Once consent is given, it starts the location and push SDKs
 * and then routes by stored login. A saved LoginBean opens TailwindMainActivity; otherwise
 * LoginActivity opens. Both paths call initSdk before checkUser, in the same order. Hawk holds the
 * values read and written here: "isAgree", "login" and "tpnsToken".
 */
package com.zalnevo.hr.company

import android.content.Intent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.databinding.ActivityWelcomeBinding
import com.zalnevo.hr.company.login.LoginActivity
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.popup.WelcomePopup
import com.zalnevo.map.LocationUtil

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>(R.layout.activity_welcome) {
    override fun initView() {
        // The runnable is posted on welcomeIv, so it runs on the main thread 1500 ms after
        // initView.
        binding.welcomeIv.postDelayed({
            // Left with back within the delay: nothing shows or opens after the screen is gone.
            if (isFinishing) return@postDelayed
            // "isAgree" defaults to false, so a first launch with nothing stored shows the consent
            // popup.
            if (!Hawk.get("isAgree", false)) {
                // Dragging, tapping outside and back all leave the popup open, so the user can
                // only move on through one of the two WelcomePopup.Call callbacks.
                XPopup.Builder(this)
                    .popupPosition(PopupPosition.Bottom)
                    .hasStatusBarShadow(true) //开启阴影
                    .enableDrag(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(WelcomePopup(this@WelcomeActivity, object : WelcomePopup.Call {
                        // Declining closes the splash without starting any SDK or opening another
                        // screen.
                        override fun onNoAgree() {
                            finishTransition()
                        }

                        override fun onAgree() {
                            initSdk()
                            checkUser()
                        }
                    }))
                    .show()
            } else {
                initSdk()
                checkUser()
            }

        }, 1500)
    }

    /**
     * The MiPush app id and key are set before registerPush so that registration uses them. The
     * result arrives later through the callback, not as a return value.
     */
    fun initSdk() {
        //初始化定位sdk
        LocationUtil.instance.initLocation(this@WelcomeActivity)
        //信鸽
        XGPushConfig.setMiPushAppId(applicationContext, "YOUR_MIPUSH_APP_ID")
        XGPushConfig.setMiPushAppKey(applicationContext, "YOUR_MIPUSH_APP_KEY")
        XGPushConfig.enableDebug(this, false)
        // 注册接口
        XGPushManager.registerPush(this, object : XGIOperateCallback {
            override fun onSuccess(data: Any?, flag: Int) {
                Logger.d("注册成功，设备token为：$data")
                // The token is stored as its string form under "tpnsToken".
                Hawk.put("tpnsToken", data.toString())
            }

            override fun onFail(data: Any?, errCode: Int, msg: String?) {
                // Failure is only logged; nothing retries, and any token stored earlier stays as
                // it was.
                Logger.d("注册失败，错误码：" + errCode + ",错误信息：" + msg)
            }
        })
    }

    override fun initData() {

    }

    /**
     * Both targets get CLEAR_TOP | NEW_TASK, and finishTransition is called after either start.
     */
    fun checkUser() {
        // Only presence is checked: any non-null LoginBean stored under "login" counts as logged
        // in.
        if (Hawk.get<LoginBean>("login") != null) {
            startActivity(Intent(this@WelcomeActivity, TailwindMainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        } else {
            startActivity(Intent(this@WelcomeActivity, LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
        finishTransition()
    }
}
