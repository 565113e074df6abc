/*
 * Shows a bottom sheet where the user picks one of six transaction categories and, on confirm,
 * passes the pick to the caller's listener. onCreate finds the six option views and wires each one
 * so a tap stores its code and label, then restyles all six so only the tapped one looks selected.
 * The pick lives in two fields that the option handlers write and the confirm handler reads.
 * Cancel closes the sheet without calling the listener. Because the fields start at code 0 with
 * its label, confirming without a tap reports that default.
 */
package com.zalnevo.hr.company.popup

import android.content.Context
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.company.R

class TransactionTypePopup(context: Context,
    var listener: OnTypeChoiceListener
) : BottomPopupView(context) {

    /**
     * Kept in step with mShowType: every option handler sets both together, so the listener always
     * gets a matching code and label, e.g. the refund option sets 5 and "退款".
     */
    private var mChangeType = 0 //0全部；1收入；2支出；3充值；4提现；5退款
    private var mShowType = "全部"
    /**
     * These six option views stay null until onCreate runs; changeView and the handlers use safe
     * calls, so a null view is skipped.
     */
    private var mTransactionAllTv: TextView? = null
    private var mTransactionIncomeTv: TextView? = null
    private var mTransactionExpendTv: TextView? = null
    private var mTransactionRechargeTv: TextView? = null
    private var mTransactionWithdrawalTv: TextView? = null
    private var mTransactionRefundTv: TextView? = null

    /**
     * onCreate looks up the ids it needs in this layout: six options, a cancel button and a
     * confirm button.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_transaction_type
    }


    override fun onCreate() {
        super.onCreate()
        mTransactionAllTv = findViewById(R.id.transactionAllTv)
        mTransactionIncomeTv = findViewById(R.id.transactionIncomeTv)
        mTransactionExpendTv = findViewById(R.id.transactionExpendTv)
        mTransactionRechargeTv = findViewById(R.id.transactionRechargeTv)
        mTransactionWithdrawalTv = findViewById(R.id.transactionWithdrawalTv)
        mTransactionRefundTv = findViewById(R.id.transactionRefundTv)
        // Each handler passes true only for its own view and false for the other five, so only one
        // option looks selected; adding an option means adding a changeView call to every handler.
        mTransactionAllTv?.clickWithDuration {
            mChangeType = 0
            mShowType = "全部"
            changeView(mTransactionAllTv,true)
            changeView(mTransactionIncomeTv,false)
            changeView(mTransactionExpendTv,false)
            changeView(mTransactionRechargeTv,false)
            changeView(mTransactionWithdrawalTv,false)
            changeView(mTransactionRefundTv,false)
        }
        mTransactionIncomeTv?.clickWithDuration {
            mChangeType = 1
            mShowType = "收入"
            changeView(mTransactionAllTv,false)
            changeView(mTransactionIncomeTv,true)
            changeView(mTransactionExpendTv,false)
            changeView(mTransactionRechargeTv,false)
            changeView(mTransactionWithdrawalTv,false)
            changeView(mTransactionRefundTv,false)
        }
        mTransactionExpendTv?.clickWithDuration {
            mChangeType = 2
            mShowType = "支出"
            changeView(mTransactionAllTv,false)
            changeView(mTransactionIncomeTv,false)
            changeView(mTransactionExpendTv,true)
            changeView(mTransactionRechargeTv,false)
            changeView(mTransactionWithdrawalTv,false)
            changeView(mTransactionRefundTv,false)
        }
        mTransactionRechargeTv?.clickWithDuration {
            mChangeType = 3
            mShowType = "充值"
            changeView(mTransactionAllTv,false)
            changeView(mTransactionIncomeTv,false)
            changeView(mTransactionExpendTv,false)
            changeView(mTransactionRechargeTv,true)
            changeView(mTransactionWithdrawalTv,false)
            changeView(mTransactionRefundTv,false)
        }
        mTransactionWithdrawalTv?.clickWithDuration {
            mChangeType = 4
            mShowType = "提现"
            changeView(mTransactionAllTv,false)
            changeView(mTransactionIncomeTv,false)
            changeView(mTransactionExpendTv,false)
            changeView(mTransactionRechargeTv,false)
            changeView(mTransactionWithdrawalTv,true)
            changeView(mTransactionRefundTv,false)
        }
        mTransactionRefundTv?.clickWithDuration {
            mChangeType = 5
            mShowType = "退款"
            changeView(mTransactionAllTv,false)
            changeView(mTransactionIncomeTv,false)
            changeView(mTransactionExpendTv,false)
            changeView(mTransactionRechargeTv,false)
            changeView(mTransactionWithdrawalTv,false)
            changeView(mTransactionRefundTv,true)
        }

        // Dismissing here leaves the listener uncalled, so the caller's current filter stays as it
        // was.
        findViewById<TextView>(R.id.transactionCancel).clickWithDuration {
            dismiss()
        }
        // Reports the pair stored by the most recent option tap, then closes the sheet.
        findViewById<TextView>(R.id.transactionConfirm).clickWithDuration {
            listener.onChoice(mShowType,mChangeType)
            dismiss()
        }
    }

    /**
     * Applies the selected style or the unselected style to one option; a null view does nothing.
     */
    private fun changeView(tv: TextView?, isSelect: Boolean) {
        if (isSelect) {
            tv?.setBackgroundResource(R.mipmap.icon_select_box)
            tv?.setTextColor(ColorUtils.getColor(R.color.c_2ed071))
        } else {
            tv?.setBackgroundResource(R.drawable.shape_box_4_ccc_white)
            tv?.setTextColor(ColorUtils.getColor(R.color.c_333333))
        }
    }


    /**
     * 监听
     */
    interface OnTypeChoiceListener {
        /**
         * Receives the display label first and the numeric code second, in the pairs listed for
         * mChangeType.
         */
        fun onChoice(showType: String, changeType: Int)
    }
}
