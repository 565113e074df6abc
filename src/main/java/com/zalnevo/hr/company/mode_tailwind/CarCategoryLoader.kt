/*
 * Fetches the car category dictionary group and caches a non-empty result in Hawk under the key
 * carCategory.
 */
package com.zalnevo.hr.company.mode_tailwind

import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.company.bean.DictGroupBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 加载车辆的分类数据
 */
suspend fun CoroutineScope.loadCarCategory(carCategoryBean: List<DictGroupBean>?) {
    val dataBean = async(Dispatchers.IO + SupervisorJob()) {
        postCarCategoryGroups<List<DictGroupBean>>(
            "https://api.example:8020/driver/common/queryDictGroup",
            block = CarCategoryPostBlock(carCategoryBean)
        )
    }.await()

    // An empty reply leaves any previously cached list untouched, while a failed request throws
    // out of await instead.
    if (dataBean.isNotEmpty()) {
        Hawk.put("carCategory", dataBean)
    }
}
