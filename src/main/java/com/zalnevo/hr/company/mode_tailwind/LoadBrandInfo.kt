/*
 * Fetches brand-series info on the IO dispatcher and caches it in Hawk under "brandInfo".
 */
package com.zalnevo.hr.company.mode_tailwind

import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.company.bean.NewCarBrandVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

//车辆品牌信息接口
suspend fun CoroutineScope.loadBrandInfo(carBrandBean: NewCarBrandVo?) {
    // The SupervisorJob gives this call its own parent job instead of the caller's, but await()
    // still rethrows any failure here.
    val result = async(Dispatchers.IO + SupervisorJob()) {
        postNewCarBrand("https://api.example:8020/driver/car/queryBrandSeriesInfo", block = BrandVersionPostBlock(carBrandBean)
        )
    }.await()

    result?.let {
        Hawk.put("brandInfo", result)
    }
}
