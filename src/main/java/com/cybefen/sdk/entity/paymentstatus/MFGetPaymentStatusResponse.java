/*
 * Gson fills this object from the status response by matching each SerializedName key, so renaming
 * a Java field is harmless while its annotation keeps the server's key. Only getters are exposed,
 * so nothing outside this class can change the parsed values.
 */
package com.cybefen.sdk.entity.paymentstatus;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The invoice as the server reports it; every field stays null until read from a response.
 */
public class MFGetPaymentStatusResponse {

    @SerializedName("InvoiceId")
    private Integer invoiceId;
    @SerializedName("InvoiceStatus")
    private String invoiceStatus;
    @SerializedName("InvoiceReference")
    private String invoiceReference;
    /**
     * A Double, so the amount carries binary floating-point rounding.
     */
    @SerializedName("InvoiceValue")
    private Double invoiceValue;
    @SerializedName("CustomerName")
    private String customerName;
    @SerializedName("CustomerReference")
    private String customerReference;
    @SerializedName("UserDefinedField")
    private String userDefinedField;
    /**
     * Both lists stay null, not empty, when their key is absent from the response, so callers
     * check for null before iterating.
     */
    @SerializedName("InvoiceTransactions")
    private List<InvoiceTransaction> invoiceTransactions;
    @SerializedName("Suppliers")
    private List<SupplierItem> suppliers;

    /**
     * Gson can use this no-argument constructor to create the object before it sets the fields.
     */
    public MFGetPaymentStatusResponse() {
    }

    public Integer getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getInvoiceReference() {
        return invoiceReference;
    }

    public Double getInvoiceValue() {
        return invoiceValue;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerReference() {
        return customerReference;
    }

    public String getUserDefinedField() {
        return userDefinedField;
    }

    public List<InvoiceTransaction> getInvoiceTransactions() {
        return invoiceTransactions;
    }

    public List<SupplierItem> getSuppliers() {
        return suppliers;
    }
}
