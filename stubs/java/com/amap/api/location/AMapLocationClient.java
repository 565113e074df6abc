// Stand-in for the AMap location SDK (com.amap.api.location), which needs a device and the vendor's servers: each startLocation delivers, on the main thread, the place that the system properties amap.location.* set, or error 12 without a location permission.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

/**
 * The properties amap.location.province, .city, .district, .adcode, .citycode, .address, .poiname,
 * .latitude and .longitude; each one not set is taken from the first place of PlaceList.
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable delivery = this::deliver;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored here; the SDK applies it, including its mode and one-shot setting.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    /**
     * Each call delivers one result, unlike the SDK, which keeps reporting at an interval unless
     * the option asks for a single location.
     */
    public void startLocation() {
        handler.post(delivery);
    }

    public void stopLocation() {
        handler.removeCallbacks(delivery);
    }

    public void onDestroy() {
        stopLocation();
    }

    private void deliver() {
        PoiItem place = PlaceList.get(context).get(0);
        AMapLocation location = new AMapLocation();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.errorCode = 12;
            listener.onLocationChanged(location);
            return;
        }
        location.province = setting("province", place.getProvinceName());
        location.city = setting("city", place.getCityName());
        location.district = setting("district", place.getAdName());
        location.adCode = setting("adcode", place.getAdCode());
        location.cityCode = setting("citycode", place.getCityCode());
        location.address = setting("address",
                place.getProvinceName() + place.getCityName() + place.getAdName() + place.getSnippet());
        location.poiName = setting("poiname", place.getTitle());
        location.setLatitude(Double.parseDouble(setting("latitude", "" + place.getLatLonPoint().getLatitude())));
        location.setLongitude(Double.parseDouble(setting("longitude", "" + place.getLatLonPoint().getLongitude())));
        listener.onLocationChanged(location);
    }

    private static String setting(String name, String fallback) {
        return System.getProperty("amap.location." + name, fallback);
    }
}
