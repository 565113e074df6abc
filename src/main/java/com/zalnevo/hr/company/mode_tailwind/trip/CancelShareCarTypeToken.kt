package com.zalnevo.hr.company.mode_tailwind.trip

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.BaseBean

/**
 * 取消顺风车：返回类型
 */
class CancelShareCarTypeToken : TypeToken<BaseBean>()
