/*
 * Subclassing keeps the List<MyCarBean> type argument readable at runtime.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.MyCarBean

class CarListTypeToken : TypeToken<List<MyCarBean>>()
