/*
 * Shows a searchable, pull-to-refresh list of fleets and opens the add and details screens.
 * queryFleetList posts the current mKeyword and fills FleetAdapter with the result. It runs on
 * every onResume, on each pull-to-refresh and after each debounced edit of the search box.
 * mKeyword is the state shared between the search observer and the request. mSearchDisposable
 * holds the search subscription until onDestroy.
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
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.common.filter.EmojiFilter
import com.zalnevo.hr.common.filter.SpaceFilter
import com.zalnevo.hr.common.utils.ResourceUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.RelyCompanyListBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityFleetBinding
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class FleetActivity : BaseActivity<ActivityFleetBinding>(R.layout.activity_fleet) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FleetActivity::class.java))
        }
    }

    /**
     * Starts empty, and rows arrive only through setList in queryFleetList.
     */
    private val mFleetAdapter = FleetAdapter(arrayListOf())
    /**
     * Set in onSubscribe and disposed in onDestroy, so the text-change stream stops after the
     * screen is gone.
     */
    private var mSearchDisposable: Disposable? = null

    override fun initView() {
        binding.fleetBar.statusPadding()
        binding.fleetBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finishTransition()
            }

            override fun onTitleClick(v: View) {
            }

            override fun onRightClick(v: View) {
            }
        })
        binding.addFleetBtn.clickWithDuration {
            FleetAddActivity.start(this)
        }

        val view = ResourceUtil.inflate(R.layout.ui_empty, binding.fleetRv)
        mFleetAdapter.setEmptyView(view)
        // Keeps the placeholder hidden until the first successful response, so it does not flash
        // while the first request is running.
        mFleetAdapter.isUseEmpty = false

        // The position indexes adapter.data, so the tapped row's relyCompanyId opens the matching
        // details screen.
        mFleetAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as RelyCompanyListBean
            FleetDetailsActivity.start(this, bean.relyCompanyId)
        }

        binding.fleetRv.adapter = mFleetAdapter

        binding.taskSearchClear.clickWithDuration {
            // Clearing goes through the debounced stream too, which after 500 ms queries with an
            // empty keyword.
            binding.search.setText("")
            binding.taskSearchClear.gone()
        }

        binding.search.setFilters(arrayOf(SpaceFilter(), EmojiFilter()))
        // Search is debounced; the initial empty emission is skipped
        RxTextView.textChanges(binding.search)
            .debounce(500, TimeUnit.MILLISECONDS)
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CharSequence> {
                override fun onSubscribe(d: Disposable) {
                    mSearchDisposable = d
                }

                override fun onNext(charSequence: CharSequence) {
                    if (charSequence.isNotEmpty()) {
                        binding.taskSearchClear.visible()
                    } else {
                        binding.taskSearchClear.gone()
                    }
                    // Must be set before the call, because queryFleetList reads the keyword from
                    // this field rather than from a parameter.
                    mKeyword = charSequence.toString()
                    queryFleetList()
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    override fun initData() {
        binding.fleetSrl.setOnRefreshListener { queryFleetList() }
        binding.fleetSrl.setEnableLoadMore(false)
    }

    /**
     * Reloads the list on return from the add or details screen, and also performs the first load.
     */
    override fun onResume() {
        super.onResume()
        queryFleetList()
    }

    override fun onDestroy() {
        super.onDestroy()
        mSearchDisposable?.dispose()
    }

    var mKeyword = ""
    private fun queryFleetList() {
        // scopeLife ties the request to this activity's lifecycle.
        scopeLife {
            val list = Post<MutableList<RelyCompanyListBean>>("https://hr-api.example:8020/driver/way/queryRelyCompanyList") {
                val map = HashMap<String, Any?>()
                map["keyword"] = mKeyword
                DebuggingPopup.setRequestLog(JSONObject(map).toString())
                json(map)
            }.await()

            binding.fleetSrl.finishLoadMore()
            binding.fleetSrl.finishRefresh()
            // From here on, an empty result shows the ui_empty placeholder.
            mFleetAdapter.isUseEmpty = true
            // Both branches replace the whole list, so rows from an earlier keyword never survive
            // a new result.
            if (list.isNotEmpty()) {
                mFleetAdapter.setList(list)
            } else {
                mFleetAdapter.setList(arrayListOf<RelyCompanyListBean>())
            }

        }.catch {
            // On failure only the spinner is stopped, and the rows already shown are kept while
            // the message appears as a toast.
            binding.fleetSrl.finishRefresh()
            ToastUtils.show(it.message)
        }
    }
}
