// Stand-in for the AMap map SDK (com.amap.api.maps), which needs native code and a device: markers are never drawn here.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.AlphaAnimation;

public class Marker {

    /**
     * These do nothing here, unlike the SDK's, which change the drawn marker.
     */
    public void setAnimation(AlphaAnimation animation) {
    }

    public void startAnimation() {
    }

    public void setPositionByPixels(int x, int y) {
    }

    public void remove() {
    }
}
