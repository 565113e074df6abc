package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.MyDriverBean

/**
 * Keeps the generic List<MyDriverBean> type that erasure would otherwise lose.
 * Subclassing keeps the full List<MyDriverBean> type readable at runtime.
 */
class DriverListTypeToken : TypeToken<List<MyDriverBean>>()
