package com.cybefen.sdk.entity.initiatepayment;

import ra.b_2;

/**
 * One entry of the payment method list. Every field starts null and stays null until a setter
 * stores a value.
 */
public class PaymentMethod {

    /**
     * Field is CurrencyIso with a capital C, separate from paymentCurrencyIso; getCurrencyIso and
     * getPaymentCurrencyIso read different fields.
     */
    @b_2("CurrencyIso")
    private String CurrencyIso = null;
    /**
     * Field and key keep the Is prefix, but the accessors drop it: getDirectPayment and
     * setDirectPayment.
     */
    @b_2("IsDirectPayment")
    private Boolean IsDirectPayment = null;
    @b_2("ImageUrl")
    private String imageUrl = null;
    @b_2("IsEmbeddedSupported")
    private Boolean isEmbeddedSupported = null;
    @b_2("PaymentCurrencyIso")
    private String paymentCurrencyIso = null;
    @b_2("PaymentMethodAr")
    private String paymentMethodAr = null;
    @b_2("PaymentMethodCode")
    private String PaymentMethodCode = null;
    @b_2("PaymentMethodEn")
    private String paymentMethodEn = null;
    /**
     * Boxed Integer, so an unset id unboxed to int throws NullPointerException.
     */
    @b_2("PaymentMethodId")
    private Integer paymentMethodId = null;
    /**
     * Boxed Doubles; do arithmetic only after checking both charge and total for null.
     */
    @b_2("ServiceCharge")
    private Double serviceCharge = null;
    @b_2("TotalAmount")
    private Double totalAmount = null;

    public PaymentMethod() {
    }

    public String getCurrencyIso() {
        return CurrencyIso;
    }

    /**
     * Returns a boxed Boolean; unboxing a null result in a condition throws NullPointerException.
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
