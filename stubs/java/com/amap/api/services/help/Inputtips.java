// Stand-in for the AMap search SDK (com.amap.api.services), which needs the vendor's servers: suggests the places and lines of PlaceList whose name, address or district holds the keyword.
package com.amap.api.services.help;

import android.content.Context;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /** With the city limit set, only places of the query's city. */
    public void requestInputtipsAsyn() {
        PlaceList.answer(() -> {
            List<Tip> tips = new ArrayList<>();
            // Every match comes back in the file's order with success; AMap's suggestions come
            // from its server and report failures through rCode.
            for (PoiItem poi : PlaceList.all(context)) {
                String district = poi.getProvinceName() + poi.getCityName() + poi.getAdName();
                String city = query.city;
                boolean inCity = poi.getCityName().startsWith(city) || city.equals(poi.getCityCode()) || city.equals(poi.getAdCode());
                if ((poi.getTitle().contains(query.keyword) || poi.getSnippet().contains(query.keyword)
                        || district.contains(query.keyword)) && (!query.getCityLimit() || inCity)) {
                    Tip tip = new Tip();
                    tip.setName(poi.getTitle());
                    tip.setAddress(poi.getSnippet());
                    tip.setDistrict(district);
                    tip.setAdcode(poi.getAdCode());
                    tip.setPostion(poi.getLatLonPoint());
                    tips.add(tip);
                }
            }
            listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public interface InputtipsListener {

        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
