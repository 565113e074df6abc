/*
 * Routes DispatchPopup callbacks to the OrderDetailsActivity it was built with. The car and driver
 * choices start that activity's list requests. choiceInfo writes the chosen car and driver into
 * the activity's binding before the update request.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.company.popup.DispatchPopup

class DispatchPopupListener(private val activity: OrderDetailsActivity) : DispatchPopup.OnDispatchPopupListener {

    override fun choiceCar() {
        activity.requestCarList()
    }

    override fun choiceDriver() {
        activity.requestDriverList()
    }

    /**
     * Shows the chosen car and driver, and reveals the phone row, before passing both ids to
     * updateDispatch.
     */
    override fun choiceInfo(carId: Int, carLicense: String, driverId: Int, driver: String, driverTel: String) {
        with(activity.binding) {
            driverTelPhone.visible()
            carLicenseTv.text = carLicense
            driverTv.text = driver
            driverTelTv.text = driverTel
        }

        activity.updateDispatch(carId, driverId)
    }

}
