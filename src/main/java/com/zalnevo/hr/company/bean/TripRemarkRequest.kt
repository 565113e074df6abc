/*
 * Mutable holder for a trip between two places, with coordinates, area codes, times, remark and
 * mode kept as text and ids as integers.
 */
package com.zalnevo.hr.company.bean

class TripRemarkRequest(
) {
    /**
     * Every field starts at zero or an empty string, so unset values go out as those defaults.
     */
    var carId = 0
    var driverId = 0
    var earlyStartTime = ""
    var endAdCode = ""
    var endAddr = ""
    var endLatitude = ""
    var endLongitude = ""
    var lastStartTime = ""
    var startAdCode = ""
    var startAddr = ""
    var startLatitude = ""
    var startLongitude = ""
    var remark = ""
    var modeId = ""
}
