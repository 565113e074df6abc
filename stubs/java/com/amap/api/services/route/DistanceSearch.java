// Stand-in for the AMap search SDK (com.amap.api.services), which needs the vendor's servers: the straight-line distance from each origin to the destination, whatever the type asked.
package com.amap.api.services.route;

import android.content.Context;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {

    public static final int TYPE_DRIVING_DISTANCE = 1;

    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        PlaceList.answer(() -> {
            List<DistanceItem> items = new ArrayList<>();
            for (LatLonPoint origin : query.getOrigins()) {
                // AMap's driving type measures along roads; here it gets the straight line too.
                items.add(new DistanceItem(PlaceList.distance(origin, query.getDestination())));
            }
            listener.onDistanceSearched(new DistanceResult(items), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public static class DistanceQuery {

        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = TYPE_DRIVING_DISTANCE;

        public List<LatLonPoint> getOrigins() {
            return origins;
        }

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public LatLonPoint getDestination() {
            return destination;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public interface OnDistanceSearchListener {

        void onDistanceSearched(DistanceResult result, int rCode);
    }
}
