/*
 * Passes the picked media to callListener only when at least one item came back. A cancel calls
 * isUpdate(false) on the activity's objection popup when that popup is not null.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class SelectMorePictureCallback(
    val callListener: (MutableList<LocalMedia>) -> Unit,
    val activity: OrderDetailsActivity
): OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>) {
        if (result.isNotEmpty()){
            callListener.invoke(result)
        }
    }

    override fun onCancel() {
        activity.mOrderObjectionPopup?.isUpdate(false)
    }
}
