/*
 * Fetches the car level dictionary group and caches a non-empty result in Hawk under the key
 * carLevel.
 */
package com.zalnevo.hr.company.mode_tailwind

import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.company.bean.DictGroupBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 加载车俩的等级数据
 */
suspend fun CoroutineScope.loadCarLevel(carLevelBean: List<DictGroupBean>?) {
    val dataBean = async(Dispatchers.IO + SupervisorJob()) {
        postCarLevelGroups<List<DictGroupBean>>(
            "https://api.example:8020/driver/common/queryDictGroup",
            block = CarLevelPostBlock(carLevelBean)
        )
    }.await()

    // An empty reply leaves any previously cached list untouched, while a failed request throws
    // out of await.
    if (dataBean.isNotEmpty()) {
        Hawk.put("carLevel", dataBean)
    }
}
