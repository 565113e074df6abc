/*
 * Shows the logged-in user's company, name and masked phone number above a paged list of drivers
 * fetched from the server, with pull-to-refresh, load-more, add, edit and delete. initView fills
 * the header and wires the title bar, buttons and adapter, initData attaches the refresh
 * listeners, and onResume starts the first load. mPageNum is the shared paging state: refresh,
 * onResume and a successful delete reset it to 1, and each non-empty page moves it forward by one.
 * Deleting goes through a confirmation popup, then the server call, then a reload from page 1.
 */
package com.zalnevo.hr.company.mode_tailwind.driver

import android.content.Intent
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.utils.ResourceUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.bean.MyDriverBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityMyDriverBinding
import com.zalnevo.hr.company.popup.ConfirmPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class MyDriverActivity :
    BaseActivity<ActivityMyDriverBinding>(R.layout.activity_my_driver) {

    // 第一页的值为1
    var mPageSize = 20
    /**
     * Holds the number of the next page to request: after page 1 loads it becomes 2, so the next
     * load-more asks for page 2.
     */
    var mPageNum = 1

    /**
     * Starts empty; its rows come only from requestDriverList.
     */
    private val mDriverAdapter: DriverListAdapter = DriverListAdapter(ArrayList())

    override fun initView() {
        // 设置公司、姓名、内容
        val loginBean = Hawk.get<LoginBean>("login")
        Logger.e(">>>>>>>>>>>>>>>>>>>> loginBean : $loginBean")
        binding.apply {
            driverCompany.text = loginBean.loginUserInfo.wayName
            driverName.text = loginBean.loginUserInfo.userName
            val phoneNumber = loginBean.loginUserInfo.phoneNumber
            // Keeps the first three and the eighth to eleventh characters, e.g. 12345678901 shows
            // as 123****8901; a number shorter than 11 characters makes substring throw.
            driverTel.text = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, 11)

            driverBar.statusPadding()
            driverBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: View?) {
                    finishTransition()
                }

                override fun onTitleClick(titleBar: View?) {
                }

                override fun onRightClick(titleBar: View?) {
                }

            })

            addDriverBtn.clickWithDuration {
                // 点击新增
                startActivity(Intent(this@MyDriverActivity, DriverAddActivity::class.java))
            }

            // 列表设置
            mDriverAdapter.addChildClickViewIds(R.id.itemEditBtn, R.id.itemDeleteBtn)
            // The row bean is taken by adapter position; delete asks for confirmation before any
            // request, while edit opens the edit screen at once with the bean as the "driver"
            // extra.
            mDriverAdapter.setOnItemChildClickListener { adapter, view, position ->
                val driverBean = adapter.data[position] as MyDriverBean
                when (view.id) {
                    R.id.itemDeleteBtn -> {
                        // 删除
                        XPopup.Builder(requireActivity())
                            .asCustom(ConfirmPopup(requireActivity(), "提示", "是否删除当前司机？") {
                                requestDeleteDriver(driverBean.driverId)
                            })
                            .show()
                    }
                    R.id.itemEditBtn -> {
                        // 编辑
                        val intent = Intent(this@MyDriverActivity, DriverEditActivity::class.java)
                        intent.putExtra("driver", driverBean)
                        startActivity(intent)
                    }
                }
            }

            val emptyView: View = ResourceUtil.inflate(R.layout.ui_empty, binding.myDriverRv)
            mDriverAdapter.setEmptyView(emptyView)
            // The empty placeholder stays off until the first response arrives, so it does not
            // flash before data loads; requestDriverList turns it on.
            mDriverAdapter.isUseEmpty = false
            binding.myDriverRv.adapter = mDriverAdapter
        }

    }

    override fun initData() {
        // Refresh restarts from page 1, while load-more keeps the current mPageNum and so fetches
        // the next page.
        binding.myDriverSrl.setOnRefreshListener {
            // 下拉刷新
            mPageNum = 1
            requestDriverList()
        }
        binding.myDriverSrl.setOnLoadMoreListener {
            // 加载更多
            requestDriverList()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume makes drivers added or edited on the other screens appear when
        // the user comes back.
        mPageNum = 1
        requestDriverList()
    }

    // 获取司机列表
    fun requestDriverList() {
        scopeLife {
            // The request runs on the IO dispatcher; awaiting it below hands the parsed list back
            // to the lifecycle scope before the views are touched.
            val deferred = async(Dispatchers.IO + SupervisorJob()) {
                Post<MutableList<MyDriverBean>>("https://hr-service.example:8020/driver/sharecardriver/queryList") {
                    val param = HashMap<String, Any>()
                    param["pageNum"] = mPageNum
                    param["pageSize"] = mPageSize
                    DebuggingPopup.setRequestLog(JSONObject(param).toString())
                    json(param)
                }.await()
            }

            val driverList = deferred.await()

            binding.myDriverSrl.finishLoadMore()
            binding.myDriverSrl.finishRefresh()
            // From here on an empty list shows the placeholder.
            mDriverAdapter.isUseEmpty = true

            // An empty later page leaves the list and mPageNum unchanged, so the next load-more
            // asks for the same page again; an empty first page clears the list.
            if (driverList.isNotEmpty()) {
                // 请求成功
                if (mPageNum == 1) {
                    mDriverAdapter.setList(driverList)
                } else {
                    mDriverAdapter.addData(driverList)
                }
                // Moves forward only after a non-empty page.
                mPageNum++
            } else {
                if (mPageNum == 1) {
                    mDriverAdapter.setList(ArrayList())
                }
            }

        }.catch {
            // Any failure of the request or its parsing ends up here as a toast, and both
            // indicators stop.
            binding.myDriverSrl.finishLoadMore()
            binding.myDriverSrl.finishRefresh()
            ToastUtils.show(it.message)
        }
    }

    // 删除司机
    private fun requestDeleteDriver(driverId: Int) {
        // The success toast and the reload run only if the delete call returned without error; a
        // failure only shows its message.
        scopeLife {
            val deferred = async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseBean>("https://hr-service.example:8020/driver/sharecardriver/delete") {
                    val param = HashMap<String, Any>()
                    param["driverId"] = driverId
                    DebuggingPopup.setRequestLog(JSONObject(param).toString())
                    json(param)
                }.await()
            }
            deferred.await()
            ToastUtils.show("删除数据")
            // Reloading from page 1 drops the deleted row and any pages loaded after it.
            mPageNum = 1
            requestDriverList()
        }.catch {
            ToastUtils.show(it.message)
        }
    }
}
