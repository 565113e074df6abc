/*
 * Lets the user pick a place on a map and hands it back to the caller as a result intent. On start
 * a one-shot locate puts a pulsing marker and a draggable centre marker at the device position,
 * adds a current-location entry, then searches for points of interest around it. Dragging the map
 * repeats that search around the new camera target, tapping a row only re-centres, and a place
 * chosen in SearchPositionActivity replaces the list and starts a search around it. mLocationList
 * is the shared state that every path clears or appends to and then hands to mLocationAdapter,
 * while isTouch tells user drags apart from camera moves made by code. The confirm button returns
 * the first selected entry after checking its point, adCode and poiName.
 */
package com.zalnevo.map

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.AlphaAnimation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.map.databinding.ActivityLocationBinding
import org.jetbrains.anko.AnkoLogger
import rx_activity_result2.RxActivityResult

class MapSearchActivity : BaseActivity<ActivityLocationBinding>(R.layout.activity_location), AnkoLogger {
    /**
     * Entries shown in the list; isSelect marks the row that confirm returns, and the first
     * selected one is used.
     */
    private var mLocationList: MutableList<PositionItem> = mutableListOf()
    private val mLocationAdapter = LocationAdapter(arrayListOf())
    private lateinit var aMap: AMap
    private lateinit var centerMarker: Marker
    /**
     * Set by any map touch and cleared before every camera move started in code, so
     * onCameraChangeFinish only searches after a user drag.
     */
    private var isTouch = false
    private var locationClient: AMapLocationClient? = null
    /**
     * Kept so the next locate can remove the old pulsing marker.
     */
    private var positionMarker: Marker? = null
    /**
     * Latest search started; callbacks from any other PoiSearch are ignored by comparing against
     * it.
     */
    private var nearbySearch: PoiSearch? = null
    /**
     * Empties the list first, then asks for one high-accuracy fix and passes it to success; on
     * failure only a toast is shown and the list stays empty.
     */
    private fun getCurrentLocation(success: (AMapLocation) -> Unit) {
        mLocationList.clear()
        mLocationAdapter.setList(mLocationList)
        // The client of an earlier locate is released before a new one starts.
        locationClient?.onDestroy()
        val mLocationClient = AMapLocationClient(this)
        locationClient = mLocationClient
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // Timeout in milliseconds, so 50 s.
        mLocationOption.httpTimeOut = 50000
        // With the cache off each call asks for a fresh fix instead of reusing a stored one.
        mLocationOption.isLocationCacheEnable = false
        mLocationOption.isOnceLocation = true
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.startLocation()
        mLocationClient.setLocationListener {
            // Stopped on the first callback whatever its outcome, since only one fix is wanted.
            mLocationClient.stopLocation()
            // A null location makes errorCode null, which is not 0, so it takes the toast branch
            // too.
            if (it?.errorCode == 0) {
                success(it)
            } else {
                ToastUtils.show("定位失败，请重新定位")
            }
        }
    }

    /**
     * Redraws both markers at the fix, zooms to it, appends the current-location entry and then
     * searches around it; since getCurrentLocation cleared the list, that entry sits at index 0
     * ahead of the search results.
     */
    internal fun locationSuccess(it: AMapLocation) {
        val latLng = LatLng(it.latitude, it.longitude)
        // The markers of an earlier locate go, so each locate shows one of each.
        positionMarker?.remove()
        if (::centerMarker.isInitialized) centerMarker.remove()
        //设置图标样式。
        val mLocationMarkerView: View =
            LayoutInflater.from(this).inflate(R.layout.marker_location_point, binding.mMapView, false)
        val mPositionMarker: Marker = aMap.addMarker(
            MarkerOptions().position(latLng).title("").snippet("")
                .icon(BitmapDescriptorFactory.fromView(mLocationMarkerView))
        )//生成定位点
        // Fades from full to half opacity over 1000 ms, so the location dot pulses.
        val alphaAnimation = AlphaAnimation(1f, 0.5f)
        alphaAnimation.setDuration(1000)
        // 无限重复，往返播放
        alphaAnimation.setRepeatCount(-1)
        alphaAnimation.setRepeatMode(2)
        mPositionMarker.setAnimation(alphaAnimation)
        mPositionMarker.startAnimation()
        positionMarker = mPositionMarker

        val mCenterMarkerView: View =
            LayoutInflater.from(this).inflate(R.layout.marker_position_needle, binding.mMapView, false)
        centerMarker = aMap.addMarker(
            MarkerOptions().icon(BitmapDescriptorFactory.fromView(mCenterMarkerView)).position(latLng)
                .draggable(true).title("").snippet("")
        )//生成中心点（抛动点）
        // Pins the needle to the view's pixel centre so it stays there while the map moves, e.g. a
        // 1080x1920 view gives (540, 960).
        centerMarker.setPositionByPixels(binding.mMapView.width / 2, binding.mMapView.height / 2) //设置Marker所显示的位置。

        // A camera move from code is not a drag, even after the user dragged the map.
        isTouch = false
        // Zoom level 18 is a street-level view.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f)) //移动CameraUpdate到可视区域的中心。

        val item = PositionItem(
            "当前位置", LatLonPoint(it.latitude, it.longitude), it.poiName, it.address
        )
        item.provinceName = it.province
        item.cityName = it.city
        item.cityCode = it.cityCode
        item.adCode = it.adCode
        // Preselected so confirm returns the device position until another row is tapped.
        item.isSelect = true //选中状态
        item.isMyLocation = true //是否为当前定位
        mLocationList.add(item)

        searchNearby(latLng)
    }

