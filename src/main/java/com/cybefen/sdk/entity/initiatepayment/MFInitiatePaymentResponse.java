package com.cybefen.sdk.entity.initiatepayment;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response for the init payment service.
 */
public final class MFInitiatePaymentResponse {

    @SerializedName("PaymentMethods")
    private ArrayList<PaymentMethod> paymentMethods;

    /**
     * The list is kept by reference, not copied, so later changes by the caller show through
     * getPaymentMethods().
     */
    public MFInitiatePaymentResponse(ArrayList<PaymentMethod> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "paymentMethods");
        this.paymentMethods = arrayList;
    }

    public final ArrayList<PaymentMethod> getPaymentMethods() {
        return this.paymentMethods;
    }

    /**
     * Unlike the constructor, this setter does not pass its argument to checkNotNullParameter first.
     */
    public final void setPaymentMethods(ArrayList<PaymentMethod> arrayList) {
        this.paymentMethods = arrayList;
    }

}
