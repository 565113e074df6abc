// Stand-in for the AMap search SDK (com.amap.api.services), which needs the vendor's servers: searches PlaceList by keyword and, with a bound, by distance.
package com.amap.api.services.poisearch;

import android.content.Context;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Places whose name or address holds the keyword, within the bound nearest first; at most a page. */
    public void searchPOIAsyn() {
        PlaceList.answer(() -> {
            ArrayList<PoiItem> pois = new ArrayList<>();
            for (PoiItem poi : PlaceList.get(context)) {
                boolean named = poi.getTitle().contains(query.query) || poi.getSnippet().contains(query.query);
                if (named && (bound == null || PlaceList.distance(bound.center, poi.getLatLonPoint()) <= bound.radius)) {
                    pois.add(poi);
                }
            }
            if (bound != null) {
                pois.sort(Comparator.comparingDouble(poi -> PlaceList.distance(bound.center, poi.getLatLonPoint())));
            }
            while (pois.size() > query.pageSize) pois.remove(pois.size() - 1);
            // Always success, and with no search by ID here onPoiItemSearched is never called;
            // AMap reports failures through rCode.
            listener.onPoiSearched(new PoiResult(pois), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public static class Query {

        private final String query;
        private int pageSize = 20;

        /** Only the keyword counts here: the category and the city are left to the bound. */
        public Query(String query, String ctgr, String city) {
            this.query = query;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
