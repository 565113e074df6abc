/*
 * Shows the logged-in driver's masked profile and a paged list of their cars, with add, edit and
 * delete actions. initView connects the title bar, the add button and each item's edit and delete
 * buttons to the shared CarListAdapter. initData fills in the profile and hooks pull-to-refresh
 * and load-more to requestCarList. mPageNum is the shared paging cursor: onResume, refresh and a
 * successful delete reset it to 1 so the list is replaced, while each non-empty page advances it
 * so load-more appends. Deletion asks for confirmation, then posts and reloads from page 1.
 */
package com.zalnevo.hr.company.mode_tailwind.car

import android.content.Intent
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.utils.ResourceUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.bean.MyCarBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityMyCarBinding
import com.zalnevo.hr.company.popup.ConfirmPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

class MyCarActivity : BaseActivity<ActivityMyCarBinding>(R.layout.activity_my_car){
    private var mPageSize = 20
    /**
     * Number of the next page to request; each non-empty response advances it, and setting it to 1
     * means the next response replaces the whole list.
     */
    private var mPageNum = 1
    private var mCarAdapter: CarListAdapter = CarListAdapter(mutableListOf())

    override fun initView() {
        binding.carBar.statusPadding(false)
        binding.carBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(v: View) {
                finishTransition()
            }
            override fun onTitleClick(v: View) {}
            override fun onRightClick(v: View) {}
        })
        binding.addCarBtn.clickWithDuration {
            startActivity(Intent(this,CarAddActivity::class.java))
        }


        mCarAdapter.addChildClickViewIds(R.id.itemEditBtn,R.id.itemDeleteBtn)
        mCarAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as MyCarBean
            when(view.id) {
                R.id.itemDeleteBtn-> {
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            ConfirmPopup(requireActivity(), "提示", "是否删除当前车辆？"){
                                // The delete request is sent only after the user confirms, using
                                // the carId of the item read at click time.
                                requestDeleteCar(bean.carId)
                            }
                        ).show()
                }
                R.id.itemEditBtn-> {
                    val intent = Intent(this@MyCarActivity, CarEditActivity::class.java)
                    intent.putExtra("car",bean)
                    startActivity(intent)
                }
            }
        }

        val emptyView = ResourceUtil.inflate(R.layout.ui_empty,binding.myCarRv)
        mCarAdapter.setEmptyView(emptyView)
        // The empty view stays hidden until the first response arrives, so a list that is still
        // loading is not shown as empty; requestCarList turns it on.
        mCarAdapter.isUseEmpty = false
        binding.myCarRv.adapter = mCarAdapter
    }

    override fun initData() {
        val loginBean = Hawk.get<LoginBean>("login")
        binding.meDriverCompany.setText(loginBean.loginUserInfo.wayName)
        binding.meDriverName.setText(loginBean.loginUserInfo.userName)
        val phoneNumber = loginBean.loginUserInfo.phoneNumber
        // An 11-digit number is shown as its first 3 digits, four asterisks and its last 4 digits;
        // substring(7, 11) throws if the number has fewer than 11 characters.
        val phone3 = phoneNumber.substring(0, 3) // 获取前3位数字
        val phone4 = phoneNumber.substring(7, 11) // 获取后4位数字
        binding.meDriverPhone.setText("$phone3****$phone4")

        binding.myCarSrl.setOnRefreshListener {
            mPageNum = 1
            requestCarList()
        }
        binding.myCarSrl.setOnLoadMoreListener {
            requestCarList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs when returning from the add or edit screens, so the list reloads from page 1
        // and shows their changes.
        mPageNum = 1
        requestCarList()
    }

    private fun requestCarList() {
        scopeLife{
            val carList = async(Dispatchers.IO+SupervisorJob()) {
                // The body is the pageNum/pageSize map sent as JSON; the JSONObject copy only
                // feeds the debugging log.
                Post<MutableList<MyCarBean>>("https://backend.example:8020/driver/car/queryCarList"){
                    val map = HashMap<String,Any>()
                    map.put("pageNum",mPageNum)
                    map.put("pageSize",mPageSize)
                    val json = JSONObject(map)
                    DebuggingPopup.setRequestLog(json.toString())
                    json(map)
                }.await()
            }.await()

            // Both indicators are stopped whichever gesture started the load.
            binding.myCarSrl.finishLoadMore()
            binding.myCarSrl.finishRefresh()
            mCarAdapter.isUseEmpty = true
            // A non-empty page 1 replaces the list and sets mPageNum to 2, and a later non-empty
            // page is appended. An empty later page changes neither the list nor the cursor, while
            // an empty page 1 clears the list so the empty view shows.
            if (carList.isNullOrEmpty().not()) {
                if (mPageNum == 1) {
                    mCarAdapter.setList(carList)
                } else {
                    mCarAdapter.addData(carList)
                }
                mPageNum++
            } else if (mPageNum == 1){
                mCarAdapter.setList(mutableListOf())
            }
        }.catch {
            // mPageNum is left unchanged on failure, so the next load-more retries the same page.
            binding.myCarSrl.finishLoadMore()
            binding.myCarSrl.finishRefresh()
            ToastUtils.show(it.message)
        }
    }

    private fun requestDeleteCar(carId: Int) {
        scopeLife {
            async(Dispatchers.IO+SupervisorJob()) {
                Post<BaseBean>("https://backend.example:8020/driver/car/deleteCar"){
                    val map = HashMap<String,Any>()
                    map.put("carId",carId)
                    val json = JSONObject(map)
                    DebuggingPopup.setRequestLog(json.toString())
                    json(map)
                }.await()
            }.await()
            ToastUtils.show("删除车辆成功")
            // Reloading from page 1 replaces the list, so the deleted car disappears.
            mPageNum = 1
            requestCarList()
        }.catch {
            ToastUtils.show(it.message)
        }
    }
}
