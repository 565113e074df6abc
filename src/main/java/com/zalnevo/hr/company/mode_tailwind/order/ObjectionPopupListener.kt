/*
 * Routes objection popup events to the activity.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.zalnevo.hr.company.popup.OrderObjectionPopup

class ObjectionPopupListener(private val activity: OrderDetailsActivity) : OrderObjectionPopup.OnOrderObjectionListener {

    override fun updateImg(size: Int) {
        // Caps the total at nine images: with 3 already chosen, up to 6 more can be picked.
        activity.selectMorePicture(9 - size, ObjectionImageCallback(activity))
    }

    override fun sendOrderObjectionData(dissDetail: String, dissImgList: List<String>, dissType: String) {
        activity.dissentOrder(dissDetail, dissImgList, dissType)
    }

}
