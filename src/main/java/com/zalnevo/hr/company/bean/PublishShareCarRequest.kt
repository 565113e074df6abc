/*
 * Holds seventeen editable fields (distance, start and end addresses, codes and coordinates, a
 * time window, fee, remark, rider count, detail text and two integer lists) and lets Android pass
 * them between components as a Parcelable. writeToParcel flattens the fields in one fixed order.
 * The nested Creator rebuilds an instance by reading them back in exactly that order. CREATOR
 * exposes that Creator where the platform looks for it.
 */
package com.zalnevo.hr.company.bean

import android.os.Parcel
import android.os.Parcelable

data class PublishShareCarRequest(
    var distance: Int = 0,
    var earlyStartTime: String = "",
    var endAdCode: String = "",
    var endAddr: String = "",
    var endLatitude: String = "",
    var endLongitude: String = "",
    var lastStartTime: String = "",
    var remark: String = "",
    var rentFee: String = "",
    var requireCarLevelList: MutableList<Int> = mutableListOf(),
    var requireCarTypeList: MutableList<Int> = mutableListOf(),
    var riderNum: String = "",
    var startAdCode: String = "",
    var startAddr: String = "",
    var startLatitude: String = "",
    var startLongitude: String = "",
    var orderDetail: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(distance)
        parcel.writeString(earlyStartTime)
        parcel.writeString(endAdCode)
        parcel.writeString(endAddr)
        parcel.writeString(endLatitude)
        parcel.writeString(endLongitude)
        parcel.writeString(lastStartTime)
        parcel.writeString(remark)
        parcel.writeString(rentFee)
        // Each list is written as its size followed by its elements, so the reader knows how many
        // ints belong to it; [2, 3] becomes 2, 2, 3 and an empty list becomes just 0.
        parcel.writeInt(requireCarLevelList.size)
        requireCarLevelList.forEach { parcel.writeInt(it) }
        parcel.writeInt(requireCarTypeList.size)
        requireCarTypeList.forEach { parcel.writeInt(it) }
        parcel.writeString(riderNum)
        parcel.writeString(startAdCode)
        parcel.writeString(startAddr)
        parcel.writeString(startLatitude)
        parcel.writeString(startLongitude)
        parcel.writeString(orderDetail)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PublishShareCarRequest> {
        override fun createFromParcel(parcel: Parcel): PublishShareCarRequest {
            // Arguments are positional and must follow the write order exactly. Every string
            // written here is non-null, so the !! reads succeed on data this class produced.
            return PublishShareCarRequest(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<Int>().apply {
                    // Reads the count written first, then that many ints; a count of 0 leaves the
                    // list empty.
                    val levelSize = parcel.readInt()
                    repeat(levelSize) {
                        add(parcel.readInt())
                    }
                },
                mutableListOf<Int>().apply {
                    val typeSize = parcel.readInt()
                    repeat(typeSize) {
                        add(parcel.readInt())
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Lets the platform allocate typed arrays when a whole array of requests is unparcelled.
         */
        override fun newArray(size: Int): Array<PublishShareCarRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Makes CREATOR a static Java field, which is where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PublishShareCarRequest> = Creator()
    }
}
