/*
 * Hosts a two-page screen whose pages are switched only through a bottom bar. A tap on a bar child
 * and a pager page change both go through changeIndex, which disables the selected tab and
 * enlarges its icons. initView also registers LiveEventBus observers that finish the screen, log
 * out, or refresh notices. initData checks for an app update and loads dictionary tables only when
 * the Hawk cache lacks them. onResume posts every cached VIN entry from MMKV, and onBackPressed
 * needs two presses within waitTime to close all activities.
 */
package com.zalnevo.hr.company.mode_tailwind

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.get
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
import com.tencent.mmkv.MMKV
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.BaseFragment
import com.zalnevo.hr.common.ext.widthAndHeight
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.ApkBean
import com.zalnevo.hr.company.bean.DictGroupBean
import com.zalnevo.hr.company.bean.KVParsedBean
import com.zalnevo.hr.company.bean.NewCarBrandVo
import com.zalnevo.hr.company.config.AcManager
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityMainTailwindBinding
import com.zalnevo.hr.company.login.LoginActivity
import com.zalnevo.hr.company.mode_driver.MainVpAdapter
import com.zalnevo.hr.company.mode_tailwind.fragment.HomeTailwindFragment
import com.zalnevo.hr.company.mode_tailwind.fragment.MeTailwindFragment
import com.zalnevo.hr.company.update.ListModel
import com.zalnevo.hr.company.update.UpdateHandle
import org.json.JSONObject

class TailwindMainActivity : BaseActivity<ActivityMainTailwindBinding>(R.layout.activity_main_tailwind) {

    companion object {
        const val INDEX_HOME = 0
        const val INDEX_ME = 1
    }

    /**
     * The keys must match the positions of the bar children, because initView uses a child's
     * position both as the pager page and as the selected tab.
     */
    private val fragments: Map<Int, BaseFragment<out ViewDataBinding>> = mapOf(
        INDEX_HOME to HomeTailwindFragment(),
        INDEX_ME to MeTailwindFragment()
    )
    /**
     * Holds the time of the last back press that showed the exit toast. Starting at zero means the
     * first press always shows the toast.
     */
    private var touchTime:Long = 0
    private val waitTime = 2000L

