package com.zalnevo.hr.company.mode_tailwind.trip

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.TripDetailsBean

/**
 * 顺风车详情：返回类型
 */
class QueryShareCarDetailTypeToken : TypeToken<TripDetailsBean>()
