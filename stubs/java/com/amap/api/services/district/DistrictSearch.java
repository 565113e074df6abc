// Stand-in for the AMap search SDK (com.amap.api.services), which needs the vendor's servers: finds the provinces, cities and districts of PlaceList whose name holds the keywords.
package com.amap.api.services.district;

import android.content.Context;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class DistrictSearch {

    private final Context context;
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
        this.context = context;
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    /** Area codes follow the places' district codes: the city ends in 00, the province in 0000. */
    public void searchDistrictAsyn() {
        PlaceList.answer(() -> {
            Map<String, DistrictItem> items = new LinkedHashMap<>();
            for (PoiItem poi : PlaceList.get(context)) {
                String adcode = poi.getAdCode();
                add(items, poi, poi.getProvinceName(), adcode.substring(0, 2) + "0000", "province");
                add(items, poi, poi.getCityName(), adcode.substring(0, 4) + "00", "city");
                add(items, poi, poi.getAdName(), adcode, "district");
            }
            listener.onDistrictSearched(new DistrictResult(new ArrayList<>(items.values())));
        });
    }

    private void add(Map<String, DistrictItem> items, PoiItem poi, String name, String adcode, String level) {
        // Any province, city or district whose name contains the keywords counts; AMap's district
        // search answers the named area with its subdivisions.
        if (!name.contains(query.getKeywords())) return;
        DistrictItem item = items.get(adcode);
        if (item == null) items.put(adcode, item = new DistrictItem(name, adcode, level));
        item.add(poi.getLatLonPoint());
    }

    public interface OnDistrictSearchListener {

        void onDistrictSearched(DistrictResult result);
    }
}
