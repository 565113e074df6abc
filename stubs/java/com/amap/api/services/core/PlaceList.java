// Stand-in data of the AMap search and location SDKs, which need the vendor's servers: the places of stubs/res/raw/amap_places.txt.
package com.amap.api.services.core;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.navi.R;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PlaceList {

    private static List<PoiItem> places, all;

    private PlaceList() {
    }

    /** The places, in the file's order; the first is where the location stand-in is by default. */
    public static synchronized List<PoiItem> get(Context context) {
        if (places == null) {
            places = new ArrayList<>();
            for (PoiItem poi : all(context)) if (poi.getLatLonPoint() != null) places.add(poi);
        }
        return places;
    }

    /** The places and the lines (bus, metro: no coordinates in the file, so no point), as input tips suggest them. */
    public static synchronized List<PoiItem> all(Context context) {
        if (all == null) {
            List<PoiItem> list = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(R.raw.amap_places), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (line.startsWith("#")) continue;
                    String[] f = line.split("\t", -1);
                    LatLonPoint point = f[7].isEmpty() ? null : new LatLonPoint(Double.parseDouble(f[7]), Double.parseDouble(f[8]));
                    list.add(new PoiItem("P" + (list.size() + 1), point, f[0], f[1], f[2], f[3], f[4], f[5], f[6]));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            all = list;
        }
        return all;
    }

    /** Straight-line distance in metres. */
    public static float distance(LatLonPoint a, LatLonPoint b) {
        float[] result = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), result);
        return result[0];
    }

    /** Runs a search's answer on the main thread, as the SDK answers. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
