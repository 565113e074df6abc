/*
 * Describes a login result: a session token and the logged-in user's profile with its roles, all
 * decoded through kotlinx.serialization. LoginBean wraps LoginUserInfo, which holds a list of
 * RoleInfo.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * loginUserInfo has no default, so decoding fails when that key is missing, while a missing token
 * becomes an empty string.
 */
@Serializable
data class LoginBean(
    var loginUserInfo: LoginUserInfo,
    var token: String = "",
) {
    /**
     * phoneNumber is the only field here with no default, so input must carry it; fields typed
     * String? also accept an explicit null, and the rest fall back to their defaults only when
     * absent.
     */
    @Serializable
    data class LoginUserInfo(
        /**
         * 注册时邀请码
         */
        var acceptInviteCode: String? = "",
        var adCode: String? = "",
        var address: String? = "",
        /**
         * 身份证号码
         */
        var cardId: String? = "",
        var cityCode: String? = "",
        /**
         * 所开车辆车牌号
         */
        var driver: String? = "",
        /**
         * 驾驶证编号
         */
        var driverId: String? = "",
        /**
         * 车牌照片
         */
        var ekey: String? = "",
        /**
         * 邀请码
         */
        var inviteCode: String = "",
        /**
         * 是否为测试
         */
        var isTest: Boolean = false,
        var office: String = "",
        var onboardingDate: String = "",
        var phoneNumber: String,
        /**
         * 个人备注
         */
        var remark: String? = "",
        var roleInfoList: List<RoleInfo> = ArrayList(),
        /**
         * 司机id
         */
        var userId: Int = 0,
        var userName: String = "",
        /**
         * 乘车码
         */
        var vipId: String? = "",
        /**
         * 司机类型
         */
        var wayId: Int = 0,
        /**
         * 司机类型名
         */
        var wayName: String = "",
        var wayType: Int = 0
    ) {
        /**
         * Every field has a default, so an empty JSON object decodes to a role with roleId 0.
         */
        @Serializable
        data class RoleInfo(
            /**
             * 添加时间
             */
            var createDate: String? = "",
            var creator: String? = "",
            var remark: String? = "",
            var roleId: Int = 0,
            var roleName: String? = "",
            var roleType: String? = "",
            var state: String? = "",
        )
    }
}
