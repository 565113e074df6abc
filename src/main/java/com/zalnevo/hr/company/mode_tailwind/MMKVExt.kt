/*
 * Reads back a Parcelable array stored under a key; null comes back when the key has no bytes or
 * the parcel holds a null array.
 */
package com.zalnevo.hr.company.mode_tailwind

import android.os.Parcel
import android.os.Parcelable
import com.tencent.mmkv.MMKV

/** MMKV keeps no arrays: reads the Parcelables stored under [key] as the bytes of a Parcel written by writeParcelableArray. */
fun <T : Parcelable> MMKV.decodeParcelableArray(key: String, tClass: Class<T>): List<T>? {
    val bytes = decodeBytes(key) ?: return null
    val parcel = Parcel.obtain()
    try {
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the position at the end, so reading must start again from 0.
        parcel.setDataPosition(0)
        return parcel.readParcelableArray(tClass.classLoader)?.map(tClass::cast)
    } finally {
        parcel.recycle()
    }
}
