/*
 * Wraps a single AMap location client that reports the device's address and coordinates.
 * initLocation must run before the start and destroy methods, because they dereference the client
 * with !!. Every fix reaches the listener. On success it copies the result into companion fields
 * shared across the process, then forwards those fields to the Call registered by
 * startLocation(call). After a success the client is stopped once a province is known, while a
 * failure forwards the stored values and leaves the client running.
 */
package com.zalnevo.map

import android.content.Context
import android.text.TextUtils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

class LocationUtil private constructor()  {

    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Replaced by each startLocation(call); the no-argument overload keeps whatever callback was
     * set before.
     */
    var call: Call?=null

    /**
     * Holds the last successful fix for the whole process, as empty strings until the first
     * success; failed fixes leave these values unchanged.
     */
    companion object{
        var mCityCode = ""
        var Province = ""
        var City = ""
        var District = ""
        var AdCode = ""
        var longitude = ""
        var latitude = ""
        var mAddress = ""
        var description = ""
        val instance = LocationUtil()
        /**
         * Java callers read City through city().
         */
        @JvmName("city") fun getCity() = City
    }

    /**
     * 初始化并开始定位
     */
    fun initLocation(context: Context) {
        // 初始化客户端
        mLocationClient = AMapLocationClient(context)
        // 设置定位回调监听
        mLocationClient!!.setLocationListener(mLocationListener)
        // 初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption().apply {
            // Mock locations are not accepted.
            isMockEnable = false
        }
        if (null != mLocationClient) {
            mLocationClient!!.setLocationOption(mLocationOption)
            // 设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient!!.stopLocation()
            mLocationClient!!.startLocation()
        }
        // High-accuracy mode is set only after the client has already been started, and it is
        // passed to the client by the setLocationOption call that follows.
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
    }

    fun startLocation() {
        mLocationClient!!.startLocation()
    }

    fun startLocation(
        call: Call?
    ) {
        this.call = call
        mLocationClient!!.startLocation()
    }

    interface Call {
        fun call(
            Province: String, City: String, District: String, mAddress: String, mCityCode: String,
            AdCode: String, longitude: String,
            latitude: String
        )
    }

    /**
     * 结束定位
     */
    private fun stopLocation() {
        // 已获取到省份时才停止定位
        if (!TextUtils.isEmpty(Province)) {
            // A successful fix with an empty province keeps the client running.
            mLocationClient!!.stopLocation()
        }
    }

    fun onDestroy() {
        mLocationClient!!.onDestroy()
    }

    /**
     * 声明定位回调监听器
     */
    private val mLocationListener = AMapLocationListener { aMapLocation: AMapLocation? ->
        if (null != aMapLocation) {
            // Zero is the success code, and any other code takes the else branch.
            if (aMapLocation.errorCode == 0) {
                mAddress = aMapLocation.address
                City = aMapLocation.city
                mCityCode = aMapLocation.cityCode
                Province = aMapLocation.province
                District = aMapLocation.district
                aMapLocation.country
                AdCode = aMapLocation.adCode
                // Coordinates are kept as strings by concatenating the doubles with an empty
                // string.
                longitude = "" + aMapLocation.longitude
                latitude = "" + aMapLocation.latitude
                call?.call(
                    Province,
                    City,
                    District,
                    mAddress,
                    mCityCode,
                    AdCode, longitude, latitude
                )
                //停止定位
                stopLocation()
            } else {
                // On failure the callback receives the previously stored values, which are all
                // empty if no fix has succeeded yet.
                call?.call(
                    Province,
                    City,
                    District,
                    mAddress,
                    mCityCode,
                    AdCode, longitude, latitude
                )
            }
        }
    }



}
