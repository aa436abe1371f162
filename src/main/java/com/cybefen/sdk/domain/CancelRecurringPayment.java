package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.cancelrecurring.SDKCancelRecurringPaymentResponse;

import je.d_2;

import ke.a_2;

import te.j;

/**
 * Forwards one recurring-payment cancel to the gateway and keeps no other state.
 */
public final class CancelRecurringPayment {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public CancelRecurringPayment(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        j.f("mfSDKPaymentGateWay", mfSDKPaymentGateWay);
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    public final Object invoke(String string, d_2<? super SDKCancelRecurringPaymentResponse> continuation) {
        Object result = mfSDKPaymentGateWay.cancelRecurringPayment(string, (d_2) continuation);
        // Suspended calls hand back the marker instead of a response
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        // A result of any other type throws ClassCastException here instead of reaching the
        // caller.
        return (SDKCancelRecurringPaymentResponse) result;
    }
}
