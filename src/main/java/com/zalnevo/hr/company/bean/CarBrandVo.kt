/*
 * Holds car brand records with their series so they can be passed between Android components as a
 * Parcel, decoded by kotlinx.serialization, and shown in an indexable list through
 * IndexableEntity. The list indexes on brandName and stores the computed pinyin back into pinyin.
 * writeToParcel and each Creator must read and write fields in the same order: the brand fields
 * come first, then a series count, then every SeriesInfo in its own field order.
 */
package com.zalnevo.hr.company.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalnevo.hr.company.view.indexablerv.IndexableEntity
import kotlinx.serialization.Serializable

@Serializable
data class CarBrandVo(
    var brandIcon: String = "",
    var brandId: Int = 0,
    var brandName: String = "",
    var pinyin: String = "",
    var firstLetter: String = "",
    var seriesInfoList: List<SeriesInfo> = mutableListOf()
) :  Parcelable,IndexableEntity {

    /**
     * The index field and brandName are the same value, so setFieldIndexBy replaces the brand name
     * itself.
     */
    override fun getFieldIndexBy(): String {
        return this.brandName
    }

    override fun setFieldIndexBy(indexField: String) {
        this.brandName = indexField
    }

    override fun setFieldPinyinIndexBy(pinyin: String) {
        this.pinyin  = pinyin
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarBrandVo> = Creator()
    }

    class Creator : Parcelable.Creator<CarBrandVo> {
        override fun createFromParcel(parcel: Parcel): CarBrandVo {
            // Fields are read in the order writeToParcel writes them; each !! throws if a null
            // string comes back.
            return CarBrandVo(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { count ->
                    ArrayList<CarBrandVo.SeriesInfo>(count).apply {
                        // For example, a count of 2 reads two SeriesInfo records back to back, and
                        // a count of 0 gives an empty list.
                        repeat(count) {
                            add(CarBrandVo.SeriesInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CarBrandVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandIcon)
        parcel.writeInt(brandId)
        parcel.writeString(brandName)
        parcel.writeString(pinyin)
        parcel.writeString(firstLetter)
        // The size is written first so that createFromParcel knows how many nested records follow.
        parcel.writeInt(seriesInfoList.size)
        for (info in seriesInfoList) {
            // Each series is written inline with no class name, so the reader must call
            // SeriesInfo.CREATOR directly.
            info.writeToParcel(parcel, flags)
        }
    }

    @Serializable
    data class SeriesInfo(
        var brandId: Int = 0,
        var seriesDesc: String = "",
        var seriesIcon: String = "",
        var seriesId: Int = 0,
        var seriesLevel: Int = 0,
        var seriesName: String = ""
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SeriesInfo> = Creator()
        }

        class Creator : Parcelable.Creator<SeriesInfo> {
            override fun createFromParcel(parcel: Parcel): SeriesInfo {
                // The order is int, string, string, int, int, string, matching writeToParcel
                // below; swapping either side shifts every later field.
                return SeriesInfo(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SeriesInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(brandId)
            parcel.writeString(seriesDesc)
            parcel.writeString(seriesIcon)
            parcel.writeInt(seriesId)
            parcel.writeInt(seriesLevel)
            parcel.writeString(seriesName)
        }
    }

}
