// Stand-in for the AMap map SDK (com.amap.api.maps), which needs native code and a device: icons are never drawn here.
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptorFactory {

    /**
     * The view is ignored here; the SDK renders it into the icon's bitmap.
     */
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}
