/*
 * Lets the user pick a place on a map and returns it to the caller as result extras. Startup
 * locates the device once, marks the fix and lists points of interest within 10 km of it. Typing
 * runs a district lookup whose callback then starts a keyword-suggestion request. Tapping a list
 * row, choosing a suggestion or dragging the map rebuilds the nearby list. The confirm button
 * reads the one selected entry in mLocationList. Shared flags carry state between callbacks:
 * isTouch, nearbySearch, and the mTipBean/mLevel pair.
 */
package com.zalnevo.map.tailwind

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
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
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.statusbar.statusPadding
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.zalnevo.hr.common.BaseActivity
import com.zalnevo.hr.common.ext.clickWithDuration
import com.zalnevo.hr.common.ext.gone
import com.zalnevo.hr.common.ext.visible
import com.zalnevo.hr.common.view.Linker
import com.zalnevo.map.LocationUtil
import com.zalnevo.map.PositionItem
import com.zalnevo.map.R
import com.zalnevo.map.databinding.ActivityLocationTailwindBinding
import org.jetbrains.anko.AnkoLogger

/**
 * setResult is only called from the confirm button, so leaving by the title bar's left arrow
 * finishes without result extras.
 */
class TailwindMapSearchActivity :
    BaseActivity<ActivityLocationTailwindBinding>(R.layout.activity_location_tailwind), AnkoLogger {

    /**
     * Assigned in onCreate from the map view, so it may only be used after onCreate has run.
     */
    private lateinit var aMap: AMap
    /**
     * Set by the map touch listener and cleared before each camera move made from code;
     * onCameraChangeFinish rebuilds the nearby list only while it is true.
     */
    private var isTouch: Boolean = false
    /**
     * Needle marker that is pinned to the middle of the map view; it is replaced on each
     * successful locate.
     */
    private lateinit var centerMarker: Marker
    /**
     * Kept so that the next locate and onDestroy can release the current client.
     */
    private var locationClient: AMapLocationClient? = null
    /**
     * Pulsing marker at the last fix; it is null until the first fix arrives.
     */
    private var positionMarker: Marker? = null
    /**
     * The most recently started nearby search; each search's listener compares its own instance
     * with this field to find out whether it is still current.
     */
    private var nearbySearch: PoiSearch? = null
    override fun initView() {
        binding.mapTitle.statusPadding()
        binding.mapTitle.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finishTransition()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }
        })
        // 列表
        initSearchAdapter()
        // Emptying the field fires afterTextChanged with empty text, which shows the nearby list
        // again; the relocate then rebuilds the markers and that list.
        binding.mapSearchClear.clickWithDuration {
            binding.search.setText("")
            getCurrentLocation {
                locationSuccess(it)
            }
        }
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit starts a new district lookup and suggestion request, and the nearby and
            // suggestion lists swap visibility; replies for text that has since changed are
            // dropped in their callbacks.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    getInputQuery(s.toString())
                    mLocationSearchAdapter.setSearchText(s.toString())

                    binding.mLocationsRv.gone()
                    binding.mSearchLocationsRv.visible()
                    binding.mapSearchClear.visible()
                } else {
                    binding.mLocationsRv.visible()
                    binding.mSearchLocationsRv.gone()
                    mSearchList.clear()
                    mLocationSearchAdapter.setList(mSearchList)
                    binding.mapSearchClear.gone()
                }
            }
        })
    }

    override fun initData() {
    }

    /**
     * Carries a single district hit from the district callback to the suggestion callback of the
     * same keyword.
     */
    private var mTipBean: Tip? = null
    var mLevel = ""
    private fun getInputQuery(keyWord: String) {
        // A district entry of an earlier keyword is not carried into this one.
        mTipBean = null
        mLevel = ""
        // The query names the city from LocationUtil, but because cityLimit is false the
        // suggestions are not confined to that city.
        val inputTipsQuery = InputtipsQuery(keyWord, LocationUtil.getCity())
        /**
         * 设置是否强制限制在设置的城市内搜索
         */
        inputTipsQuery.cityLimit = false
        val inputTips = Inputtips(this, inputTipsQuery)

        inputTips.setInputtipsListener { tipList, resultCode ->
            // A reply for a keyword that is no longer in the field is dropped.
            if (keyWord != binding.search.text.toString()) return@setInputtipsListener
            mSearchList.clear()
            if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                if (tipList.isNotEmpty()) {
                    // Only tips that have a point are kept, because choosing one reads
                    // point.latitude and point.longitude.
                    val filter = tipList.filter {
                        // Tips without a point (a line with only a POI id) cannot be picked.
                        it.point != null
                    }
                    mSearchList.addAll(filter)
                }
            }
            // A district entry is listed only if its level is "city", and it goes first. For
            // example, a keyword that matches exactly one city gives [city entry, tip1, tip2,
            // ...]; a single district at any other level is not shown.
            if ("city" == mLevel) {
                mTipBean?.let {
                    mSearchList.add(0, it)
                }
            }
            mLocationSearchAdapter.setList(mSearchList)
            // Cleared so that a later reply cannot reuse this keyword's district entry.
            mTipBean = null
            mLevel = ""
        }
        // The district lookup runs first and only its callback starts the input-tip request, so
        // mTipBean and mLevel are already set when the tip listener reads them. Each path below,
        // but a dropped reply's, must call requestInputtipsAsyn exactly once, or no suggestions
        // appear.
        val districtSearch = DistrictSearch(this)
        districtSearch.setOnDistrictSearchListener { districtResult ->
            if (keyWord != binding.search.text.toString()) return@setOnDistrictSearchListener
            // Exactly one district produces a synthetic tip before the suggestion request runs;
            // several districts or none start the request with no district entry.
            if (districtResult.district != null && districtResult.district!!.isNotEmpty()) {
                if (districtResult.district!!.size == 1) {
                    val item = districtResult.district!![0]
                    if (item != null) {
                        // The synthetic tip has an empty address and district, so its row hides
                        // the description line, and choosing it stores an empty address.
                        mTipBean = Tip()
                        mTipBean!!.adcode = item.adcode
                        mTipBean!!.name = item.name
                        mTipBean!!.setPostion(
                            LatLonPoint(
                                item.center.latitude,
                                item.center.longitude
                            )
                        )
                        mTipBean!!.address = ""
                        mTipBean!!.district = ""
                        mLevel = item.level
                        inputTips.requestInputtipsAsyn()
                    }
                } else {
                    inputTips.requestInputtipsAsyn()
                }
            } else {
                inputTips.requestInputtipsAsyn()
            }
        }
        //检索行政区
        val querydis = DistrictSearchQuery()
        querydis.keywords = keyWord
        querydis.setShowBoundary(true)
        districtSearch.query = querydis
        districtSearch.searchDistrictAsyn()
    }

    /**
     * Empties the nearby list at once, so old entries do not stay on screen while a new fix is
     * awaited.
     */
    private fun getCurrentLocation(success: (aMapLocation: AMapLocation) -> Unit) {
        mLocationList.clear()
        mLocationAdapter.setList(mLocationList)
        // The client of an earlier locate is released before a new one starts.
        locationClient?.onDestroy()
        //声明AMapLocationClient类对象
        val mLocationClient = AMapLocationClient(this)
        locationClient = mLocationClient
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // The timeout is in milliseconds, so the request waits up to 50 seconds.
        mLocationOption.httpTimeOut = 50000
        mLocationOption.isLocationCacheEnable = false
        // With a one-shot, uncached, high-accuracy request, each call asks for a fresh fix rather
        // than a stored one.
        mLocationOption.isOnceLocation = true
        mLocationClient.setLocationOption(mLocationOption)

        mLocationClient.startLocation()

         mLocationClient.setLocationListener { aMapLocation ->
             mLocationClient.stopLocation()
             // An errorCode of 0 means success. On failure only a toast appears, and the list
             // emptied above stays empty.
             if (aMapLocation != null && aMapLocation.errorCode == 0) {
                 success.invoke(aMapLocation)
             } else {
                 ToastUtils.show("定位失败，请重新定位")
             }
         }
    }

    private var mSearchList: MutableList<Tip> = ArrayList()
    private var mLocationList: MutableList<PositionItem> = arrayListOf()

    @SuppressLint("CheckResult")
    fun locationSuccess(aMapLocation: AMapLocation) {

        // Both markers and the camera target use this one point.
        val latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
        val locationMarkerView = LayoutInflater.from(this)
            .inflate(R.layout.marker_location_point, binding.mMapView, false)

        // Every call puts a new pulsing position marker at the fix, in place of the earlier one.
        positionMarker?.remove()
        // isInitialized guards the first call, when no needle has been created yet.
        if (::centerMarker.isInitialized) centerMarker.remove()
        positionMarker = aMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .title("")
                .snippet("")
                .icon(BitmapDescriptorFactory.fromView(locationMarkerView))
        ).apply {
            // Opacity goes from 1.0 to 0.5 over 1000 ms.
            val alphaAnimation = AlphaAnimation(1.0F, 0.5F)
            alphaAnimation.setDuration(1000)
            // 无限循环、往返播放
            alphaAnimation.setRepeatCount(-1)
            alphaAnimation.setRepeatMode(2)
            setAnimation(alphaAnimation)
            startAnimation()
        }


        val centerMarkerView = LayoutInflater.from(this)
            .inflate(R.layout.marker_position_needle, binding.mMapView, false)

        centerMarker = aMap.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(centerMarkerView))
                .position(latLng)
                .draggable(true)
                .title("")
                .snippet("")
        )
        // Pins the needle to the centre of the view in screen pixels, so it stays in the middle
        // while the map pans; for example, a 1080×1920 view puts it at (540, 960).
        centerMarker.setPositionByPixels(binding.mMapView.width / 2, binding.mMapView.height / 2)
        // A camera move from code is not a drag, even after the user dragged the map.
        isTouch = false
        // Zoom 18 centres the map closely on the fix.
        aMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, 18f)
        )

        // The device-position entry is added first and already selected. Its isMyLocation flag
        // stops searchNearby from also selecting the first nearby place.
        var myLocationBean = PositionItem(
            "当前位置",
            LatLonPoint(aMapLocation.latitude, aMapLocation.longitude),
            aMapLocation.poiName,
            aMapLocation.address
        )
        myLocationBean.provinceName = aMapLocation.province
        myLocationBean.cityName = aMapLocation.city
        myLocationBean.cityCode = aMapLocation.cityCode

        myLocationBean.adCode = aMapLocation.adCode
        myLocationBean.setSelect(true)
        myLocationBean.isMyLocation = true
        mLocationList.add(myLocationBean)

        // No city code is passed, so the search is limited only by the radius around the fix.
        searchNearby(latLng)
    }

    private fun searchNearby(latLng: LatLng, mCityCode: String = "") {
        // An empty keyword and empty type search all categories. Only the first page is requested,
        // so at most 100 places are added.
        val query = PoiSearch.Query("", "", mCityCode)
        query.pageSize = 100;// 设置每页最多返回多少条poiitem
        //构造 PoiSearch 对象，并设置监听
        val poiSearch = PoiSearch(this, query);
        nearbySearch = poiSearch
        //以给定点为中心、10000 米为半径检索
        poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(latLng.latitude, latLng.longitude), 10000);
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(res: PoiResult?, code: Int) {
                // Only the latest search fills the list; an earlier one still pending is dropped.
                if (poiSearch !== nearbySearch) return

                if (code == AMapException.CODE_AMAP_SUCCESS) {

                    // Results are appended after any entry already in the list, such as the device
                    // position or a chosen suggestion, without replacing it.
                    res?.pois?.forEach {
                        val positionItem = PositionItem()
                        positionItem.id = it.poiId
                        positionItem.setLatLonPoint(it.latLonPoint)
                        positionItem.poiName = it.title
                        positionItem.address = it.snippet
                        positionItem.provinceName = it.provinceName
                        positionItem.cityName = it.cityName
                        positionItem.cityCode = it.cityCode
                        positionItem.adCode = it.adCode
                        mLocationList.add(positionItem)
                    }
                    // After a drag the list holds only nearby places, so the first one is selected
                    // to give the confirm button a choice. A leading device-position or suggestion
                    // entry is already selected.
                    if (mLocationList.isNotEmpty() && !mLocationList[0].isMyLocation) {
                        mLocationList[0].setSelect(true)
                    }
                    mLocationAdapter.setList(mLocationList)
                } else {
                    mLocationAdapter.setList(ArrayList())
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, resultCode: Int) = Unit
        });
        poiSearch.searchPOIAsyn();//异步搜索
    }

    /**
     * Hides the map's built-in zoom, compass and my-location controls and turns off its own
     * location layer, because this screen draws its own markers. A negative bottom margin is
     * applied to the logo.
     */
    private fun initMap(aMap: AMap) {
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isCompassEnabled = false
        aMap.uiSettings.isMyLocationButtonEnabled = false
        aMap.uiSettings.setLogoBottomMargin(-80)
        aMap.isMyLocationEnabled = false
    }

    /**
     * The map view needs the activity's lifecycle calls passed on to it; onResume, onPause,
     * onSaveInstanceState and onDestroy below each do this.
     */
    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mMapView.onDestroy()
        // Releases the location client of the last locate and drops any messages still queued on
        // handler.
        locationClient?.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * 地图初始化
         */
        binding.mMapView.onCreate(savedInstanceState)
        // The map is read only after the map view's onCreate has run with the saved state.
        aMap = binding.mMapView.map
        initMap(aMap)
        initLocationAdapter()

        // 只有用户触摸地图后，镜头移动结束时才重新检索周边
        aMap.setOnMapTouchListener {
            isTouch = true
        }
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {
            }

            // Only a camera stop after a user touch rebuilds the list, around the new centre. The
            // list then has no device-position entry, so its first place becomes selected.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                if (isTouch) {
                    val target = cameraPosition.target
                    mLocationList.clear()
                    mLocationAdapter.setList(mLocationList)
                    searchNearby(target)
                }
            }

        })
        // Relocates and rebuilds the markers and nearby list, like the clear button does.
        binding.locationCutterIv.setOnClickListener {
            getCurrentLocation {
                locationSuccess(it)
            }
        }
        // Reads the first selected entry. It must have a point, an adCode and a poiName, or a
        // toast asks the user to choose again. Any exception thrown during this work is printed
        // and the screen stays open.
        binding.btnV.setOnClickListener {
            try {
                if (mLocationList.isNotEmpty()) {
                    val selectLocation = mLocationList.filter {
                        it.isSelect
                    }
                    val selectedItem = selectLocation[0]
                    val latLonPoint = selectedItem.latLonPoint
                    if (latLonPoint == null) {
                        ToastUtils.show("该地址无效,请重新选择")
                        return@setOnClickListener
                    }
                    val latitude = latLonPoint.latitude
                    val longitude = latLonPoint.longitude
                    // The adcode, city code and coordinates are checked or read before any branch,
                    // so both result paths send the same values.
                    val adCode = selectedItem.adCode
                    if (adCode.isNullOrEmpty()) {
                        ToastUtils.show("该地址无效,请重新选择")
                        return@setOnClickListener
                    }
                    if (selectedItem.poiName.isNullOrEmpty()) {
                        ToastUtils.show("该地址无效,请重新选择")
                        return@setOnClickListener
                    }

                    val cityCode = selectedItem.cityCode
                    val intent = Intent()
                    // Entries built from suggestions get no city name. They take this path, which
                    // looks up the city by reverse geocoding within 200 m of the point.
                    if (selectedItem.cityName.isNullOrEmpty()) {
                        Log.e("ABo", ">>>>>>>>>>>>>> 搜索的adcode: ${selectedItem.adCode}")
                        //构造 GeocodeSearch 对象，并设置监听。
                        val geocoderSearch = GeocodeSearch(this)
                        //构造 RegeocodeQuery 对象
                        val regeocodeQuery = RegeocodeQuery(latLonPoint, 200F, GeocodeSearch.AMAP)
                        geocoderSearch.setOnGeocodeSearchListener(object :
                            GeocodeSearch.OnGeocodeSearchListener {
                            override fun onRegeocodeSearched(
                                regeocodeResult: RegeocodeResult?,
                                resultCode: Int
                            ) {
                                Log.e(
                                    "ABo",
                                    ">>>>>>>>>>>>>> 搜索结果: ${regeocodeResult?.regeocodeAddress?.city}"
                                )
                                // If reverse geocoding gives no city, orEmpty leaves the address
                                // beginning with the separator; for example, a place named "Y"
                                // gives "•Y".
                                intent.putExtra(
                                    "address",
                                    regeocodeResult?.regeocodeAddress?.city.orEmpty() + "•" + selectedItem.poiName
                                )
                                intent.putExtra(
                                    "adcode",
                                    adCode
                                )
                                intent.putExtra(
                                    "cityCode",
                                    cityCode
                                )
                                intent.putExtra(
                                    "latitude",
                                    latitude.toString()
                                )
                                intent.putExtra(
                                    "longitude",
                                    longitude.toString()
                                )
                                // The latitude and longitude are sent as strings, in the same way
                                // on both paths.
                                setResult(RESULT_OK, intent)
                                finishTransition()
                            }

                            override fun onGeocodeSearched(
                                geocodeResult: GeocodeResult?,
                                resultCode: Int
                            ) = Unit

                        })
                        //异步获取逆地址信息
                        geocoderSearch.getFromLocationAsyn(regeocodeQuery)
                    } else {
                        // The address is the city name and the place name joined by a dot; for
                        // example, "X" and "Y" give "X•Y".
                        intent.putExtra(
                            "address",
                            selectedItem.cityName + "•" + selectedItem.poiName
                        )
                        intent.putExtra(
                            "adcode",
                            adCode
                        )
                        intent.putExtra(
                            "cityCode",
                            cityCode
                        )
                        intent.putExtra(
                            "latitude",
                            latitude.toString()
                        )
                        intent.putExtra(
                            "longitude",
                            longitude.toString()
                        )
                        setResult(RESULT_OK, intent)
                        finishTransition()
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The first locate runs as soon as the map is set up, which fills the nearby list.
        getCurrentLocation {

            locationSuccess(it)

        }

    }

    /**
     * 位置列表
     */
    private fun initLocationAdapter() {
        // Selects exactly one row and centres the map on it. isTouch is cleared, so the camera
        // stop does not rebuild the list.
        mLocationAdapter.setOnItemClickListener { _, _, position ->
            if (mLocationList.isEmpty())return@setOnItemClickListener
            isTouch = false
            val latLng = LatLng(
                mLocationList[position].latLonPoint.latitude,
                mLocationList[position].latLonPoint.longitude
            )
            // changeLatLng keeps the current zoom level, unlike the zoom-18 moves elsewhere.
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng))
            for (item in mLocationList) {
                item.setSelect(false)
            }

            mLocationList[position].setSelect(true)
            mLocationAdapter.setList(mLocationList)

        }
        binding.mLocationsRv.adapter = mLocationAdapter
    }

    /**
     * Created in a field initializer, so it already exists when onCreate calls
     * initLocationAdapter.
     */
    private val mLocationAdapter = TailwindLocationAdapter(
        ArrayList()
    )

    private fun initSearchAdapter() {
        // Replaces the nearby list with one selected entry built from the chosen suggestion,
        // centres the map on it and then appends nearby places. The suggestion's adcode is used as
        // the search's city code.
        mLocationSearchAdapter.setOnItemClickListener { adapter, view, position ->
            mLocationList.clear()
            mLocationAdapter.setList(mLocationList)
            isTouch = false

            val latitude = mSearchList[position].point.latitude
            val longitude = mSearchList[position].point.longitude
            val latLng = LatLng(latitude, longitude)
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
            val latLonPoint = LatLonPoint(latitude, longitude)
            val positionItem = PositionItem(
                "",
                latLonPoint, mSearchList[position].name,
                if (mSearchList[position].address.isEmpty())
                    mSearchList[position].district
                else
                    mSearchList[position].address
            )
            positionItem.setSelect(true)
            positionItem.adCode = mSearchList[position].adcode
            // Marked as isMyLocation so that searchNearby leaves this entry as the only selected
            // one.
            positionItem.isMyLocation = true

            mLocationList.add(positionItem)


            val adcode: String = mSearchList[position].adcode
            searchNearby(latLng, adcode)
            // modify re-binds every row so that only this row shows the tick; the next line also
            // sets the icon directly on the clicked row's view.
            mLocationSearchAdapter.modify(position)
            val imageView: ImageView = view.findViewById(R.id.iv_position_select)
            imageView.setImageResource(R.drawable.map_icon_tick)
            // Hides the keyboard so the map and lists can be seen; the search text stays, so the
            // suggestion list remains showing.
            KeyboardUtils.hideSoftInput(this)


        }
        binding.mSearchLocationsRv.adapter = mLocationSearchAdapter
    }

    /**
     * Suggestion row adapter. The tick appears only on the row at selectPosition, the keyword is
     * highlighted in the name, and the description line is hidden when district and address are
     * both empty.
     */
    class LocationSearchAdapter(data: MutableList<Tip>) :
        BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.item_search_map, data) {
        override fun convert(holder: BaseViewHolder, item: Tip) {

            // A selectPosition of -1 means nothing is chosen, so every row shows the empty tick.
            if (selectPosition != -1) {
                if (selectPosition == holder.layoutPosition) {
                    holder.setImageResource(
                        R.id.iv_position_select,
                        R.drawable.map_icon_tick
                    )
                } else {
                    holder.setImageResource(
                        R.id.iv_position_select,
                        R.drawable.map_icon_tick_no
                    )
                }
            } else {
                holder.setImageResource(
                    R.id.iv_position_select,
                    R.drawable.map_icon_tick_no
                )
            }
            // The description is the district followed by the address, joined with no separator.
            holder.setText(R.id.tv_search_name_dec, item.district + item.address)
            Linker.Builder()
                .content(item.name)
                .textView(holder.getView(R.id.tv_search_name))
                .apply {
                    // Parts of the name that match the current search text are shown in the link
                    // colour.
                    links(searchString)
                    linkColor(ColorUtils.getColor(R.color.c_2ed071))
                }
                .apply()
            if (item.district.isNullOrEmpty() && item.address.isNullOrEmpty()) {
                holder.setGone(R.id.tv_search_name_dec, true)
            } else {
                holder.setGone(R.id.tv_search_name_dec, false)
            }

        }

        /**
         * Set on each non-empty text change in afterTextChanged and used by convert for
         * highlighting.
         */
        private var searchString: String = ""
        private var selectPosition = -1

        fun setSearchText(search_string: String) {
            this.searchString = search_string
        }

        /**
         * Stores the chosen row and re-binds all rows, so any earlier tick is cleared.
         */
        fun modify(position: Int) {
            this.selectPosition = position
            notifyDataSetChanged()
        }

    }

    private var mLocationSearchAdapter = LocationSearchAdapter(ArrayList())


    /**
     * Message callback that takes a search string from the message: non-empty text starts a
     * suggestion lookup and empty text clears the suggestion list. Returning true marks the
     * message as handled.
     */
    private val handler = Handler(Handler.Callback {
        val search = it.obj as String
        if (search.isNotEmpty()) {
            getInputQuery(search)
        } else {
            mSearchList.clear()
            mLocationSearchAdapter.setList(mSearchList)
        }
        return@Callback true
    })

}
