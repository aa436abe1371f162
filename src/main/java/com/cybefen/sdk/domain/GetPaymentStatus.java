/*
 * Exposes the gateway's payment-status lookup as a suspend-style call: invoke hands the request
 * and the caller's continuation to the gateway, then returns either the suspension marker or the
 * finished status response.
 */
package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest;
import com.cybefen.sdk.entity.paymentstatus.SDKGetPaymentStatusResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class GetPaymentStatus {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public GetPaymentStatus(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        // A null gateway throws NullPointerException naming the parameter.
        Intrinsics.checkNotNullParameter(mfSDKPaymentGateWay, "mfSDKPaymentGateWay");
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    public final Object invoke(MFGetPaymentStatusRequest request, Continuation<? super SDKGetPaymentStatusResponse> continuation) {
        // Without the raw cast, the continuation typed to the status response would not compile
        // against the gateway's Continuation<Object> parameter.
        Object result = mfSDKPaymentGateWay.getPaymentStatus(request, (Continuation) continuation);
        // A suspended gateway returns this marker, which must pass back unchanged so the caller
        // resumes later; casting it would throw.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (SDKGetPaymentStatusResponse) result;
    }
}
