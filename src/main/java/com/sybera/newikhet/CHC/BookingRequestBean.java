/*
 * Holds one booking request row as 24 strings, set once through the constructor and read through
 * getters. The list adapter uses these values for display and for the detail Intent. Every value,
 * including rents, hours and dates, stays text as read from JSON, with no parsing or checks.
 */
package com.sybera.newikhet.CHC;

public class BookingRequestBean {

    /**
     * These fields are package-private with no setters, so outside the constructor only code in
     * this package can change them.
     */
    String requestID, requestActivate, farmerId, farmerName, farmerCategory, mobileNum, address,
            machineName, fromDateTime, toDateTime, totalArea, preference, deliveryMode, issueStatus, issueDateTime,
            finalStatus, returnDateTime, rentPerHour, tractorRent, operatorRent, DeliveryRent, RentStatus, TotalHours, SPMCode;

    /**
     * Parameter order matches the JSON keys read in BookingRequest. address receives
     * FARMER_DISTRICT and machineName receives MACHINE_NAME, so reordering parameters here
     * silently misassigns fields there.
     */
    public BookingRequestBean(String requestID, String requestActivate, String farmerId, String farmerName, String farmerCategory,
                              String mobileNum, String address, String machineName, String fromDateTime, String toDateTime,
                              String totalArea, String preference, String deliveryMode, String issueStatus, String issueDateTime,
                              String finalStatus, String returnDateTime, String rentPerHour, String tractorRent,
                              String operatorRent, String deliveryRent, String RentStatus, String TotalHours,
                              String SPMCode) {

        this.requestID = requestID;
        this.requestActivate = requestActivate;
        this.farmerId = farmerId;
        this.farmerName = farmerName;
        this.farmerCategory = farmerCategory;
        this.mobileNum = mobileNum;
        this.address = address;
        this.machineName = machineName;
        this.fromDateTime = fromDateTime;
        this.toDateTime = toDateTime;
        this.totalArea = totalArea;
        this.preference = preference;
        this.deliveryMode = deliveryMode;
        this.issueStatus = issueStatus;
        this.issueDateTime = issueDateTime;
        this.finalStatus = finalStatus;
        this.returnDateTime = returnDateTime;
        this.rentPerHour = rentPerHour;
        this.tractorRent = tractorRent;
        this.operatorRent = operatorRent;
        // The parameter is deliveryRent while the field is DeliveryRent; the next three lines use
        // identical names for both, so this. is what makes them assign the field rather than the
        // parameter to itself.
        this.DeliveryRent = deliveryRent;
        this.RentStatus = RentStatus;
        this.TotalHours = TotalHours;
        this.SPMCode = SPMCode;
    }

    public String getRequestID() {
        return requestID;
    }

    public String getRequestActivate() {
        return requestActivate;
    }

    public String getFarmerId() {
        return farmerId;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public String getFarmerCategory() {
        return farmerCategory;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    /**
     * Returns the value taken from FARMER_DISTRICT, which the adapter sends on as PUT_Address.
     */
    public String getAddress() {
        return address;
    }

    public String getMachineName() {
        return machineName;
    }

    /**
     * From and to times are kept apart here and only joined into a single extra by the adapter.
     */
    public String getFromDateTime() {
        return fromDateTime;
    }

    public String getToDateTime() {
        return toDateTime;
    }

    public String getTotalArea() {
        return totalArea;
    }

    public String getPreference() {
        return preference;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public String getIssueStatus() {
        return issueStatus;
    }

    public String getIssueDateTime() {
        return issueDateTime;
    }

    public String getFinalStatus() {
        return finalStatus;
    }

    public String getReturnDateTime() {
        return returnDateTime;
    }

    /**
     * Text from RENT_PER_HOUR that the adapter sends as PUT_MachineRent, so any arithmetic on it
     * must parse it first.
     */
    public String getRentPerHour() {
        return rentPerHour;
    }

    public String getTractorRent() {
        return tractorRent;
    }

    public String getOperatorRent() {
        return operatorRent;
    }

    public String getDeliveryRent() {
        return DeliveryRent;
    }

    public String getRentStatus() {
        return RentStatus;
    }

    /**
     * Text from TOTAL_HOURS, logged and forwarded unchanged by the adapter.
     */
    public String getTotalHours() {
        return TotalHours;
    }

    /**
     * Holds SP_MACHINE_CODE, forwarded as PUT_SPMCode.
     */
    public String getSPMCode() {
        return SPMCode;
    }
}
