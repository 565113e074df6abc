package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.BaseBean

/**
 * 投诉工单
 */
class DissentOrderPostType : TypeToken<BaseBean>()
