/*
 * Starts the app and, only in the main process, sets up storage, logging, networking, activity
 * tracking, refresh layouts, activity results and the update library. Its companion object owns
 * the single in-app push popup and the isShowPop flag. AppObserver toggles that flag with the
 * process lifecycle, and AppPushReceiver calls showConfirm and dismissPop. Showing a popup depends
 * on AcManager's current activity, which is fed by the activity lifecycle callbacks registered in
 * onCreate. Every network request carries the token of the login stored in Hawk.
 */
package com.zalnevo.hr.company

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setLog
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.request.BaseRequest
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.android.tpush.XGPushShowedResult
import com.zalnevo.hr.company.bean.AppPushBean
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.config.AcManager
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.order.OrderBargainingActivity
import com.zalnevo.hr.company.mode_tailwind.order.OrderDetailsActivity
import com.zalnevo.hr.company.mode_tailwind.trip.TripBargainingActivity
import com.zalnevo.hr.company.mode_tailwind.trip.TripDetailsActivity
import com.zalnevo.hr.company.net.SerializationConverter
import com.zalnevo.hr.upgrade.activity.UpdateType10Activity
import com.zalnevo.hr.upgrade.model.UpdateConfig
import com.zalnevo.hr.upgrade.utils.AppUpdateUtils
import java.util.concurrent.TimeUnit
import rx_activity_result2.RxActivityResult

class CompanyApplication : Application() {

    companion object {
        /**
         * Only one popup is tracked at a time. showConfirm overwrites this reference, and it keeps
         * pointing at the old popup after dismissal.
         */
        var pop: BasePopupView? = null
        /**
         * Defaults to true, so a push that arrives before any lifecycle callback can still show a
         * popup.
         */
        var isShowPop: Boolean = true
        fun dismissPop() {
            // Does nothing when no popup was ever created or it is no longer showing.
            if (pop != null && pop!!.isShow) {
                pop!!.smartDismiss()
            }
        }

        fun showConfirm(result: XGPushShowedResult) {
            // A false flag means the app is paused, so only the system notification is shown.
            if (!isShowPop) return
            // A newer notification replaces any popup still open, so popups never stack.
            dismissPop()
            // The popup is built on the UI thread of whichever activity AcManager reports as
            // current, so it attaches to the top screen at that moment.
            AcManager.acitivityManager.currentActivity().runOnUiThread {
                pop = XPopup.Builder(AcManager.acitivityManager.currentActivity())
                    .asConfirm(result.title, result.content, "取消", "前往->", {
                        // A null or empty customContent makes the confirm action do nothing.
                        val customContent = result.customContent.orEmpty()
                        if (customContent.isNotEmpty()) {
                            // customContent is parsed as AppPushBean JSON. For example, routeFlag
                            // "sc_order_detail" with an orderId opens the order detail screen for
                            // that id.
                            val data = GsonUtils.fromJson(
                                customContent,
                                AppPushBean::class.java
                            )
                            // An unknown routeFlag matches no branch, so nothing opens.
                            // "sc_order_list" and "sc_mode_list" both lead to
                            // TailwindMainActivity.
                            when (data.routeFlag) {
                                "sc_order_list" -> {
                                    AcManager.acitivityManager.currentActivity().startActivity(
                                        Intent(
                                            AcManager.acitivityManager.currentActivity(),
                                            TailwindMainActivity::class.java
                                        )
                                    )
                                }
                                "sc_order_bargain_list" -> {
                                    val intent = Intent(
                                        AcManager.acitivityManager.currentActivity(),
                                        OrderBargainingActivity::class.java
                                    )
                                    // This screen receives the id as an "orderId" extra, while the
                                    // detail and trip bargaining screens below take their ids
                                    // through their own start helpers.
                                    intent.putExtra("orderId",data.orderId)
                                    AcManager.acitivityManager.currentActivity().startActivity(intent)
                                }
                                "sc_mode_detail" -> {
                                    val tripDetailsIntent = Intent(
                                        AcManager.acitivityManager.currentActivity(),
                                        TripDetailsActivity::class.java
                                    )
                                    tripDetailsIntent.putExtra("modeId",data.modeId)
                                    AcManager.acitivityManager.currentActivity().startActivity(
                                        tripDetailsIntent
                                    )
                                }
                                "sc_mode_list" -> {
                                    AcManager.acitivityManager.currentActivity().startActivity(
                                        Intent(
                                            AcManager.acitivityManager.currentActivity(),
                                            TailwindMainActivity::class.java
                                        )
                                    )
                                }
                                "sc_order_detail" -> {
                                   OrderDetailsActivity.start(AcManager.acitivityManager.currentActivity(),data.orderId)
                                }
                                "sc_travel_bargain_list" -> {
                                    TripBargainingActivity.start(AcManager.acitivityManager.currentActivity(),data.modeId)
                                }
                            }
                        }
                    }, null, true, R.layout.popup_notice)
                // pop was assigned just above inside the same runnable, so the non-null assertion
                // holds.
                pop!!.show()
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex has to be installed here, before onCreate runs code that may live in secondary
        // dex files.
        MultiDex.install(this)
    }
    override fun onCreate() {
        super.onCreate()
        // This runs before the process check, so the shared application reference is set in every
        // process.
        com.zalnevo.hr.common.app = this
        val processName = ProcessUtils.getCurrentProcessName()
        // Any other process of the app, or an empty process name, skips all of the setup below.
        if (!TextUtils.isEmpty(processName) && processName == "com.zalnevo.hr.company") {
            // The observer is added first so that isShowPop tracks foreground state from the very
            // start.
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppObserver())
            //配置存储
            Hawk.init(this).build()
            //配置Toast
            ToastUtils.init(this)
            //配置Logger
            val formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false) // （可选）是否显示线程信息。 默认值为true
                .tag("ABO") // （可选）每个日志的全局标记。 默认PRETTY_LOGGER
                .build()

            Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
            //配置net
            initNet()
            //初始化工具类
            Utils.init(this@CompanyApplication)
            //管理所有的Activity
            initActivityLifecycleCallbacks()
            initRefreshLayout()
            RxActivityResult.register(this)

            initAppUpdateUtils()
        }
    }

