// Stand-in for the AMap search SDK (com.amap.api.services), which needs the vendor's servers: see DistrictSearch.
package com.amap.api.services.district;

public class DistrictSearchQuery {

    private String keywords;
    private boolean showBoundary;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /** Boundaries are not drawn here: a plain setting. */
    public boolean isShowBoundary() {
        return showBoundary;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }
}
