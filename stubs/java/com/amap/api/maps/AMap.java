// Stand-in for the AMap map SDK (com.amap.api.maps), which needs native code and a device: keeps the settings and the camera, makes markers and reports camera moves, from code or a finger's drag; draws nothing.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class AMap {

    private final UiSettings uiSettings = new UiSettings();
    private boolean myLocationEnabled;
    private OnMapTouchListener mapTouchListener;
    private OnCameraChangeListener cameraChangeListener;
    private LatLng target;
    private float zoom = 10;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        // The options are ignored and a bare marker is returned, unlike the SDK, which draws the
        // marker at the options' position.
        return new Marker();
    }

    /** The camera is at the update's target at once; the listener hears of it on the main thread. */
    public void animateCamera(CameraUpdate update) {
        target = update.target;
        if (update.zoom != null) zoom = update.zoom;
        moved();
    }

    /** The map follows the finger: at zoom z a pixel spans 156543 m * cos(latitude) / 2^z (256-pixel tiles). */
    void drag(float dx, float dy) {
        if (target == null) return;
        double cos = Math.cos(Math.toRadians(target.latitude)), degrees = 156543.03 * cos / Math.pow(2, zoom) / 111320;
        target = new LatLng(target.latitude + dy * degrees, target.longitude - dx * degrees / cos);
        moved();
    }

    private void moved() {
        CameraPosition position = new CameraPosition(target);
        // Both callbacks fire together, once per move; the SDK calls onCameraChange repeatedly
        // while the camera moves and onCameraChangeFinish when it stops.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cameraChangeListener == null) return;
            cameraChangeListener.onCameraChange(position);
            cameraChangeListener.onCameraChangeFinish(position);
        });
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    void touch(MotionEvent event) {
        if (mapTouchListener != null) mapTouchListener.onTouch(event);
    }

    public interface OnMapTouchListener {

        void onTouch(MotionEvent event);
    }

    public interface OnCameraChangeListener {

        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
