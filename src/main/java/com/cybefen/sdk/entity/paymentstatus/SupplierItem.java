/*
 * Holds one supplier's share figures and identity as read from JSON, with each field bound by
 * @SerializedName and reached through plain accessors.
 */
package com.cybefen.sdk.entity.paymentstatus;

import com.google.gson.annotations.SerializedName;

public class SupplierItem {

    /**
     * The three shares are boxed Doubles that stay null when their keys are absent; nothing here
     * checks that they add up or relate to each other.
     */
    @SerializedName("DepositShare")
    private Double depositShare = null;
    @SerializedName("InvoiceShare")
    private Double invoiceShare = null;
    @SerializedName("ProposedShare")
    private Double proposedShare = null;
    /**
     * The code is an Integer, so a missing key gives null, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("SupplierCode")
    private Integer supplierCode = null;
    @SerializedName("SupplierName")
    private String supplierName = null;

    public  SupplierItem(){
    }

    public Double getDepositShare() {
        return depositShare;
    }

    public Double getInvoiceShare() {
        return invoiceShare;
    }

    public Double getProposedShare() {
        return proposedShare;
    }

    public Integer getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setDepositShare(Double depositShare) {
        this.depositShare = depositShare;
    }

    public void setInvoiceShare(Double invoiceShare) {
        this.invoiceShare = invoiceShare;
    }

    public void setProposedShare(Double proposedShare) {
        this.proposedShare = proposedShare;
    }

    public void setSupplierCode(Integer supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
