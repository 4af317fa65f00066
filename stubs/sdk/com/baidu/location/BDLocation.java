// Stand-in for the Baidu location SDK's com.baidu.location.BDLocation (vendor SDK, served by no
// registry).
package com.baidu.location;

/**
 * One fix: the point, its accuracy radius in metres and, when the option asked for an address,
 * the country, the city and an address line made of the two. The stand-in knows no province,
 * district or street, so those are null, as they are when a real fix has no address.
 */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String country;
    private final String city;

    BDLocation(double latitude, double longitude, float radius, String country, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.country = country;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getAddrStr() {
        return country == null ? null : country + city;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }
}
