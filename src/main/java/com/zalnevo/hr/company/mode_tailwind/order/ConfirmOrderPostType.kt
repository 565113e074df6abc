package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.BaseBean

/**
 * 确认完工
 */
class ConfirmOrderPostType : TypeToken<BaseBean>()
