package com.zalnevo.hr.common.view

import android.view.View

/**
 * Receives the clicked view together with its message content.
 */
interface OnLinkClickListener {
    /**
     * 消息点击事件
     *
     * @param view View
     * @param content 消息内容
     */
    fun onClick(view: View, content: String)
}
