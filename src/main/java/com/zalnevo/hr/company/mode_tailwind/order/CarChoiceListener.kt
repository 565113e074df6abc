/*
 * Relays car-choice popup events back into the order details activity.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.zalnevo.hr.company.popup.ChoiceCarPopup

class CarChoiceListener(private val activity: OrderDetailsActivity) : ChoiceCarPopup.OnCarChoiceListener {

    override fun onChoice(carId: Int, carLicense: String, showCar: String) {
        // The safe call skips the update when no dispatch popup exists.
        activity.mDispatchPopup?.setCarBean(carId, carLicense, showCar)
    }

    override fun newCar() {
        activity.requestCarList()
    }

}
