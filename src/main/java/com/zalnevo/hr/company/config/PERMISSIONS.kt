/*
 * Groups Android permission names into arrays for storage, location and phone calls, each ready to
 * pass whole to one permission request.
 */
package com.zalnevo.hr.company.config

import android.Manifest

object PERMISSIONS {


    /** 读写SD卡权限  */
    val  rwPermission= arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** 定位权限  */
    val  locationPermissions= arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * Returns the same array object, so a caller that changes an element changes it for every
     * user.
     */
    @JvmName("locationPermissionsOf") fun getLocationPermissions() = locationPermissions


    val  callPhonePermissions= arrayOf(Manifest.permission.CALL_PHONE)

}
