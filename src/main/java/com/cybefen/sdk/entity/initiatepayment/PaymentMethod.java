/*
 * Carries one payment option as read from JSON, with each field bound to its key by
 * @SerializedName and left null when that key is absent. Getters and setters read and write the
 * fields directly, with no checks and no conversion.
 */
package com.cybefen.sdk.entity.initiatepayment;

import com.google.gson.annotations.SerializedName;

public class PaymentMethod {

    /**
     * The JSON key comes from the annotation, not from the field name, so a field such as this
     * capitalized one can be renamed without changing the wire format.
     */
    @SerializedName("CurrencyIso")
    private String CurrencyIso = null;
    /**
     * Boolean and numeric fields are boxed, so a missing key stays null; unboxing one of them into
     * a primitive, for example in an if test, throws NullPointerException.
     */
    @SerializedName("IsDirectPayment")
    private Boolean IsDirectPayment = null;
    @SerializedName("ImageUrl")
    private String imageUrl = null;
    @SerializedName("IsEmbeddedSupported")
    private Boolean isEmbeddedSupported = null;
    @SerializedName("PaymentCurrencyIso")
    private String paymentCurrencyIso = null;
    @SerializedName("PaymentMethodAr")
    private String paymentMethodAr = null;
    @SerializedName("PaymentMethodCode")
    private String PaymentMethodCode = null;
    @SerializedName("PaymentMethodEn")
    private String paymentMethodEn = null;
    @SerializedName("PaymentMethodId")
    private Integer paymentMethodId = null;
    /**
     * These Doubles hold the received amounts in binary floating point, so a value such as 0.1 is
     * not exact; keep that in mind when comparing or summing them.
     */
    @SerializedName("ServiceCharge")
    private Double serviceCharge = null;
    @SerializedName("TotalAmount")
    private Double totalAmount = null;

    public PaymentMethod() {
    }

    public String getCurrencyIso() {
        return CurrencyIso;
    }

    /**
     * The getter and setter names drop the Is prefix used by the field and the JSON key, so code
     * that looks for isDirectPayment will not find a matching accessor.
     */
    public Boolean getDirectPayment() {
        return IsDirectPayment;
    }

    public Boolean getEmbeddedSupported() {
        return isEmbeddedSupported;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPaymentCurrencyIso() {
        return paymentCurrencyIso;
    }

    public String getPaymentMethodAr() {
        return paymentMethodAr;
    }

    public String getPaymentMethodCode() {
        return PaymentMethodCode;
    }

    public String getPaymentMethodEn() {
        return paymentMethodEn;
    }

    public Integer getPaymentMethodId() {
        return paymentMethodId;
    }

    public Double getServiceCharge() {
        return serviceCharge;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setCurrencyIso(String currencyIso) {
        this.CurrencyIso = currencyIso;
    }

    public void setDirectPayment(Boolean directPayment) {
        IsDirectPayment = directPayment;
    }

    public void setEmbeddedSupported(Boolean embeddedSupported) {
        isEmbeddedSupported = embeddedSupported;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPaymentCurrencyIso(String paymentCurrencyIso) {
        this.paymentCurrencyIso = paymentCurrencyIso;
    }

    public void setPaymentMethodAr(String paymentMethodAr) {
        this.paymentMethodAr = paymentMethodAr;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        PaymentMethodCode = paymentMethodCode;
    }

    public void setPaymentMethodEn(String paymentMethodEn) {
        this.paymentMethodEn = paymentMethodEn;
    }

    public void setPaymentMethodId(Integer paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setServiceCharge(Double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
