/*
 * Hosts a two-page ViewPager2 switched only by a bottom bar, and handles app-wide events for
 * logout and notice refresh. Bar taps and page selection both go through changeIndex, which
 * disables the selected tab and enlarges its icons. Notice counts are rebuilt in Constant.numMap,
 * and then an "allNotice" event tells observers to read them. On start it checks for an app update
 * and loads three dictionaries, each given its Hawk cached value first. Back must be pressed twice
 * within two seconds to exit.
 */
package com.zalnevo.hr.company.mode_main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.BaseFragment
import com.zalnevo.hr.common.ext.widthAndHeight
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.AllNoticeBean
import com.zalnevo.hr.company.bean.ApkBean
import com.zalnevo.hr.company.bean.DictGroupBean
import com.zalnevo.hr.company.bean.NewCarBrandVo
import com.zalnevo.hr.company.config.AcManager
import com.zalnevo.hr.company.config.Constant
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityModeMainBinding
import com.zalnevo.hr.company.login.LoginActivity
import com.zalnevo.hr.company.mode_driver.MainVpAdapter
import com.zalnevo.hr.company.update.ListModel
import com.zalnevo.hr.company.update.UpdateHandle
import org.json.JSONObject

class ModeMainActivity :
    BaseActivity<ActivityModeMainBinding>(R.layout.activity_mode_main) {

    private val waitTime = 2000L //间隔时间
    private var touchTime = 0L //上次按返回键的时间

    /**
     * Keys are page positions, so bar child 0 opens ModeMainFragment and bar child 1 opens
     * ModeMeFragment. Both fragments are created once, together with the activity.
     */
    private val fragments: Map<Int, BaseFragment<out ViewDataBinding>> = mapOf(
        INDEX_HOME to ModeMainFragment(),
        INDEX_ME to ModeMeFragment()
    )

    companion object {
        const val INDEX_HOME = 0
        const val INDEX_ME = 1
    }

    override fun initView() {
        //切换事件
        binding.mainBarLl.forEachIndexed { index, item ->
            item.setOnClickListener {
                // ViewPager2 fires onPageSelected only when the page actually changes. The direct
                // call below still runs changeIndex when the tapped tab is already showing.
                binding.vpMain.currentItem = index
                changeIndex(index)
            }
        }
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                changeIndex(position)
            }
        })

        // 禁止左右滑动切换界面
        binding.vpMain.isUserInputEnabled = false
        binding.vpMain.adapter = MainVpAdapter(this, fragments)

        // Removes the stored login entry, then opens LoginActivity and closes this screen.
        LiveEventBus.get("logout", String::class.java).observe(this) {
            Hawk.delete("login")
            startActivity(Intent(this, LoginActivity::class.java))
            finishTransition()
        }

        LiveEventBus.get("checkNotice", String::class.java).observe(this) {
            scopeNetLife {
                val bean = Post<AllNoticeBean>("https://api.example:8020/driver/remind/allNotice") {
                    json(HashMap<String, Any>())
                }.await()
                // The map is cleared only after the request succeeds, so a failed request leaves
                // the old counts in place. Clearing drops menus missing from the new list, and a
                // repeated menuId keeps its last count.
                Constant.numMap.clear()
                bean.menuRemindList.forEach {
                    Constant.numMap[it.menuId] = it.remindCount
                }
                LiveEventBus.get<Any>("allNotice").post("")
            }.catch {


            }
        }
    }

    override fun initData() {
        // Any failure, whether in the request or in the update handling, is only logged.
        scopeLife {
            val bean = Post<ApkBean>(
                "https://api.example:8020/driver/release/queryApkVersion",
            ) {
                val mapOf = HashMap<String, Any>()
                mapOf["appType"] = 1
                mapOf["clientType"] = 3
                // The request body is copied to DebuggingPopup before it is sent.
                DebuggingPopup.setRequestLog(JSONObject(mapOf).toString())
                json(mapOf)
            }.await()
            val listModel = ListModel().apply {
                // Only 1 forces the update; any other value makes it optional.
                this.forceUpdate = bean.isForceUpdate == 1 //1：需要强制更新
                this.uiTypeValue = 307
                this.checkFileMD5 = false
                this.sourceTypeVaule = 10
            }
            UpdateHandle().update(listModel, bean)
        }.catch { e ->
            Logger.e(">>>>>>>>>>>>检测升级接口报错了>>>" + e.message)
        }


        // 请求车辆级别，先拿缓存里的
        val carLevelVo: List<DictGroupBean>? = Hawk.get("carLevel")
        // Each load runs in its own scope with its own catch, so one failure does not cancel the
        // others. The cached value is null when nothing has been stored yet.
        scopeNetLife {
            loadCarLevel(carLevelVo)
        }.catch(carLevelErrorHandler)

        // 请求车辆类别，先拿缓存里的
        val carCategoryVo: List<DictGroupBean>? = Hawk.get("carCategory")
        scopeNetLife {
            loadCarCategory(carCategoryVo)
        }.catch(carCategoryErrorHandler)

        // 请求车型大全，先拿缓存
        val brandInfo: NewCarBrandVo? = Hawk.get("brandInfo")
        scopeNetLife {
            loadBrandInfo(brandInfo)
        }.catch {

        }
    }

    override fun onResume() {
        super.onResume()
        // The notice counts are refreshed on every resume, including the first one after creation.
        scopeNetLife {
            loadAllNotice()
        }.catch(onResumeCatch)
    }

    /**
     * The selected tab is disabled and every other tab is enabled.
     */
    private fun changeIndex(index: Int) {
        binding.mainBarLl.forEachIndexed { i, child ->
            child.setEnable(i != index)
        }

    }


    /**
     * Recurses through the whole subtree, and resizes each ImageView found below a ViewGroup. An
     * enabled (unselected) icon is set to 20dp and a disabled (selected) one to 26dp, so tapping
     * index 1 makes its icons 26dp and shrinks index 0's icons to 20dp.
     */
    private fun View.setEnable(isEnable: Boolean) {
        this.isEnabled = isEnable
        if (this is ViewGroup) {
            this.forEach { child ->
                child.setEnable(isEnable)
                if (child is ImageView) {
                    if (isEnable) {
                        ConvertUtils.dp2px(20f).let {
                            child.widthAndHeight(it, it)
                        }
                    } else {
                        ConvertUtils.dp2px(26f).let {
                            child.widthAndHeight(it, it)
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a first press at t=0 shows the toast and stores 0. A press at t=1500 is within
        // 2000, so every activity finishes. A press at t=2500 shows the toast again and stores
        // 2500.
        if (currentTimeMillis - touchTime < waitTime) {
            AcManager.acitivityManager.finishAllActivity()
            return finishTransition()
        } else {
            ToastUtils.show("再点一下退出APP")
        }
        touchTime = currentTimeMillis
    }

}
