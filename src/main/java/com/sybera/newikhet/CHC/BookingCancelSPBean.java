/*
 * Carries one booking request's details, all as strings, to BookingCancelSPAdapter, which shows
 * some of them on a card and passes all of them to the cancel screen. Values are set only by the
 * constructor and read through getters; there are no setters.
 */
package com.sybera.newikhet.CHC;

public class BookingCancelSPBean {
    /**
     * Fields are package-private, so classes in this package can still change them directly; code
     * outside it only reads them through the getters.
     */
    String requestID, requestActivate, farmerName, mobileNum, address, machineName,
            fromDateTime, toDateTime, totalArea, preference, deliveryMode, issueStatus,
            issueDateTime, finalStatus, returnDateTime ;
    /**
     * All fifteen parameters are strings, so swapping two in a call still compiles; callers must
     * keep this exact order.
     */
    public BookingCancelSPBean(String requestID, String requestActivate, String farmerName, String mobileNum,
                               String address, String machineName, String fromDateTime, String toDateTime,
                               String totalArea, String preference, String deliveryMode, String issueStatus,
                               String issueDateTime, String finalStatus, String returnDateTime) {
        this.requestID = requestID;
        this.requestActivate = requestActivate;
        this.farmerName = farmerName;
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

    public String getAddress() {
        return address;
    }

    public String getMachineName() {
        return machineName;
    }

    /**
     * From and to are kept apart; the adapter joins them with " - " for the cancel screen.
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


}