    override fun initView() {
        // Each child's position in mainBarLl is captured as its page index, so the bar order must
        // follow the key order of fragments.
        for (index in 0 until binding.mainBarLl.childCount) {
            val child = binding.mainBarLl[index]


            child.setOnClickListener {
                binding.vpMain.setCurrentItem(index)
                changeIndex(index)
            }

        }

        // Keeps the bar in step with setCurrentItem. After a tap, changeIndex can run twice for
        // the same index, which only reapplies the same state.
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                changeIndex(position)
            }
        })
        // Swiping is turned off, so pages change only through the bar.
        binding.vpMain.isUserInputEnabled = false
        binding.vpMain.adapter = MainVpAdapter(this, fragments)

        LiveEventBus.get("finishTailwind", String::class.java)
                .observe(this) {
                    finishTransition()

                }

        LiveEventBus.get("logout", String::class.java).observe(this) {
            // Removes the stored "login" entry, then this screen is replaced by LoginActivity.
            Hawk.delete("login")
            startActivity(Intent(this, LoginActivity::class.java))
            finishTransition()
        }

        LiveEventBus.get("checkNotice", String::class.java).observe(this) {
            scopeNetLife {
                refreshAllNotice()
            }.catch(NoticeErrorHandler)

        }

    }

    /**
     * 切换选择项
     */
    private fun changeIndex(position: Int) {
        // Only the child at position ends up disabled. A position outside the range leaves every
        // child enabled.
        for (index in 0 until binding.mainBarLl.childCount) {
            val child = binding.mainBarLl[index]

            if (index == position) {
                setEnable(child, false)
            } else {
                setEnable(child, true)
            }
        }
    }

    /**
     * 设置view是否可以点击
     */
    private fun setEnable(view: View, enable: Boolean) {
        view.isEnabled = enable

        // Applies the same enabled state to every descendant. Each ImageView found is set to 26dp
        // square when its tab is selected (disabled) and 20dp otherwise.
        if (view is ViewGroup) {
            for (childIndex in 0 until view.childCount) {
                val childAt = view.getChildAt(childIndex)
                setEnable(childAt, enable)
                if (childAt is ImageView) {
                    if (enable) {
                        val px = ConvertUtils.dp2px(20f)
                        childAt.widthAndHeight(px, px)
                    } else {
                        val px = ConvertUtils.dp2px(26f)
                        childAt.widthAndHeight(px, px)
                    }
                }
            }
        }

    }

    override fun initData() {
        scopeLife {
            // The request body is logged through DebuggingPopup before it is sent. Only
            // isForceUpdate == 1 counts as a forced update. UpdateHandle gets both the built
            // ListModel and the raw ApkBean.
            val checkApkInfo = Post<ApkBean>("https://api.company.example:8020/driver/release/queryApkVersion"){
                val map = HashMap<String, Any>()
                map["appType"] = 1
                map["clientType"] = 3
                DebuggingPopup.setRequestLog(JSONObject(map).toString())
                json(map)
            }.await()
            val listModel = ListModel()
            listModel.isForceUpdate = checkApkInfo.isForceUpdate == 1
            listModel.uiTypeValue = 307
            listModel.isCheckFileMD5 = false
            listModel.sourceTypeVaule = 10

            UpdateHandle().update(listModel, checkApkInfo)
        }.catch { e ->
            Logger.e(">>>>>>>>>>>>检测升级接口报错了>>>${e.message}")

        }

        //载重量表
        val list = Hawk.get<List<DictGroupBean>?>("carLevel")
        // The table is loaded from the network only when the cached list is null or empty, so a
        // cached list stops the request until that key is cleared. Each table has its own scope
        // and handler, so one failure does not stop the others.
        scopeNetLife {
            if (list.isNullOrEmpty()) {
                loadCarLevel(list)
            }

        }.catch(CarLevelErrorHandler)

        //车型表
        val carCategoryList = Hawk.get<List<DictGroupBean>?>("carCategory")
        scopeNetLife {
            if (carCategoryList.isNullOrEmpty()) {
                loadCarCategory(carCategoryList)
            }
        }.catch(CarCategoryErrorHandler)
        //品牌信息表
        val brandInfo = Hawk.get<NewCarBrandVo?>("brandInfo")
        scopeNetLife {
            if (brandInfo == null) {
                loadBrandInfo(brandInfo)
            }
        }.catch(BrandInfoErrorToast)
    }

    override fun onResume() {
        super.onResume()
        scopeNetLife {
            // Each KVParsedBean gives only the first key and the first value of its kv map, sent
            // as vin and locationFprName. An empty map makes next() throw, which ends the scope in
            // its catch.
            val vinList = MMKV.defaultMMKV().decodeParcelableArray("vinList",KVParsedBean::class.java)
            if (vinList != null && vinList!!.size > 0) {
                for (i in vinList!!.indices) {
                    val body = JSONObject()
                    val element = vinList!![i].kv
                    val keyTemp = element.keys.iterator().next().toString()
                    val valueTemp = element.values.iterator().next().toString()
                    body.put("vin", keyTemp)
                    body.put("locationFprName", valueTemp)
                    Post<Any>("https://api.company.example:8020/driver/taskInfo/getContractsList") {
                        json(body)
                    }
                }
            }
        }.catch {  }
    }

    override fun onBackPressed() {
        // 判断当前系统时间和点击时的事件间隔
        val currentTime = System.currentTimeMillis()

        // Example: with touchTime at 0, a press at 5000 ms gives 5000 ≥ 2000, so the toast shows
        // and touchTime becomes 5000. A press at 6500 gives 1500 < 2000, so the app exits.
        if (currentTime - touchTime >= waitTime) {
            ToastUtils.show("再点一下退出APP")
            touchTime = currentTime
        } else {
            //退出app
            AcManager.getAcitivityManager().finishAllActivity()
            finishTransition()
        }
    }
}
