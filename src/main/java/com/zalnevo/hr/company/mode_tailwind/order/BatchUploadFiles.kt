/*
 * Sends every file in one POST, then updates the activity's objection popup with the file paths
 * the server returns.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.Post
import com.hjq.toast.ToastUtils
import com.zalnevo.hr.company.bean.BatchFileBean
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** 批量上传文件 */
suspend fun CoroutineScope.batchUploadFiles(activity: OrderDetailsActivity, fileIdList: MutableList<File>) {
    // await suspends until the reply is parsed into a BatchFileBean; if it throws, none of the
    // popup updates below run.
    val fetchSuccess = Post<BatchFileBean>("https://api.example:8020/driver/file/batchUpload") {
        param("files", fileIdList)
        param("folder", "driver_info")
    }.await()
    activity.apply {
        mOrderObjectionPopup?.isUpdate(false)
        ToastUtils.show("上传成功")
        mOrderObjectionPopup?.setImgList(fetchSuccess.filePathList.toMutableList())
    }
}
