/*
 * Type token that tells the converter to decode the bargain-acceptance response as an OrderIdBean.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.OrderIdBean

class AcceptBargainOrderIdType : TypeToken<OrderIdBean>()
