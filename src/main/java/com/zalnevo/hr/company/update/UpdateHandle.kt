/*
 * Offers an app update only when the server's version is newer than the installed one. The version
 * comparison is numeric, part by part, and the force flag comes from ListModel.
 */
package com.zalnevo.hr.company.update

import com.blankj.utilcode.util.AppUtils
import com.zalnevo.hr.company.bean.ApkBean
import com.zalnevo.hr.upgrade.utils.AppUpdateUtils

class UpdateHandle {
    /**
     * Offers the update of [apkBean] when its version is newer than the installed one.
     */
    fun update(model: ListModel, apkBean: ApkBean) {
        if (!isNewer(apkBean.versionName, AppUtils.getAppVersionName())) return
        AppUpdateUtils.getInstance()
            .showUpdate(apkBean.versionName, apkBean.updateDetail, apkBean.apkUrl, model.isForceUpdate)
    }

    /**
     * Compares dotted versions part by part as numbers, so "1.0.10" is newer than "1.0.9".
     */
    private fun isNewer(remote: String, local: String): Boolean {
        // Non-digits are dropped from each part and an empty part counts as 0. So "1.2-beta" reads
        // as [1, 2] and "v2" reads as [2].
        val r = remote.split('.').map { part -> part.filter { it.isDigit() }.toIntOrNull() ?: 0 }
        val l = local.split('.').map { part -> part.filter { it.isDigit() }.toIntOrNull() ?: 0 }
        // The shorter list is padded with zeros, so "1.0" and "1.0.0" count as equal and no update
        // is offered.
        for (i in 0 until maxOf(r.size, l.size)) {
            val diff = r.getOrElse(i) { 0 } - l.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }
}
