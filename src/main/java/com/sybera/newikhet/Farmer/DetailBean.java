/*
 * Holds one machine offer as listed by DetailAdapter: contact, location and machine strings plus
 * the distance as a double, all set by the constructor and read through getters.
 */
package com.sybera.newikhet.Farmer;

public class DetailBean {

    String id, name, phone, district, block, village, rentalCost,
            SP_Machine_Code, vendorCode, machineName;

    /**
     * The only numeric field; DetailAdapter rounds it to one decimal for display and labels it in
     * KM.
     */
    double distance;

    /**
     * Ten String arguments are matched by position before the double, so swapping two of them
     * compiles and fills the wrong fields.
     */
    public DetailBean(String id, String name, String phone, String district, String block,
                      String village, String rentalCost, String SP_Machine_Code,
                      String vendorCode, String machineName, double distance) {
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
