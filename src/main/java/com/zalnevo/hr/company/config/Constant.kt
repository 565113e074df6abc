/*
 * Central table of shared values: one app id, numeric codes and a long run of string keys. The
 * numeric codes nest by digits: homeFreeRide is 31, myOrder is 310103, and the order list and
 * reserve codes append 01 and 02 to it, giving 31010301 and 31010302. Each string constant's value
 * equals its own name, so the Kotlin name and the text used elsewhere stay in step. numMap is the
 * only mutable member; it starts empty and nothing here fills it.
 */
package com.zalnevo.hr.company.config

object Constant {
    const val wxId = "wx_app_id_placeholder"

    /**
     * Shared through the object and backed by a plain HashMap, so writes from several threads need
     * outside coordination.
     */
    val numMap: MutableMap<Int, Int> = HashMap()

    /*买车询价*/
    const val inquiry = 310101

    /*服务*/
    const val myOrder = 310103

    /**
     * 我的订单列表
     */
    const val myOrderList = 31010301

    /**
     * 我的订单预约
     */
    const val myOrderReserve = 31010302

    /**
     * 首页免费乘
     */
    const val homeFreeRide = 31
    /**
     * From here down each value is its constant's name as text, so renaming a constant without its
     * string would break that match.
     */
    const val seat = "seat"
    const val carSeries = "carSeries"
    const val carCategory = "carCategory"
    const val brandInfo = "brandInfo"
    const val carTypes = "carTypes"
    const val carLevels = "carLevels"
    const val checkNotice = "checkNotice"
    const val distance = "distance"
    const val isOwn = "isOwn"

    /*通知全部*/
    const val allNotice = "allNotice"

    const val contactTel = "contactTel"
    const val riderNum = "riderNum"

    const val captcha = "captcha"

    const val remark = "remark"
    const val wayName = "wayName"
    const val contactName = "contactName"
    const val keyword = "keyword"
    const val showType = "showType"
    const val captchaId = "captchaId"
    const val busLicenseFileId = "busLicenseFileId"

    const val relyCompanyId = "relyCompanyId"
    const val relyCompanyName = "relyCompanyName"
    const val appType = "appType"
    const val version = "version"

    const val outTradeNo = "outTradeNo"
    const val totalAmount = "totalAmount"
    const val accountId = "accountId"
    const val orderId = "orderId"
    const val phoneNumber = "phoneNumber"
    /**
     * endLongitude, startAdCode, endAddr and the other trip keys match property names of
     * TripRemarkRequest one for one.
     */
    const val endLongitude = "endLongitude"

    const val lastStartTime = "lastStartTime"
    const val startAdCode = "startAdCode"
    const val endAdCode = "endAdCode"
    const val startAddr = "startAddr"
    const val startLatitude = "startLatitude"
    const val startLongitude = "startLongitude"
    const val endAddr = "endAddr"
    const val endLatitude = "endLatitude"
    const val parentId = "parentId"

    /**
     * Pairs with lastStartTime to give an earliest and latest start, the same two fields
     * TripRemarkRequest carries.
     */
    const val earlyStartTime = "earlyStartTime"

    /**
     * The string is exactly totlePrice, spelled as the name, and must stay so wherever it is read.
     */
    const val totlePrice = "totlePrice"

    const val tripRelease = "tripRelease"

    const val position = "position"
    const val isSuccess = "isSuccess"
    const val receiving = "receiving"
    const val acceptInviteCode = "acceptInviteCode"
    const val orderRelease = "orderRelease"

    const val contactAddr = "contactAddr" //收票地址

    const val contact = "contact" //收件人电话

    const val dataFlag = "dataFlag" //查票标志

    const val address = "address"

    const val groupId = "groupId"
    const val parentBargainId = "parentBargainId"

    //接单类型
    const val bargaining = "bargaining"

    /**
     * driverId, carId and modeId also appear as properties of TripRemarkRequest.
     */
    const val driverId = "driverId"

    //完成订单
    const val finishTailwind = "finishTailwind"


    const val dissType = "dissType"

    const val dissDetail = "dissDetail"

    const val dissImgList = "dissImgList"


    const val subBank = "subBank"

    const val mainBank = "mainBank"

    const val confirmPassword = "confirmPassword"
    const val legalPerson = "legalPerson"
    const val bankAccount = "bankAccount"
    const val state = "state"
    const val driverTel = "driverTel"
    const val busLicenseCode = "busLicenseCode"

    const val clientType = "clientType"

    const val sorted = "sorted"

    const val login = "login"
    const val loginClient = "loginClient"
    const val logout = "logout"

    const val loginType = "loginType"
    const val password = "password"

    const val payType = "payType"
    const val platForm = "platForm"

    //分页
    const val pageNum = "pageNum"
    /**
     * Goes with pageNum, which is under the paging comment above.
     */
    const val pageSize = "pageSize"

    const val changeType = "changeType"

    const val carId = "carId"

    const val bookId = "bookId"

    /**
     * Range filters come in max and min pairs, here for rent fee and below for rider number.
     */
    const val maxRentFee = "maxRentFee"
    const val minRentFee = "minRentFee"
    const val rentFee = "rentFee"
    const val maxRiderNum = "maxRiderNum"
    const val minRiderNum = "minRiderNum"

    const val bargainPrice = "bargainPrice"

    const val bargainId = "bargainId"

    const val carType = "carType"

    const val carLevel = "carLevel"

    const val tpnsToken = "tpnsToken"

    const val modeId = "modeId"

    const val result = "result"

    const val serviceItemName = "serviceItemName"

    const val terraceType = "terraceType"

    //查询是否显示立即乘车
    const val showLevel = "showLevel"

    //车牌号
    const val carLicense = "carLicense"

    //是否同意用户协议
    const val isAgree = "isAgree"
    //司机
    const val driver = "driver"
    //车辆
    const val car = "car"
    //车辆名称
    const val carName = "carName"
    const val transferOutAmount = "transferOutAmount"
    //司机名称
    const val driverName = "driverName"
    //司机上传图片
    const val driverImgList = "driverImgList"
    //视频
    const val video = "video"
    const val startDate = "startDate"
    const val startTime = "startTime"
    //时长
    const val overTime = "overTime"


    const val adName = "adName"
    const val adCode = "adCode"


     const val payeeName = "payeeName"



}
