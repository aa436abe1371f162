/*
 * Holds the amount and currency that are sent as InvoiceAmount and CurrencyIso in a JSON request
 * body. The object is built either empty or from two given values.
 */
package com.cybefen.sdk.entity.initiatepayment;

import com.google.gson.annotations.SerializedName;

public class MFInitiatePaymentRequest {

    @SerializedName("InvoiceAmount")
    private Double invoiceAmount;
    @SerializedName("CurrencyIso")
    private String currencyIso;

    /**
     * Starts with 0.0 and an empty string rather than null, so a default request still carries
     * both keys when serialized.
     */
    public MFInitiatePaymentRequest() {
        invoiceAmount = 0.0;
        currencyIso = "";
    }

    public MFInitiatePaymentRequest(Double invoiceAmount, String currencyIso) {
        this.invoiceAmount = invoiceAmount;
        this.currencyIso = currencyIso;
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public Double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public void setInvoiceAmount(Double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }
}
