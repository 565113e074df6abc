// Stand-in for the AMap search SDK (com.amap.api.services), which needs the vendor's servers: see Inputtips.
package com.amap.api.services.help;

public class InputtipsQuery {

    /**
     * No getters here, unlike AMap's getKeyword and getCity.
     */
    final String keyword;
    final String city;
    private boolean cityLimit;

    /** city: a city's name, citycode or adcode. */
    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public boolean getCityLimit() {
        return cityLimit;
    }

    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }
}
