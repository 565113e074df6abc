/*
 * Shows a paged driver list loaded by a POST request, with buttons that open the enlist and seek
 * screens. mPageNum is the shared state: onResume and pull-to-refresh reset it to 1 before calling
 * queryDriverList, load-more calls it unchanged, and each non-empty response advances it. Tapping
 * a driver image opens LookVideoPhotoActivity with that driver's media.
 */
package com.zalnevo.hr.company.mode_driver.fragment

import android.content.Intent
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.hjq.toast.ToastUtils
import com.zalnevo.hr.common.BaseFragment
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.utils.ResourceUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.DriverBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.FragmentDriverHomeBinding
import com.zalnevo.hr.company.mode_driver.DriverEnlistActivity
import com.zalnevo.hr.company.mode_driver.DriverSeekActivity
import com.zalnevo.hr.company.mode_driver.adapter.DriverListAdapter
import com.zalnevo.hr.company.video.LookVideoPhotoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

class DriverHomeFragment : BaseFragment<FragmentDriverHomeBinding>(R.layout.fragment_driver_home) {
    /**
     * The page size is sent with each request, and the page number starts at 1 and stays one past
     * the last non-empty page loaded.
     */
    var mPageSize = 20
    var mPageNum = 1
    private val mDriverAdapter = DriverListAdapter(ArrayList())

    override fun initView() {
        binding.enlistRl.clickWithDuration {
            this@DriverHomeFragment.startActivity(
                Intent(
                    this@DriverHomeFragment.requireActivity(),
                    DriverEnlistActivity::class.java
                )
            )
        }

        binding.seekDriverRl.clickWithDuration {
            this@DriverHomeFragment.startActivity(
                Intent(
                    this@DriverHomeFragment.requireActivity(),
                    DriverSeekActivity::class.java
                )
            )
        }

        // Child clicks fire only for registered ids, so the image view must be registered here for
        // the listener below to receive its clicks.
        mDriverAdapter.addChildClickViewIds(R.id.itemDriverIv)
        mDriverAdapter.setOnItemChildClickListener { adapter, view, position ->
            val driverBean = adapter.data[position] as DriverBean
            if (view.id == R.id.itemDriverIv) {
                val intent = Intent(requireActivity(), LookVideoPhotoActivity::class.java)
                intent.putExtra("video", driverBean.driverVideo)
                intent.putStringArrayListExtra("driverImgList", driverBean.driverImgList)
                startActivity(intent)
            }
        }
        binding.driverRv.adapter = mDriverAdapter
    }

    override fun onResume() {
        super.onResume()
        // Resetting to the first page means returning to this screen reloads the list and replaces
        // it rather than appending to it.
        mPageNum = 1
        queryDriverList()
    }

    private fun queryDriverList() {
        scopeLife {
            val request = async(Dispatchers.IO + SupervisorJob()) {
                Post<List<DriverBean>>("https://api.example:8020/driver/driver/queryDriverList") {
                    val map = mutableMapOf(
                        "pageNum" to mPageNum,
                        "pageSize" to mPageSize
                    )
                    // Logs the request body, for example {"pageNum":1,"pageSize":20}, before the
                    // same map is sent as JSON.
                    DebuggingPopup.setRequestLog(JSONObject(map).toString())
                    json(map)
                }
            }
            // The first await yields the Deferred returned by Post, and the second yields the
            // parsed driver list.
            val driverList = request.await().await()
            binding.driverPrl.finishLoadMore()
            binding.driverPrl.finishRefresh()
            if (driverList.isNotEmpty()) {
                if (mPageNum == 1) {
                    mDriverAdapter.setList(driverList)
                } else {
                    mDriverAdapter.addData(driverList)
                }
                // This only advances after a non-empty page: after page 1 loads it becomes 2, so
                // the next load-more requests page 2.
                mPageNum++
            } else {
                // An empty later page leaves both the list and mPageNum unchanged; only an empty
                // first page shows the empty view and clears the list.
                if (mPageNum == 1) {
                    val inflate = ResourceUtil.inflate(R.layout.ui_empty, binding.driverRv)
                    mDriverAdapter.setEmptyView(inflate)
                    mDriverAdapter.setList(ArrayList())
                }
            }
        }.catch {
            // On failure the indicators stop and the message is toasted, with mPageNum unchanged,
            // so a retry requests the same page.
            binding.driverPrl.finishLoadMore()
            binding.driverPrl.finishRefresh()
            ToastUtils.show(it.message)
        }
    }

    override fun initData() {
        binding.driverPrl.setOnRefreshListener {
            mPageNum = 1
            queryDriverList()

        }
        binding.driverPrl.setOnLoadMoreListener {
            queryDriverList()
        }
    }


}
