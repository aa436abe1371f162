/*
 * Holds one transaction record read from JSON, with each of its seventeen fields bound to a key by
 * @SerializedName and exposed through a plain getter and setter. Every field is a String,
 * including amounts, dates and codes, so callers must parse values themselves.
 */
package com.cybefen.sdk.entity.paymentstatus;

import com.google.gson.annotations.SerializedName;

public class InvoiceTransaction {
    /**
     * A key that is absent from the JSON leaves its field null, so any getter here can return
     * null.
     */
    @SerializedName("AuthorizationId")
    private String authorizationId = null;
    @SerializedName("CardNumber")
    private String cardNumber = null;
    @SerializedName("Currency")
    private String currency = null;
    @SerializedName("CustomerServiceCharge")
    private String customerServiceCharge = null;
    /**
     * Amount fields such as DueValue and CustomerServiceCharge are Strings; Gson reads a JSON
     * number into a String field as its text, so 12.5 becomes "12.5" and must be parsed before any
     * arithmetic.
     */
    @SerializedName("DueValue")
    private String dueValue = null;
    /**
     * Error and ErrorCode are plain text copied from the JSON; nothing here interprets them or
     * derives them from the other fields.
     */
    @SerializedName("Error")
    private String error = null;
    @SerializedName("ErrorCode")
    private String errorCode = null;
    @SerializedName("PaidCurrency")
    private String paidCurrency = null;
    /**
     * PaidCurrencyValue is kept apart from TransationValue and DueValue; this class does no
     * conversion between currencies.
     */
    @SerializedName("PaidCurrencyValue")
    private String paidCurrencyValue = null;
    @SerializedName("PaymentGateway")
    private String paymentGateway = null;
    @SerializedName("PaymentId")
    private String paymentId = null;
    @SerializedName("ReferenceId")
    private String referenceId = null;
    @SerializedName("TrackId")
    private String trackId = null;
    /**
     * The date stays as the received text with no format enforced, so parsing it depends on what
     * the JSON contains.
     */
    @SerializedName("TransactionDate")
    private String transactionDate = null;
    @SerializedName("TransactionId")
    private String transactionId = null;
    @SerializedName("TransactionStatus")
    private String transactionStatus = null;
    /**
     * The JSON key and the field share this spelling; renaming only the field keeps the wire key,
     * while changing the annotation breaks the mapping.
     */
    @SerializedName("TransationValue")
    private String transationValue = null;

    /**
     * The explicit no-argument constructor gives Gson a way to create the object before it fills
     * the fields from JSON.
     */
    public  InvoiceTransaction(){
    }

    public String getAuthorizationId() {
        return authorizationId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerServiceCharge() {
        return customerServiceCharge;
    }

    public String getDueValue() {
        return dueValue;
    }

    public String getError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getPaidCurrency() {
        return paidCurrency;
    }

    public String getPaidCurrencyValue() {
        return paidCurrencyValue;
    }

    public String getPaymentGateway() {
        return paymentGateway;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransationValue() {
        return transationValue;
    }

    public void setAuthorizationId(String authorizationId) {
        this.authorizationId = authorizationId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerServiceCharge(String customerServiceCharge) {
        this.customerServiceCharge = customerServiceCharge;
    }

    public void setDueValue(String dueValue) {
        this.dueValue = dueValue;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setPaidCurrency(String paidCurrency) {
        this.paidCurrency = paidCurrency;
    }

    public void setPaidCurrencyValue(String paidCurrencyValue) {
        this.paidCurrencyValue = paidCurrencyValue;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    /**
     * Setters store the value as given, null included, with no validation.
     */
    public void setTransationValue(String transationValue) {
        this.transationValue = transationValue;
    }
}
