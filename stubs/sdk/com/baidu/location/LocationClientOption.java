// Stand-in for the Baidu location SDK's com.baidu.location.LocationClientOption (vendor SDK, served
// by no registry).
package com.baidu.location;

/**
 * How a LocationClient reports: scanSpan under 1000 ms means one fix per start, 1000 ms or more
 * means a fix every scanSpan ms; the address parts come only with isNeedAddress. The GPS switch and
 * the coordinate type are kept, but the stand-in has one source and reports the point as set.
 */
public class LocationClientOption {

    boolean openGps;
    String coorType;
    int scanSpan;
    boolean isNeedAddress;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
