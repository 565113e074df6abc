/*
 * Keeps the generic List<DictGroupBean> type at runtime for loadCarCategory's converter.
 */
package com.zalnevo.hr.company.mode_main

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.DictGroupBean

class CarCategoryTypeToken : TypeToken<List<DictGroupBean>>()
