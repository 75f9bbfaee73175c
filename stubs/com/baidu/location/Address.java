// Stand-in for com.baidu.location.Address (address part of a Baidu location fix).
// This is a stand-in written for this build, not the SDK: the public final fields city, adcode
// and address (the full address text).
package com.baidu.location;

public class Address {

    public final String city;
    public final String adcode;
    public final String address;

    public Address(String city, String adcode, String address) {
        this.city = city;
        this.adcode = adcode;
        this.address = address;
    }
}
