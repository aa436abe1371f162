package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest;
import com.cybefen.sdk.entity.sendpayment.SDKSendPaymentResponse;

import je.d_2;

import ke.a_2;

import te.j;

public final class SendPayment {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public SendPayment(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        j.f("mfSDKPaymentGateWay", mfSDKPaymentGateWay);
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    /**
     * COROUTINE_SUSPENDED is passed back unchanged; any other result must be a send response.
     */
    public final Object invoke(MFSendPaymentRequest request, d_2<? super SDKSendPaymentResponse> continuation) {
        Object result = mfSDKPaymentGateWay.sendPayment(request, (d_2) continuation);
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        // Any other type throws ClassCastException here.
        return (SDKSendPaymentResponse) result;
    }
}
