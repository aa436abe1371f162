/*
 * Carries one supplier entry for the Suppliers list of a payment request, with a code and two
 * share amounts that Gson serializes under the names in each @SerializedName.
 */
package com.cybefen.sdk.entity.executepayment;

import com.google.gson.annotations.SerializedName;

public class Supplier {
    @SerializedName("SupplierCode")
    private Integer supplierCode;
    @SerializedName("ProposedShare")
    private Double proposedShare;
    @SerializedName("InvoiceShare")
    private Double invoiceShare;

    /**
     * The only constructor requires all three values in this order, but as boxed types each may be
     * null, and none is checked.
     */
    public Supplier(Integer supplierCode, Double proposedShare, Double invoiceShare) {
        this.supplierCode = supplierCode;
        this.proposedShare = proposedShare;
        this.invoiceShare = invoiceShare;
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

    public void setInvoiceShare(Double invoiceShare) {
        this.invoiceShare = invoiceShare;
    }

    public void setProposedShare(Double proposedShare) {
        this.proposedShare = proposedShare;
    }

    public void setSupplierCode(Integer supplierCode) {
        this.supplierCode = supplierCode;
    }
}
