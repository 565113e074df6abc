/*
 * Shows a wallet screen. On every resume it resets the transaction-type label and sends two POST
 * requests: one fills the balance text views and stores the available balance, the other loads the
 * account-change list into the adapter. Picking a type in the popup reloads only the list, using
 * the type code the popup returns. The withdrawal button passes the stored available balance to
 * the withdrawal screen. Both requests run in a lifecycle-bound scope, and on failure they show
 * the error message as a toast.
 */
package com.zalnevo.hr.company.mode_tailwind.wallet

import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.utils.ResourceUtil
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.AccountBalanceBean
import com.zalnevo.hr.company.bean.AccountChangeBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.databinding.ActivityMyWalletBinding
import com.zalnevo.hr.company.popup.TransactionTypePopup
import org.json.JSONObject

/**
 *Description : 我的钱包
 */
class MyWalletActivity : BaseActivity<ActivityMyWalletBinding>(R.layout.activity_my_wallet) {

    /**
     * Starts empty; each list response replaces its whole content through setList.
     */
    private val mWalletAdapter: WalletAdapter = WalletAdapter(arrayListOf())
    /**
     * Available balance from the latest balance response; it stays "" until that request succeeds,
     * so tapping withdrawal earlier passes an empty string.
     */
    private var mAccountBalance: String = ""

    override fun initView() {
        binding.walletBar.statusPadding()
        binding.walletBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finishTransition()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }
        })

        // Only explains the frozen amount; both dialog callbacks do nothing.
        binding.freeze.clickWithDuration {
            XPopup.Builder(this)
                .asConfirm(
                    "冻结金额说明",
                    "当前正在“申请中”的提现金额",
                    "取消", "确认",
                    {
                    }, {
                    }, true
                ).show()
        }

        binding.withdrawalBtn.clickWithDuration {
            WalletWithdrawalActivity.start(this, mAccountBalance)
        }

        binding.transactionTypeLl.clickWithDuration {
            XPopup.Builder(this)
                .asCustom(TransactionTypePopup(
                    this,
                    object : TransactionTypePopup.OnTypeChoiceListener {
                        override fun onChoice(showType: String, changeType: Int) {
                            binding.transactionTypeTv.text = showType
                            queryShareCarAccountChange(changeType)
                        }
                    }))
                .show()
        }

        val emptyView = ResourceUtil.inflate(R.layout.ui_empty, binding.walletRv)
        mWalletAdapter.setEmptyView(emptyView)
        // The empty view stays off until the first list response arrives, so the placeholder does
        // not show while data is still loading.
        mWalletAdapter.isUseEmpty = false
        binding.walletRv.adapter = mWalletAdapter
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Runs again on each return to the screen, so a filter picked earlier is reset to type 0
        // and both balance and list are refetched.
        binding.transactionTypeTv.text = "全部"
        queryShareCarAccount()
        queryShareCarAccountChange(0)
    }

    /**
     * 我的钱包账户明细
     */
    private fun queryShareCarAccount() {
        scopeLife {
            val result = Post<AccountBalanceBean>("https://api.company.example:8020/driver/sharecarwallet/queryShareCarAccount") {
                val map = HashMap<String, Any?>()
                DebuggingPopup.setRequestLog(JSONObject(map).toString())
                json(map)
            }.await()
            // The total shows accountBalance, but withdrawal and the available view use
            // availableBalance.
            binding.accountTv.text = result.accountBalance
            mAccountBalance = result.availableBalance
            binding.freezeTv.text = result.freezeBalance
            binding.availableTv.text = result.availableBalance
        }.catch {
            ToastUtils.show(it.message)
        }
    }


    /**
     * 零钱收支明细
     */
    fun queryShareCarAccountChange(changeType: Int) {
        scopeLife {
            val result = Post<MutableList<AccountChangeBean>>("https://api.company.example:8020/driver/sharecarwallet/queryShareCarAccountChange") {
                val map = HashMap<String, Any?>()
                map["changeType"] = changeType
                DebuggingPopup.setRequestLog(JSONObject(map).toString())
                json(map)
            }.await()
            Logger.e(">>>>>>>>>>>>>>>>>> $result")

            // Stops both paging indicators whatever the result holds.
            binding.walletPage.finishLoadMore()
            binding.walletPage.finishRefresh()
            mWalletAdapter.isUseEmpty = true
            // A null or empty result clears the list, and because isUseEmpty is now true the empty
            // view appears.
            if (result == null || result.isEmpty()) {
                mWalletAdapter.setList(arrayListOf())
            } else {
                mWalletAdapter.setList(result)
            }
        }.catch {
            ToastUtils.show(it.message)
        }
    }
}
