/*
 * Carries the NewCarBrandVo type so the response converter can parse into it.
 */
package com.zalnevo.hr.company.mode_main

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.NewCarBrandVo

class BrandVoTypeToken : TypeToken<NewCarBrandVo>()
