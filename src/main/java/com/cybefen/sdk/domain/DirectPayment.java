package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo;
import com.cybefen.sdk.entity.executepayment_cardinfo.SDKDirectPaymentResponse;

import je.d_2;

import ke.a_2;

import te.j;

public final class DirectPayment {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public DirectPayment(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        j.f("mfSDKPaymentGateWay", mfSDKPaymentGateWay);
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    /**
     * cardInfo goes to the gateway as given; the raw continuation cast is needed to match its
     * d_2<Object> parameter.
     */
    public final Object invoke(String string, MFCardInfo cardInfo, d_2<? super SDKDirectPaymentResponse> continuation) {
        Object result = mfSDKPaymentGateWay.directPayment(string, cardInfo, (d_2) continuation);
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        // Throws ClassCastException if the gateway returns another type.
        return (SDKDirectPaymentResponse) result;
    }
}
