/*
 * Shows the whole seconds left on a TextView each tick while blocking clicks, then restores the
 * request-code label and clicks; nothing runs until the inherited start() is called.
 */
package com.zalnevo.hr.common.utils

import android.os.CountDownTimer
import android.widget.TextView

class CountDownTimerUtil(private val mTextView: TextView, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {


    override fun onTick(millisUntilFinished: Long) {
        mTextView.isClickable = false
        mTextView.text = (millisUntilFinished / 1000).toString() + "秒"
    }

    override fun onFinish() {
        mTextView.text = "获取验证码"
        mTextView.isClickable = true
    }
}
