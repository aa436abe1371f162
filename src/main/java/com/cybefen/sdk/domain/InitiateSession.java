package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest;
import com.cybefen.sdk.entity.initiatesession.SDKInitiateSessionResponse;

import je.d_2;

import ke.a_2;

import te.j;

public final class InitiateSession {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public InitiateSession(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        j.f("mfSDKPaymentGateWay", mfSDKPaymentGateWay);
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    public final Object invoke(MFInitiateSessionRequest request, d_2<? super SDKInitiateSessionResponse> continuation) {
        // The raw cast only widens the continuation type, because the gateway takes d_2<Object>.
        Object result = mfSDKPaymentGateWay.initiateSession(request, (d_2) continuation);
        // COROUTINE_SUSPENDED must be returned as is, or the cast below would throw on it.
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return (SDKInitiateSessionResponse) result;
    }
}
