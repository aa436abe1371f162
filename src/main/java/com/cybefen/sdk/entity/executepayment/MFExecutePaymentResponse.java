/*
 * Holds the reply to a payment execution, which Gson fills from JSON keys such as InvoiceId and
 * PaymentURL into six boxed fields that stay null when a key is absent. The no-argument
 * constructor routes through the mask constructor so every field starts null, and the mask
 * constructor in turn calls the six-argument one, which does the assignments. Callers read the
 * result through the getters; the setters let the object be adjusted or built by hand.
 */
package com.cybefen.sdk.entity.executepayment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MFExecutePaymentResponse {
    @SerializedName("InvoiceId")
    private Integer invoiceId;
    @SerializedName("IsDirectPayment")
    private Boolean isDirectPayment;
    @SerializedName("PaymentURL")
    private String paymentURL;
    @SerializedName("CustomerReference")
    private String customerReference;
    @SerializedName("UserDefinedField")
    private String userDefinedField;
    @SerializedName("RecurringId")
    private String recurringId;

    /**
     * 63 is 1+2+4+8+16+32, so all six bits are set and all six fields become null; Gson uses this
     * no-argument constructor and then overwrites the fields it finds in the JSON.
     */
    public MFExecutePaymentResponse() {
        this(null, null, null, null, null, null, 63, null);
    }

    public MFExecutePaymentResponse(Integer invoiceId, Boolean isDirectPayment, String paymentURL,
                                    String customerReference, String userDefinedField,
                                    String recurringId) {
        this.invoiceId = invoiceId;
        this.isDirectPayment = isDirectPayment;
        this.paymentURL = paymentURL;
        this.customerReference = customerReference;
        this.userDefinedField = userDefinedField;
        this.recurringId = recurringId;
    }

    // Each set bit of mask replaces the matching argument with its default (null)
    public MFExecutePaymentResponse(Integer invoiceId, Boolean isDirectPayment,
                                    String paymentURL, String customerReference,
                                    String userDefinedField, String recurringId,
                                    int mask,
                                    DefaultConstructorMarker marker) {
        // Bit values follow parameter order: for example, mask 5 (1+4) forces invoiceId and
        // paymentURL to null while the other four arguments pass through unchanged.
        this((mask & 1) != 0 ? null : invoiceId, (mask & 2) != 0 ? null :
                isDirectPayment, (mask & 4) != 0 ? null : paymentURL, (mask & 8) != 0 ?
                null : customerReference, (mask & 16) != 0 ? null : userDefinedField, (mask & 32) != 0 ? null : recurringId);
    }

    public final String getCustomerReference() {
        return this.customerReference;
    }

    public final Integer getInvoiceId() {
        return this.invoiceId;
    }

    public final String getPaymentURL() {
        return this.paymentURL;
    }

    public final String getRecurringId() {
        return this.recurringId;
    }

    public final String getUserDefinedField() {
        return this.userDefinedField;
    }

    /**
     * Returns a Boolean that is null when the JSON had no IsDirectPayment key, so unboxing it into
     * a boolean can throw NullPointerException.
     */
    public final Boolean isDirectPayment() {
        return this.isDirectPayment;
    }

    public final void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public final void setDirectPayment(Boolean isDirectPayment) {
        this.isDirectPayment = isDirectPayment;
    }

    public final void setInvoiceId(Integer invoiceId) {
        this.invoiceId = invoiceId;
    }

    public final void setPaymentURL(String paymentURL) {
        this.paymentURL = paymentURL;
    }

    public final void setRecurringId(String recurringId) {
        this.recurringId = recurringId;
    }

    public final void setUserDefinedField(String userDefinedField) {
        this.userDefinedField = userDefinedField;
    }
}
