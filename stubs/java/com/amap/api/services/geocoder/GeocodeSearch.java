// Stand-in for the AMap search SDK (com.amap.api.services), which needs the vendor's servers: reverse geocodes to the nearest place of PlaceList.
package com.amap.api.services.geocoder;

import android.content.Context;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        PlaceList.answer(() -> {
            PoiItem nearest = null;
            for (PoiItem poi : PlaceList.get(context)) {
                if (nearest == null || PlaceList.distance(query.point, poi.getLatLonPoint())
                        < PlaceList.distance(query.point, nearest.getLatLonPoint())) nearest = poi;
            }
            // Only the city is filled in, always with success; AMap's reverse geocoding fills the
            // whole address and reports failures through rCode.
            RegeocodeAddress address = new RegeocodeAddress(nearest.getCityName());
            listener.onRegeocodeSearched(new RegeocodeResult(address), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
