package com.cybefen.sdk.entity.paymentstatus;

import ra.b_2;

/**
 * Supplier share entry. Shares are Doubles and the code an Integer, all null until set, so
 * unboxing an unset one throws NullPointerException.
 */
public class SupplierItem {

    @b_2("DepositShare")
    private Double depositShare = null;
    @b_2("InvoiceShare")
    private Double invoiceShare = null;
    @b_2("ProposedShare")
    private Double proposedShare = null;
    @b_2("SupplierCode")
    private Integer supplierCode = null;
    @b_2("SupplierName")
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

    /**
     * Boxed Integer; null when the value was never set.
     */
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
