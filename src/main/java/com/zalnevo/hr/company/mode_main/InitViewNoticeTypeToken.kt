/*
 * Carries the AllNoticeBean type so the response converter can parse into it.
 */
package com.zalnevo.hr.company.mode_main

import com.drake.net.reflect.TypeToken
import com.zalnevo.hr.company.bean.AllNoticeBean

class InitViewNoticeTypeToken : TypeToken<AllNoticeBean>()
