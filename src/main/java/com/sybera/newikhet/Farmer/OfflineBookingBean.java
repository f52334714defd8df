/*
 * Holds one offline booking row as plain data: the constructor sets every field, the getters only
 * return them, and there are no setters. OfflineBookingAdapter reads these values to fill one list
 * card.
 */
package com.sybera.newikhet.Farmer;

public class OfflineBookingBean {

    String id;
    String name;

    String phone;

    String district;
    String block;
    String village;
    String rentalCost;
    String vendorCode;
    String SP_Machine_Code;
    String machineName;
    /**
     * The adapter shows this value in kilometres, rounded to one decimal.
     */
    double distance;

    /**
     * The argument order differs from the field order: SP_Machine_Code comes before vendorCode, so
     * callers must pass them in this order or the two codes swap. Both are Strings, so a swap
     * still compiles without error.
     */
    public OfflineBookingBean(String id, String name, String phone, String district, String block, String village, String rentalCost, String SP_Machine_Code, String vendorCode, String machineName, double distance) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.district = district;
        this.block = block;
        this.village = village;
        this.rentalCost = rentalCost;
        this.SP_Machine_Code = SP_Machine_Code;
        this.vendorCode = vendorCode;
        this.machineName = machineName;
        this.distance = distance;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getDistrict() {
        return district;
    }

    public String getBlock() {
        return block;
    }

    public String getVillage() {
        return village;
    }

    public String getRentalCost() {
        return rentalCost;
    }

    public String getSP_Machine_Code() {
        return SP_Machine_Code;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public String getMachineName() {
        return machineName;
    }

    public double getDistance() {
        return distance;
    }
}
