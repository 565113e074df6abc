package com.zalnevo.hr.company.mode_tailwind.trip

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.BaseBean

/**
 * 取消预约：返回类型
 */
class CancelShareCarBookTypeToken : TypeToken<BaseBean>()
