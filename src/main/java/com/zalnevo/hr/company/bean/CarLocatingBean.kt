package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * Describe: 找车定位数据
 *
 */
@Serializable
data class CarLocatingBean(
    var seriesName: String = "",              //车型系列
    var carTypeName: String = "",             //车型名称
    var carLevelName: String = "",            //车型等级
    var earlyStartTime: String = "",          //最早出发时间
    var endAddr: String = "",                 //目的地
    var isOwn: Int = 0,                       //是否自营
    var lastStartTime: String = "",           //最晚出发时间
    var modeId: String = "",
    var startAddr: String = "",               //出发地
    var remark: String = "",                  //备注
    var state: Int = 0,                       //当前状态
    var seat: Int = 0,                        //用车数量
    var bargainNum: Int = 0,                  //议价数
)
