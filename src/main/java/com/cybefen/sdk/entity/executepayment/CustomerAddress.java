/*
 * Holds a customer's postal address as five optional strings that Gson maps to and from the
 * capitalized JSON keys given in each @SerializedName, with plain getters and setters and no
 * checks on any value.
 */
package com.cybefen.sdk.entity.executepayment;

import com.google.gson.annotations.SerializedName;

public class CustomerAddress {
    /**
     * Each field starts null and has a matching setter; with Gson's default settings a null field
     * is left out of the JSON, so only the parts of the address that were set are sent.
     */
    @SerializedName("Address")
    private String address;
    @SerializedName("AddressInstructions")
    private String addressInstructions;
    @SerializedName("Block")
    private String block;
    @SerializedName("HouseBuildingNo")
    private String houseBuildingNo;
    @SerializedName("Street")
    private String street;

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
