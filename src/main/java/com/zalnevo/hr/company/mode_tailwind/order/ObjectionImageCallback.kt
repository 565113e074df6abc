/*
 * Shows images picked for an order objection in the popup and uploads their compressed files
 * through the activity.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.luck.picture.lib.entity.LocalMedia
import java.io.File

internal class ObjectionImageCallback(private val activity: OrderDetailsActivity) : (List<LocalMedia>) -> Unit {

    override fun invoke(it: List<LocalMedia>) {
        // Marks the popup as updated even when the selection is empty.
        activity.mOrderObjectionPopup?.isUpdate(true)
        if (it.isNotEmpty()) {
            val list = ArrayList<File>()

            for (localMedia in it) {
                // Uploads use the compressed copy, not the original file.
                list.add(File(localMedia.compressPath))
            }

            activity.mOrderObjectionPopup?.setLocalAdapterData(it)
            activity.batchUpload(list)
        }
    }

}
