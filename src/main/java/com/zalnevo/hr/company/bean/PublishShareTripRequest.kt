/*
 * Holds a request to publish a shared trip: driver and car ids, a departure time window, start and
 * end points each with area code, address and coordinates stored as text, plus a remark. Parceling
 * is written by hand, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.zalnevo.hr.company.bean

import android.os.Parcel
import android.os.Parcelable

data class PublishShareTripRequest(
    var driverId: Int = 0,
    var carId: Int = 0,
    var earlyStartTime: String = "",
    var lastStartTime: String = "",
    var startAdCode: String = "",
    var startAddr: String = "",
    var startLatitude: String = "",
    var startLongitude: String = "",
    var endAdCode: String = "",
    var endAddr: String = "",
    var endLatitude: String = "",
    var endLongitude: String = "",
    var remark: String = "",
) : Parcelable {
    /**
     * Returns zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find the creator when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<PublishShareTripRequest> {
        override fun createFromParcel(parcel: Parcel): PublishShareTripRequest {
            return PublishShareTripRequest(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PublishShareTripRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes the two ints, then the eleven strings, in constructor order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(driverId)
        parcel.writeInt(carId)
        parcel.writeString(earlyStartTime)
        parcel.writeString(lastStartTime)
        parcel.writeString(startAdCode)
        parcel.writeString(startAddr)
        parcel.writeString(startLatitude)
        parcel.writeString(startLongitude)
        parcel.writeString(endAdCode)
        parcel.writeString(endAddr)
        parcel.writeString(endLatitude)
        parcel.writeString(endLongitude)
        parcel.writeString(remark)
    }
}
