/*
 * Holds one driver record that kotlinx can serialize and Android can pass as a Parcelable.
 * writeToParcel writes fields in a fixed order, and Creator reads them back in that same order, so
 * both must change together.
 */
package com.zalnevo.hr.company.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class MyDriverBean(
    var createTime: String? = "",
    var driverId: Int = 0,
    var driverName: String?= "",
    var driverTel: String? = "",
    var state: Int? = 0,
    var wayId: Int? = 0,
    var isSelect: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeInt(driverId)
        parcel.writeString(driverName)
        parcel.writeString(driverTel)
        // Nullable ints are written as a presence flag followed by the value
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state!!)
        }
        if (wayId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wayId!!)
        }
        // isSelect travels as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isSelect) 1 else 0)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyDriverBean> = Creator()
    }

    class Creator : Parcelable.Creator<MyDriverBean> {
        override fun createFromParcel(parcel: Parcel): MyDriverBean {
            // Arguments are evaluated left to right, so each read takes the next written value:
            // state 3 reads flag 1 then 3, while null reads only flag 0.
            return MyDriverBean(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0)

        }

        override fun newArray(size: Int): Array<MyDriverBean?> {
            return arrayOfNulls(size)
        }

    }
}
