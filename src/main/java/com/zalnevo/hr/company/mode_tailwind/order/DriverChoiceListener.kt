/*
 * Relays driver-choice popup events into the activity: a pick updates the dispatch popup, and a
 * new-driver request reloads the driver list.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.zalnevo.hr.company.popup.ChoiceDriverPopup

class DriverChoiceListener(private val activity: OrderDetailsActivity) : ChoiceDriverPopup.OnDriverChoiceListener {

    override fun onChoice(driverId: Int, driverName: String, driverTel: String) {
        activity.mDispatchPopup?.setDriverBean(driverId, driverName, driverTel)
    }

    override fun newDriver() {
        activity.requestDriverList()
    }

}
