package com.zalnevo.hr.company.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One stored pair: the key is the vin, the value the location name.
 */
@Parcelize
@Serializable
data class KVParsedBean(
    var kv: Map<String, String> = mapOf()
) : Parcelable
