/*
 * Starts a payment by passing an initiate request to the gateway and relaying its outcome in
 * Kotlin suspend-call form. The outcome is either the suspension marker, which tells the caller
 * the response will come through the continuation, or the response returned at once.
 */
package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest;
import com.cybefen.sdk.entity.initiatepayment.SDKInitiatePaymentResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class InitiatePayment {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public InitiatePayment(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        // Fails at construction on a null gateway.
        Intrinsics.checkNotNullParameter(mfSDKPaymentGateWay, "mfSDKPaymentGateWay");
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    public final Object invoke(MFInitiatePaymentRequest request, Continuation<? super SDKInitiatePaymentResponse> continuation) {
        // Without the raw cast, the continuation typed to the initiate response would not compile
        // against the gateway's Continuation<Object> parameter.
        Object result = mfSDKPaymentGateWay.initiatePayment(request, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Reached only when the gateway finished without suspending.
        return (SDKInitiatePaymentResponse) result;
    }
}
