/*
 * Holds one pickable place as a plain mutable bean. The four-argument constructor fills id, point,
 * name and address, and every other field is set later through its setter. No accessor checks or
 * copies its value, so a null passed in comes straight back out, and the LatLonPoint stored is the
 * caller's own instance. equals and hashCode are not overridden, so two items with equal data are
 * still different keys and list entries.
 */
package com.zalnevo.map;

import com.amap.api.services.core.LatLonPoint;

/**
 * One place in the pick list: the current position ("当前位置") or a search result.
 */
public class PositionItem {
    private String id;
    private LatLonPoint latLonPoint;
    private String poiName;
    private String address;
    private String provinceName;
    private String cityName;
    private String cityCode;
    private String adCode;
    /**
     * Starts false and nothing here keeps it unique across items, so whoever sets it must clear
     * the others.
     */
    private boolean select;
    private boolean myLocation;

    /**
     * Leaves every reference null and both flags false until the setters run.
     */
    public PositionItem() {
    }

    /**
     * Fills only the four main fields; province, city, both codes and both flags keep their
     * defaults until set.
     */
    public PositionItem(String id, LatLonPoint latLonPoint, String poiName, String address) {
        this.id = id;
        this.latLonPoint = latLonPoint;
        this.poiName = poiName;
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isMyLocation() {
        return myLocation;
    }

    public void setMyLocation(boolean myLocation) {
        this.myLocation = myLocation;
    }
}
