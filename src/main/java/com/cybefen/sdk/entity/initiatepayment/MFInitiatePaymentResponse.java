package com.cybefen.sdk.entity.initiatepayment;

import java.util.ArrayList;

import ra.b_2;

import te.j;

/**
 * Response for the init payment service.
 */
public final class MFInitiatePaymentResponse {

    @b_2("PaymentMethods")
    private ArrayList<PaymentMethod> paymentMethods;

    /**
     * The list is kept by reference, not copied, so later changes by the caller show through
     * getPaymentMethods().
     */
    public MFInitiatePaymentResponse(ArrayList<PaymentMethod> arrayList) {
        j.f("paymentMethods", arrayList);
        this.paymentMethods = arrayList;
    }

    public final ArrayList<PaymentMethod> getPaymentMethods() {
        return this.paymentMethods;
    }

    /**
     * Unlike the constructor, this setter does not pass its argument to j.f first.
     */
    public final void setPaymentMethods(ArrayList<PaymentMethod> arrayList) {
        this.paymentMethods = arrayList;
    }

}
