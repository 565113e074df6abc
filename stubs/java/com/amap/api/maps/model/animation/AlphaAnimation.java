// Stand-in for the AMap map SDK (com.amap.api.maps), which needs native code and a device: markers are never drawn here.
package com.amap.api.maps.model.animation;

/**
 * Empty bodies store nothing, unlike AMap's AlphaAnimation.
 */
public class AlphaAnimation {

    public AlphaAnimation(float fromAlpha, float toAlpha) {
    }

    public void setDuration(long duration) {
    }

    public void setRepeatCount(int repeatCount) {
    }

    public void setRepeatMode(int repeatMode) {
    }
}
