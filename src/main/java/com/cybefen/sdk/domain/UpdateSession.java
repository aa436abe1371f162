package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest;
import com.cybefen.sdk.entity.updatesession.SDKUpdateSessionResponse;

import je.d_2;

import ke.a_2;

import te.j;

public final class UpdateSession {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public UpdateSession(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        j.f("mfSDKPaymentGateWay", mfSDKPaymentGateWay);
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    /**
     * The raw cast fits the typed continuation to the gateway's d_2<Object> parameter.
     */
    public final Object invoke(MFUpdateSessionRequest request, d_2<? super SDKUpdateSessionResponse> continuation) {
        Object result = mfSDKPaymentGateWay.updateSession(request, (d_2) continuation);
        if (result == a_2.COROUTINE_SUSPENDED) {
            // Returning early keeps the marker away from the cast below.
            return result;
        }
        return (SDKUpdateSessionResponse) result;
    }
}
