/*
 * Supplies OrderDetailsBean's generic type to the converter in postOrderDetails.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.OrderDetailsBean

class OrderDetailsTypeToken : TypeToken<OrderDetailsBean>()