    private fun initAppUpdateUtils() {
        // The update library runs in debug mode with data source type 10 and UI theme 307. It
        // shows a download notification, disables automatic background download, skips the MD5
        // check on the downloaded file and uses UpdateType10Activity as its screen.
        val config = UpdateConfig()
            .setDebug(true)
            .setDataSourceType(10)
            .setShowNotification(true)
            .setNotificationIconRes(R.mipmap.icon_app)
            .setUiThemeType(307);
        config.setAutoDownloadBackground(false)
        config.customActivityClass = UpdateType10Activity::class.java;
        config.needFileMD5Check = false
        AppUpdateUtils.init(this, config);
        // Clears the update library's stored data on every start of the main process, right after
        // init.
        AppUpdateUtils.getInstance().clearAllData();
    }


    fun getToken(): String {
        // Returns the token from the LoginBean stored under "login", or an empty string when none
        // is stored. Requests sent before login therefore carry an empty token header.
        return Hawk.get<LoginBean>("login")?.token ?: ""
    }

    private fun initNet() {
        NetConfig.init("https://service.example:8020") { httpBuilder ->
            //设置请求超时
            httpBuilder.run {
                // Connect, read and write timeouts are each one minute.
                connectTimeout(1, TimeUnit.MINUTES)
                readTimeout(1, TimeUnit.MINUTES)
                writeTimeout(1, TimeUnit.MINUTES)
            }
            //关闭日志输出
            httpBuilder.setLog(false)
            //设置请求日志拦截器
            httpBuilder.addInterceptor(LogRecordInterceptor(false))
            //设置请求失败重试拦截器
            httpBuilder.addInterceptor(RetryInterceptor(3))
            //设置数据解析器
            httpBuilder.setConverter(SerializationConverter())
            // Runs for every request. The token is read from Hawk each time, so a new login
            // applies to the next request without re-running NetConfig.init.
            httpBuilder.setRequestInterceptor(object : RequestInterceptor {
                override fun interceptor(request: BaseRequest) {
                    request.setHeader("token", getToken())
                    // addHeader appends rather than replaces, so both Content-Type values below
                    // are sent, while setHeader above keeps a single token entry.
                    request.addHeader("Content-Type", "text/plain;charset=UTF-8")
                    request.addHeader("Content-Type", "application/x-www-form-urlencoded")
                    // Each request appends two lines to DebuggingPopup.buffer, one with the method
                    // and URL and one with the time, and nothing here trims the buffer.
                    DebuggingPopup.buffer.append("请求API--> ${request.method}+${request.httpUrl}").append("\n")
                    DebuggingPopup.buffer.append("请求时间--> ${TimeUtils.getNowString()}").append("\n")
                }
            })
        }
    }


    /**
     * Every SmartRefreshLayout without its own header or footer gets the classic style, created
     * with the application context.
     */
    private fun initRefreshLayout() {
        //全局设置默认的 Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, _ ->
            ClassicsHeader(this)
        }
        //全局设置默认的 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ ->
            ClassicsFooter(this)
        }
    }

    private fun initActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                // AcManager's list feeds currentActivity in showConfirm, so activities must be
                // added here on creation for the popup to find a host.
                AcManager.acitivityManager.addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            // Each resumed activity is handed to DebuggingPopup.
            override fun onActivityResumed(activity: Activity) = DebuggingPopup.doOnActivityResume(activity)
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Removing activities on destroy keeps showConfirm from picking an activity that
                // has already been destroyed.
                AcManager.acitivityManager.removeActivity(activity)
            }
        })
    }
}
