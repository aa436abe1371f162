/*
 * Holds a customer address as five text parts, each serialized under its own key by
 * @SerializedName. The class declares no constructor, so the implicit no-argument one leaves all
 * five parts null.
 */
package com.cybefen.sdk.entity.sendpayment;

import com.google.gson.annotations.SerializedName;

public class CustomerAddress {
    /**
     * Setters accept null; with Gson's default settings a null field is left out of the serialized
     * JSON, so unset parts are simply not sent.
     */
    @SerializedName("Address")
    private String address = null;
    @SerializedName("AddressInstructions")
    private String addressInstructions = null;
    @SerializedName("Block")
    private String block = null;
    @SerializedName("HouseBuildingNo")
    private String houseBuildingNo = null;
    @SerializedName("Street")
    private String street = null;

    public String getAddress() {
        return address;
    }

    public String getAddressInstructions() {
        return addressInstructions;
    }

    public String getBlock() {
        return block;
    }

    public String getHouseBuildingNo() {
        return houseBuildingNo;
    }

    public String getStreet() {
        return street;
    }

    /**
     * Values are stored as given, with no trimming and no length checks.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressInstructions(String addressInstructions) {
        this.addressInstructions = addressInstructions;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setHouseBuildingNo(String houseBuildingNo) {
        this.houseBuildingNo = houseBuildingNo;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
