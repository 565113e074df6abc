/*
 * Supplies BaseBean's generic type to the converter in postUpdateDispatch.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.BaseBean

class BaseBeanTypeToken : TypeToken<BaseBean>()
