/*
 * Holds one booking row from the history response as 23 strings, set once in the constructor and
 * read back through getters. BookingHistorySP builds it from each JSON object, passing the keys in
 * a fixed order. The adapter reads it both for the card and for the ViewDetailSP extras.
 */
package com.sybera.newikhet.CHC;

public class BookingHistorySpBean {

    /**
     * Values are kept exactly as the server sent them. Rents, hours and cost stay strings, so any
     * arithmetic on them needs parsing first.
     */
    String requestID, requestActivate, farmerName, mobileNum, address, machineName, SPMCode, fromDateTime, toDateTime;
    String totalArea, preference, deliveryMode, rentPerHour, tractorRent, operatorRent, DeliveryRent;
    String TotalHours, TotalCost, issueDateTime, issueStatus, finalStatus, returnDateTime, RentStatus;

    /**
     * All parameters are positional Strings, so a swapped argument still compiles. The caller's
     * order must match this list; for example, the fifth argument, FARMER_DISTRICT, becomes
     * address.
     */
    public BookingHistorySpBean(String requestID, String requestActivate, String farmerName,
                                String mobileNum, String address, String machineName,
                                String SPMCode, String fromDateTime, String toDateTime,
                                String totalArea, String preference, String deliveryMode,
                                String rentPerHour, String tractorRent, String operatorRent,
                                String deliveryRent, String totalHours, String totalCost,
                                String issueDateTime, String issueStatus, String finalStatus,
                                String returnDateTime, String rentStatus) {
        this.requestID = requestID;
        this.requestActivate = requestActivate;
        this.farmerName = farmerName;
        this.mobileNum = mobileNum;
        this.address = address;
        this.machineName = machineName;
        this.SPMCode = SPMCode;
        this.fromDateTime = fromDateTime;
        this.toDateTime = toDateTime;
        this.totalArea = totalArea;
        this.preference = preference;
        this.deliveryMode = deliveryMode;
        this.rentPerHour = rentPerHour;
        this.tractorRent = tractorRent;
        this.operatorRent = operatorRent;
        // The capitalised fields differ in name from their parameters, so they need no this.
        // prefix. The lower-case fields need it because the parameter of the same name shadows
        // them.
        DeliveryRent = deliveryRent;
        TotalHours = totalHours;
        TotalCost = totalCost;
        this.issueDateTime = issueDateTime;
        this.issueStatus = issueStatus;
        this.finalStatus = finalStatus;
        this.returnDateTime = returnDateTime;
        RentStatus = rentStatus;
    }

    public String getRequestID() {
        return requestID;
    }

    public String getRequestActivate() {
        return requestActivate;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    /**
     * Returns the farmer district from the history response, since that is what the activity
     * passes in this position.
     */
    public String getAddress() {
        return address;
    }

    public String getMachineName() {
        return machineName;
    }

    public String getSPMCode() {
        return SPMCode;
    }

    /**
     * fromDateTime and toDateTime are stored separately. The adapter joins them with " - " for the
     * detail screen.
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

    public String getTotalHours() {
        return TotalHours;
    }

    public String getTotalCost() {
        return TotalCost;
    }

    public String getIssueDateTime() {
        return issueDateTime;
    }

    public String getIssueStatus() {
        return issueStatus;
    }

    public String getFinalStatus() {
        return finalStatus;
    }

    public String getReturnDateTime() {
        return returnDateTime;
    }

    public String getRentStatus() {
        return RentStatus;
    }
}
