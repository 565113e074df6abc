/*
 * Passes bargain input from AddBargainingPopup to the activity, together with the bookId of the
 * booking record the listener was created for.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import com.zalnevo.hr.company.bean.TripDetailsBean
import com.zalnevo.hr.company.popup.AddBargainingPopup

/**
 * 讨价还价的监听
 */
class ShareCarBargainingListener(
    private val activity: TripDetailsActivity,
    private val itemBean: TripDetailsBean.ShareCarBookRecordResp
) : AddBargainingPopup.OnBargainInputListener {
    override fun onInput(bargainPrice: String, remark: String, parentBargainId: String) {
        // The argument order differs from onInput, with parentBargainId placed first.
        activity.requestAddBargaining(parentBargainId, bargainPrice, remark, itemBean.bookId)
    }
}