    /**
     * Searches for all kinds of places within 10000 m (10 km) of latLng, with the city code
     * defaulting to LocationUtil.mCityCode; one page of up to 100 results is requested and no
     * later page is fetched.
     */
    private fun searchNearby(latLng: LatLng, mCityCode: String = LocationUtil.mCityCode) {
        val query = PoiSearch.Query("", "", mCityCode)
        query.pageSize = 100 //设置每页最多返回多少条poiitem
        val poiSearch = PoiSearch(this, query)
        nearbySearch = poiSearch
        poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(latLng.latitude, latLng.longitude), 10000)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResult?, resultCode: Int) {
                // Only the latest search fills the list; an earlier one still pending is dropped.
                if (poiSearch !== nearbySearch) return
                if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                    // Results are appended after whatever the list already holds, such as the
                    // current-location entry.
                    poiResult?.pois?.forEach {
                        val item = PositionItem()
                        item.id = it.poiId
                        item.latLonPoint = it.latLonPoint
                        item.poiName = it.title
                        item.address = it.snippet
                        item.provinceName = it.provinceName
                        item.cityName = it.cityName
                        item.cityCode = it.cityCode
                        item.adCode = it.adCode
                        mLocationList.add(item)
                    }
                    // When the head is a POI (after a drag cleared the list) the first POI becomes
                    // selected; a current-location or picked entry at the head keeps its own
                    // selection.
                    if (mLocationList.isNotEmpty() && !(mLocationList[0].isMyLocation)) mLocationList[0].isSelect = true
                    mLocationAdapter.setList(mLocationList)
                } else {
                    mLocationAdapter.setList(arrayListOf())
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, resultCode: Int) {
            }
        })
        poiSearch.searchPOIAsyn()
    }

    /**
     * Turns off the built-in controls and location layer, since the position is drawn by
     * locationSuccess's own markers.
     */
    private fun initMap(map: AMap) {
        map.uiSettings.isZoomControlsEnabled = false //隐藏地图自带的缩放按钮
        map.uiSettings.isCompassEnabled = false //隐藏罗盘
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.setLogoBottomMargin(-80) //使logo不可见
        map.isMyLocationEnabled = false
    }

    /**
     * MapView needs each activity lifecycle call forwarded to it.
     */
    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mMapView.onDestroy()
        // Releases the client of the last locate, if any.
        locationClient?.onDestroy()
    }

    /**
     * A tap moves the camera to the row's point without changing zoom and makes that row the only
     * selected one; isTouch is cleared so the move does not start a search.
     */
    private fun initLocationAdapter() {
        mLocationAdapter.setOnItemClickListener { _, _, position ->
            if (mLocationList.isEmpty()) return@setOnItemClickListener
            isTouch = false
            aMap.animateCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(mLocationList[position].latLonPoint.latitude, mLocationList[position].latLonPoint.longitude)
                )
            )
            for (i in mLocationList) {
                i.isSelect = false //选中状态
            }
            mLocationList[position].isSelect = true
            mLocationAdapter.setList(mLocationList)
        }
        binding.mLocationsRv.adapter = mLocationAdapter
    }


    override val loggerTag: String
        get() = AnkoLogger.DefaultImpls.getLoggerTag(this)

    /**
     * mMapView.onCreate must run before its map is read; the initial locate is started last, once
     * listeners are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mMapView.onCreate(savedInstanceState) //获取并绘制地图显示
        aMap = binding.mMapView.map
        initMap(aMap)
        initLocationAdapter()
        aMap.setOnMapTouchListener {
            isTouch = true
        }
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {
            }

            // Only a camera stop after a touch reloads the list; isTouch is not reset here, so it
            // stays true until a code-driven move clears it.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                if (isTouch) {
                    val latLng = cameraPosition.target
                    mLocationList.clear()
                    mLocationAdapter.setList(mLocationList)
                    searchNearby(latLng)
                }
            }
        })
        // Re-runs the locate, which clears the list and redraws the markers.
        binding.locationCutterIv.setOnClickListener {
            getCurrentLocation {
                locationSuccess(it)
            }
        }
        // Returns the selected entry as the result; if none is selected, indexing the empty filter
        // throws and the catch only prints the trace, so nothing is returned.
        binding.btnV.setOnClickListener {
            try {
                with(mLocationList) {
                    isEmpty().let {
                        if (it) return@setOnClickListener
                        filter {
                            it.isSelect
                        }[0].let {

                            val latLonPoint = it.latLonPoint
                            // Each of these checks rejects the entry with a toast and leaves the
                            // screen open.
                            if (latLonPoint == null) {
                                ToastUtils.show("该地址无效,请重新选择")
                                return@setOnClickListener
                            }
                            val latitude = latLonPoint.latitude
                            val longitude = latLonPoint.longitude
                            val adCode = it.adCode
                            if (adCode.isNullOrEmpty()) {
                                ToastUtils.show("该地址无效,请重新选择")
                                return@setOnClickListener
                            }
                            val poiName = it.poiName
                            if (poiName.isNullOrEmpty()) {
                                ToastUtils.show("该地址无效,请重新选择")
                                return@setOnClickListener
                            }
                            val cityCode = it.cityCode
                            val intent = Intent()
                            // Current-location and picked entries join address and poiName; POIs
                            // join province, city and address, e.g. province P, city C and snippet
                            // S give "PCS".
                            intent.putExtra(
                                "address", if (it.isMyLocation) it.address + it.poiName
                                else it.provinceName + it.cityName + it.address
                            )
                            intent.putExtra("adcode", adCode)
                            intent.putExtra("cityCode", cityCode)
                            // Coordinates are sent as strings, not doubles.
                            intent.putExtra("latitude", latitude.toString())
                            intent.putExtra("longitude", longitude.toString())
                            setResult(RESULT_OK, intent)
                            finishTransition()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        getCurrentLocation {
            locationSuccess(it)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mMapView.onSaveInstanceState(outState)
    }

    override fun initView() {
        binding.mapTitle.statusPadding()
        binding.mapTitle.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {
                finishTransition()

            }

            override fun onTitleClick(titleBar: View) {

            }

            // Opens SearchPositionActivity and reads the chosen Tip from the "position" extra;
            // with no result data or no extra nothing changes.
            override fun onRightClick(titleBar: View) {
                RxActivityResult.on(this@MapSearchActivity).startIntent(
                    Intent(
                        this@MapSearchActivity, SearchPositionActivity::class.java
                    )
                ).subscribe {
                    it.data()?.let { data ->
                        val position = data.getParcelableExtra<Tip>("position") ?: return@subscribe
                        mLocationList.clear()
                        mLocationAdapter.setList(mLocationList)
                        // Cleared so the camera move below does not trigger a second search from
                        // onCameraChangeFinish.
                        isTouch = false
                        val lat = position.point.latitude
                        val lng = position.point.longitude
                        val latLng = LatLng(lat, lng)
                        aMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLng, 18f
                            )
                        )
                        val mPosition = PositionItem(
                            "", LatLonPoint(lat, lng), position.name, position.address.ifEmpty {
                                position.district
                            }
                        )
                        mPosition.isSelect = true //选中状态
                        mPosition.adCode = position.adcode
                        // Marked as the user's location so searchNearby keeps it selected at the
                        // head and confirm builds its address from address and poiName.
                        mPosition.isMyLocation = true
                        mLocationList.add(mPosition)
                        // The tip's adcode is passed as the search city instead of
                        // LocationUtil.mCityCode.
                        searchNearby(latLng, position.adcode)
                    }
                }
            }
        })
    }

    override fun initData() {
    }
}
