/*
 * Serializable holder for a user's list of menu remind entries, each carrying counts, ids and an
 * update date kept as text.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * userId has no default, so it must be present when decoding; menuRemindList falls back to an
 * empty list.
 */
@Serializable
data class AllNoticeBean(
    var menuRemindList: MutableList<MenuRemind> = ArrayList(),
    var userId: Int,
) {
        /**
         * Each field has a default, so an entry can decode with any key missing.
         */
        @Serializable
        data class MenuRemind(
            var increment: Int = 0,
            var menuId: Int = 0,
            var remindCount: Int = 0,
            var remindId: Int = 0,
            var updateDate: String = "",
            var userId: Int = 0,
            var wayId: Int = 0
        )
}
