// Stand-in for com.baidu.mapapi.search.geocode.ReverseGeoCodeResult (reverse geocoding result).
// This is a stand-in written for this build, not the SDK: the address text, the adcode and the
// address detail (public field city), filled in by the GeoCoder stand-in.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    /**
     * Only city here; the SDK's address component also has province, district, street and more.
     */
    public static class AddressComponent {
        public String city;
    }

    private String address;
    private int adcode;
    private AddressComponent addressDetail = new AddressComponent();
    private LatLng location;

    ReverseGeoCodeResult() {
    }

    public String getAddress() {
        return address;
    }

    public int getAdcode() {
        return adcode;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    void fill(LatLng location, String city, int adcode, String address) {
        this.location = location;
        this.addressDetail.city = city;
        this.adcode = adcode;
        this.address = address;
    }
}
