/*
 * Subclass that fixes BaseBean as the captured type for parsing a response.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.BaseBean

class CompleteOrderTypeToken : TypeToken<BaseBean>()
