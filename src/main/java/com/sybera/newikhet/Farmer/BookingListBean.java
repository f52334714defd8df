/*
 * Holds one booking record as twenty-five strings, set once through the constructor and read back
 * through one getter per field. Nothing is parsed or checked here: dates, hours, area, rents and
 * cost are kept as whatever text the caller passes, and any of them may be null. The class has no
 * setters, so a record changes only through direct writes to its package-private fields from the
 * same package.
 */
package com.sybera.newikhet.Farmer;

public class BookingListBean {

    /**
     * Every field is a String, including the amounts and timestamps, so any arithmetic or date
     * comparison must parse these values first.
     */
    String requestId , farmerId ,vendorName , mobileNum , vendorType , machineName , machineCode,
            address,fromBookingDateTime,toBookingDateTime,totalarea,preference,deliveryMode ,machineRent,
            TractorRent , OperatorRent, DeliveryRent,totalHours,totalCost ,issueDateTime,
            issueStatus  ,rejectionReason ,rejectionRemarks,finalStatus,
            returnDateTime;

    /**
     * All twenty-five arguments are Strings matched by position only, so two swapped arguments
     * compile without warning and land in the wrong fields; callers must follow this parameter
     * order exactly.
     */
    public BookingListBean(String requestId, String farmerId, String vendorName, String mobileNum, String vendorType, String machineName, String machineCode, String address, String fromBookingDateTime, String toBookingDateTime, String totalarea, String preference, String deliveryMode, String machineRent, String tractorRent, String operatorRent, String deliveryRent, String totalHours, String totalCost, String issueDateTime, String issueStatus,  String rejectionReason, String rejectionRemarks, String finalStatus, String returnDateTime) {
        this.requestId = requestId;
        this.farmerId = farmerId;
        this.vendorName = vendorName;
        this.mobileNum = mobileNum;
        this.vendorType = vendorType;
        this.machineName = machineName;
        this.machineCode = machineCode;
        this.address = address;
        this.fromBookingDateTime = fromBookingDateTime;
        this.toBookingDateTime = toBookingDateTime;
        this.totalarea = totalarea;
        this.preference = preference;
        this.deliveryMode = deliveryMode;
        this.machineRent = machineRent;
        // These three fields start with a capital letter while their parameters do not, so the
        // names already differ and the assignments need no this prefix; renaming either side to
        // match the other would turn the assignment into the parameter writing to itself.
        TractorRent = tractorRent;
        OperatorRent = operatorRent;
        DeliveryRent = deliveryRent;
        this.totalHours = totalHours;
        this.totalCost = totalCost;
        this.issueDateTime = issueDateTime;
        this.issueStatus = issueStatus;
        this.rejectionReason = rejectionReason;
        this.rejectionRemarks = rejectionRemarks;
        this.finalStatus = finalStatus;
        this.returnDateTime = returnDateTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getFarmerId() {
        return farmerId;
    }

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

    public String getMachineCode() {
        return machineCode;
    }

    public String getAddress() {
        return address;
    }

    public String getFromBookingDateTime() {
        return fromBookingDateTime;
    }

    public String getToBookingDateTime() {
        return toBookingDateTime;
    }

    public String getTotalarea() {
        return totalarea;
    }

    public String getPreference() {
        return preference;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public String getMachineRent() {
        return machineRent;
    }

    public String getTractorRent() {
        return TractorRent;
    }

    public String getOperatorRent() {
        return OperatorRent;
    }

    public String getDeliveryRent() {
        return DeliveryRent;
    }

    public String getTotalHours() {
        return totalHours;
    }

    /**
     * Returns the cost text exactly as stored; no total is worked out from the rent and hours
     * fields here.
     */
    public String getTotalCost() {
        return totalCost;
    }

    public String getIssueDateTime() {
        return issueDateTime;
    }

    public String getIssueStatus() {
        return issueStatus;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public String getRejectionRemarks() {
        return rejectionRemarks;
    }

    public String getFinalStatus() {
        return finalStatus;
    }

    public String getReturnDateTime() {
        return returnDateTime;
    }
}
