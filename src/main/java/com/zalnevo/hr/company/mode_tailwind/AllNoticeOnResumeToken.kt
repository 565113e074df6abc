package com.zalnevo.hr.company.mode_tailwind

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.AllNoticeBean

//全部消息列表接口
class AllNoticeOnResumeToken : TypeToken<AllNoticeBean>()
