package com.zalnevo.hr.company.mode_tailwind

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.NewCarBrandVo

//车辆品牌信息接口
class NewCarBrandVoToken : TypeToken<NewCarBrandVo>() {}
