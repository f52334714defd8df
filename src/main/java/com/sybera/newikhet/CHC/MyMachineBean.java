/*
 * Holds one machine as eleven strings. The strings are set by the constructor in the order
 * MyMachine reads the JSON keys, MACHINE_ID through DELIVERY_RENT, and read back by
 * MyMachineAdapter through the getters. There are no setters.
 */
package com.sybera.newikhet.CHC;

public class MyMachineBean {

    String MachineId, MachineCode, MachineName, SP_M_Code, MachineDescription, MachineProductivity;
    String MachineUtilization, MachineRent, WithTractor, WithOperator, WithDelivery;

    /**
     * Every parameter is a String, so swapping two arguments still compiles and silently mislabels
     * fields. For example, passing TRACTOR_RENT as machineRent would show it as "Rental cost per
     * hr." in the list.
     */
    public MyMachineBean(String machineId, String machineCode, String machineName, String SP_M_Code,
                         String machineDescription, String machineProductivity, String machineUtilization,
                         String machineRent, String withTractor, String withOperator, String withDelivery) {
        this.MachineId = machineId;
        this.MachineCode = machineCode;
        this.MachineName = machineName;
        this.SP_M_Code =  SP_M_Code;
        this.MachineDescription = machineDescription;
        this.MachineProductivity = machineProductivity;
        this.MachineUtilization = machineUtilization;
        this.MachineRent = machineRent;
        this.WithTractor = withTractor;
        this.WithOperator = withOperator;
        this.WithDelivery = withDelivery;
    }

    public String getMachineId(){
        return MachineId;
    }
    public String getMachineCode() {
        return MachineCode;
    }
    public String getMachineName() {
        return MachineName;
    }
    public String getSP_M_Code() {
        return SP_M_Code;
    }
    public String getMachineDescription() {
        return MachineDescription;
    }
    public String getMachineProductivity(){
        return MachineProductivity;
    }
    public String getMachineUtilization() {
        return MachineUtilization;
    }
    public String getMachineRent() {
        return MachineRent;
    }
    /**
     * These three hold the TRACTOR_RENT, OPERATOR_RENT and DELIVERY_RENT values, as read from the
     * response.
     */
    public String getWithTractor() { return WithTractor; }
    public String getWithOperator() { return WithOperator; }
    public String getWithDelivery() { return WithDelivery; }
}
