package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest;
import com.cybefen.sdk.entity.initiatepayment.SDKInitiatePaymentResponse;

import je.d_2;

import ke.a_2;

import te.j;

public final class InitiatePayment {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public InitiatePayment(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        j.f("mfSDKPaymentGateWay", mfSDKPaymentGateWay);
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    public final Object invoke(MFInitiatePaymentRequest request, d_2<? super SDKInitiatePaymentResponse> continuation) {
        // Without the raw cast, the continuation typed to the initiate response would not compile
        // against the gateway's d_2<Object> parameter.
        Object result = mfSDKPaymentGateWay.initiatePayment(request, (d_2) continuation);
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        // Throws ClassCastException if the gateway returns another type.
        return (SDKInitiatePaymentResponse) result;
    }
}
