/*
 * Holds one cancellable booking as seventeen strings set by the constructor and read through
 * getters, with no parsing or checks. BookingCancelUserAdapter reads the fields to fill a row and
 * the extras for the cancel screen. It also parses the end time to decide whether cancelling is
 * allowed.
 */
package com.sybera.newikhet.Farmer;

public class BookingCancelUserBean {
    String requestId;
    String vendorName;
    String mobileNum;
    String vendorType;
    String machineName;
    String address;
    String farmerId;
    String fromBookingDateTime;
    /**
     * Must begin with the yyyy-MM-dd HH:mm pattern, because BookingCancelUserAdapter parses it for
     * the 24-hour cancel limit; in any other format that click does nothing.
     */
    String toBookingDateTime;
    String totalarea;
    String preference;
    String deliveryMode;
    String issueStatus;
    String issueDateTime;
    String finalStatus;
    String farmerName;
    String farmerMobile;

    /**
     * Every parameter is a String taken by position, so two swapped arguments still compile and
     * silently land in the wrong fields; callers must keep this exact order.
     */
    public BookingCancelUserBean(String requestId, String vendorName, String mobileNum, String vendorType, String machineName, String address,
                                 String farmerId, String fromBookingDateTime, String toBookingDateTime, String totalarea, String preference,
                                 String deliveryMode, String issueStatus, String issueDateTime, String finalStatus, String farmerName, String farmerMobile) {
        this.requestId = requestId;
        this.vendorName = vendorName;
        this.mobileNum = mobileNum;
        this.vendorType = vendorType;
        this.machineName = machineName;
        this.address = address;
        this.farmerId = farmerId;
        this.fromBookingDateTime = fromBookingDateTime;
        this.toBookingDateTime = toBookingDateTime;
        this.totalarea = totalarea;
        this.preference = preference;
        this.deliveryMode = deliveryMode;
        this.issueStatus = issueStatus;
        this.issueDateTime = issueDateTime;
        this.finalStatus = finalStatus;
        this.farmerName = farmerName;
        this.farmerMobile = farmerMobile;
    }

    public String getRequestId() { return requestId;}
    public String getVendorName() {
        return vendorName;
    }
    public String getMobileNum() {
        return mobileNum;
    }
    public String getVendorType() {
        return vendorType;
    }
    public String getMachineName() {
        return machineName;
    }
    public String getAddress() { return address;}
    public String getFarmerId() { return farmerId;}
    public String getFromBookingDateTime() { return fromBookingDateTime;}
    public String getToBookingDateTime() { return toBookingDateTime;}
    public String getTotalarea() {
        return totalarea;
    }
    public String getPreference() { return preference;}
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
    public String getFarmerName() { return farmerName; }
    public String getFarmerMobile() { return farmerMobile; }

}
