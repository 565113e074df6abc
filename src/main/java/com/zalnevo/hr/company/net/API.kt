/*
 * Holds the app's server endpoints as compile-time string constants, and each request address is
 * built by a template from host plus a fixed path under /driver. Paths are grouped by segment,
 * such as user, car, way, account, sharecar, sharecarmode, sharecarwallet and sharecardriver, and
 * callers pass these constants directly as request URLs. Because every endpoint is derived from
 * host, changing host points all of them at another server in one step, with no other edits.
 * Constant names do not always match the path's last segment. For example, modifyTrip ends in
 * modifyOrder under sharecarmode, while modifyOrder uses the sharecar group, so a server log entry
 * should be matched against the full path string and not the constant name.
 */
package com.zalnevo.hr.company.net

/**
 * Declared as an object, so it has no instances. The members are const val, which makes every use
 * site inline the final string at compile time, so a change here takes effect only after dependent
 * code is recompiled.
 */
object API {
    /**
     * This holds the scheme, host name and port with no trailing slash, and every path below
     * begins with "/" to supply the separator. Adding a trailing slash here would produce a double
     * slash in every endpoint. A path such as "/driver/user/login" therefore becomes this value
     * followed directly by that path, which is the full login address.
     */
    const val host = "https://backend.example:8020"
    /**
     * This base for file links ends with a slash, unlike host, so a relative file path returned by
     * the server can be appended directly. No endpoint constant here is built from it, and it is
     * kept separate from host because files are served from a different address.
     */
    const val img = "https://files.example/"

    //上传
    const val upload = "$host/driver/file/upload"

    //批量
    const val batchUpload = "$host/driver/file/batchUpload"

    //短信发送接口
    const val sms = "$host/driver/common/sendSMS"

    //登录
    const val login = "$host/driver/user/login"

    //退出登录
    const val logout = "$host/driver/user/logout"

    //修改密码
    const val modifyPassword = "$host/driver/user/modifyPassword"

    //查询司机列表
    const val queryDriverList = "$host/driver/driver/queryDriverList"

    //添加车辆
    const val addCar = "$host/driver/car/addCar"

    //车辆列表
    const val queryCarList = "$host/driver/car/queryCarList"

    //车辆详情
    const val queryCarDetail = "$host/driver/car/queryCarDetail"

    //修改车辆
    const val updateCar = "$host/driver/car/updateCar"

    //删除车辆
    const val deleteCar = "$host/driver/car/deleteCar"

    //创建车辆展示模块
    const val queryBrandSeriesInfo = "$host/driver/car/queryBrandSeriesInfo"

    //行驶证OCR
    const val businessLicense = "$host/driver/ocr/businessLicense"

    //挂靠公司信息
    const val queryRelyCompanyDetail = "$host/driver/way/queryRelyCompanyDetail"

    //配置业务手机号
    const val addWayInfo = "$host/driver/way/addWayInfo"

    //添加可挂靠公司
    const val addRelyCompany = "$host/driver/way/addRelyCompany"

    //获取当前挂靠列表
    const val queryRelyCompanyList = "$host/driver/way/queryRelyCompanyList"

    //银行卡列表
    const val queryBankAccount = "$host/driver/account/queryBankAccount"

    //添加、删除、修改账号属性
    const val manageBankAccount = "$host/driver/account/manageBankAccount"

    //版本升级
    const val queryApkVersion = "$host/driver/release/queryApkVersion"

    //设置接单模式
    const val setShareCarMode = "$host/driver/sharecarmode/setShareCarMode"

    //发布拼车地址
    const val publishShareCar = "$host/driver/sharecar/publishShareCar"

    //取消拼车的地址
    const val cancleShareCar = "$host/driver/sharecarmode/cancleShareCar"

    //拼车的查询接口
    const val queryOwnShareCarList = "$host/driver/sharecarmode/queryOwnShareCarList"

    //抢单查询列表
    const val queryShareCarList = "$host/driver/sharecarmode/queryShareCarList"

    //查询抢单详情
    const val queryShareCarDetail = "$host/driver/sharecarmode/queryShareCarDetail"

    //抢单
    const val takeShareCar = "$host/driver/sharecar/takeShareCar"

    //确认接单
    const val acceptShareCarBook = "$host/driver/sharecarmode/acceptShareCarBook"

    //拒绝接口
    const val cancleShareCarBook = "$host/driver/sharecarmode/cancleShareCarBook"

    //查询自有订单列表
    const val queryOwnShareOrderList = "$host/driver/sharecar/queryOwnShareOrderList"

    //查询订单列表
    const val queryShareOrderList = "$host/driver/sharecar/queryShareOrderList"

    //预约拼车
    const val bookShareCar = "$host/driver/sharecarmode/bookShareCar"

    //修改行程
    const val modifyTrip = "$host/driver/sharecarmode/modifyOrder"

    //修改任务
    const val modifyTask = "$host/driver/sharecar/modifyTask"

    //支付完成回调信息
    const val shareCarPayCall = "$host/driver/sharecar/shareCarPayCall"

    //查询订单详情
    const val queryShareOrderDetail = "$host/driver/sharecar/queryShareOrderDetail"

    //创建支付订单
    const val createPayOrder = "$host/driver/sharecar/createPayOrder"

    //支付订单
    const val payOrder = "$host/driver/sharecar/payOrder"

    //取消订单
    const val cancleOrder = "$host/driver/sharecar/cancleOrder"

    //提前收车
    const val completeOrder = "$host/driver/sharecar/completeOrder"

    //修改订单
    const val modifyOrder = "$host/driver/sharecar/modifyOrder"

    //据价
    const val dissentOrder = "$host/driver/sharecar/dissentOrder"

    //同意
    const val confirmOrder = "$host/driver/sharecar/confirmOrder"

    //是否有新的通知
    const val allNotice = "$host/driver/remind/allNotice"

    //拼车个人钱包
    const val queryShareCarAccount = "$host/driver/sharecarwallet/queryShareCarAccount"

    //拼车个人钱包明细
    const val queryShareCarAccountChange =
        "$host/driver/sharecarwallet/queryShareCarAccountChange"

    //申请提现
    const val applyTransferOut = "$host/driver/sharecarwallet/applyTransferOut"

    //查询报价建议接口
    const val queryShareCarSuggestPrice = "$host/driver/common/queryShareCarSuggestPrice"

    //提交运力账号
    const val addDriver = "$host/driver/sharecardriver/add"

    //查询司机列表
    const val queryLiftDriverList = "$host/driver/sharecardriver/queryList"

    //修改运力账号
    const val updateDriver = "$host/driver/sharecardriver/update"

    //删除司机列表
    const val deleteDriver = "$host/driver/sharecardriver/delete"

    //城际订单详情
    const val queryBargainTravelRecords = "$host/driver/sharecarmode/queryBargainTravelRecords"

    //查看报价
    const val queryBargainRecords = "$host/driver/sharecar/queryBargainRecords"

    //报价司机
    const val acceptBargainOrder = "$host/driver/sharecar/acceptBargainOrder"

    //报价司机
    const val bargainOrder = "$host/driver/sharecar/bargainOrder"

    //查询字典接口
    const val queryDictGroup = "$host/driver/common/queryDictGroup"

}
