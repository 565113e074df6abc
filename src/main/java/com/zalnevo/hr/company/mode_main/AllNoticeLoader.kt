/*
 * Fetches per-menu reminder counts on the IO dispatcher, refills the shared count map from them
 * and then posts an empty "allNotice" event so observers such as the mode page reread the map.
 */
package com.zalnevo.hr.company.mode_main

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnevo.hr.company.bean.AllNoticeBean
import com.zalnevo.hr.company.config.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 描述：所有子系统通知数量获取
 */
internal suspend fun CoroutineScope.loadAllNotice() = async(Dispatchers.IO + SupervisorJob()) {
    postAllNotice<AllNoticeBean>(url = "https://api.company.example:8020/driver/remind/allNotice", block = {
    })
}.await().let {
    // Clearing first removes counts for menus missing from the new response instead of leaving old
    // values behind.
    Constant.numMap.clear()
    for (remind in it.menuRemindList) {
        Constant.numMap[remind.menuId] = remind.remindCount
    }
    //刷新数量显示
    LiveEventBus.get<String>("allNotice").post("")
}
