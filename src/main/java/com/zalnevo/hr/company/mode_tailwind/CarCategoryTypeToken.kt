/*
 * Captures List<DictGroupBean> as a runtime Type for response conversion.
 */
package com.zalnevo.hr.company.mode_tailwind

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.DictGroupBean

class CarCategoryTypeToken : TypeToken<List<DictGroupBean>>()
