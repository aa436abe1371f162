package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest;
import com.cybefen.sdk.entity.executepayment.SDKExecutePaymentResponse;

import je.d_2;

import ke.a_2;

import te.j;

public final class ExecutePayment {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public ExecutePayment(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        j.f("mfSDKPaymentGateWay", mfSDKPaymentGateWay);
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    /**
     * Same contract as the other use cases: COROUTINE_SUSPENDED passes through, and anything else
     * must be an execute response.
     */
    public final Object invoke(MFExecutePaymentRequest request, d_2<? super SDKExecutePaymentResponse> continuation) {
        Object result = mfSDKPaymentGateWay.executePayment(request, (d_2) continuation);
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        // Any other type throws ClassCastException here.
        return (SDKExecutePaymentResponse) result;
    }
}
