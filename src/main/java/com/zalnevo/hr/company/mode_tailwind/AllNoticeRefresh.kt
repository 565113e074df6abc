/*
 * Posts a request for every notice count, replaces the shared Constant.numMap with each menu's
 * remind count, then posts an empty "allNotice" event to notify listeners.
 */
package com.zalnevo.hr.company.mode_tailwind

import com.drake.net.Post
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnevo.hr.company.bean.AllNoticeBean
import com.zalnevo.hr.company.config.Constant
import kotlinx.coroutines.CoroutineScope

/**
 * 刷新消息通知
 */
suspend fun CoroutineScope.refreshAllNotice() {
    val result: AllNoticeBean = Post<AllNoticeBean>("https://hr-api.example:8020/driver/remind/allNotice") {
        NoticeListPostBlock(this)
    }.await()
    // Clearing first drops counts for menus missing from this response; a repeated menuId keeps
    // its last count.
    Constant.numMap.clear()
    result.menuRemindList.forEach { item ->
        Constant.numMap[item.menuId] = item.remindCount
    }
    LiveEventBus.get<String>("allNotice").post("")
}
