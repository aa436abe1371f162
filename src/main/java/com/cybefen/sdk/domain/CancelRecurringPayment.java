/*
 * Cancels a recurring payment by its id through the gateway held from construction, in Kotlin
 * suspend-call form. invoke hands its continuation to the gateway and returns one of two things:
 * the suspension marker, with the response delivered later through that continuation, or the
 * response itself when the gateway finishes at once.
 */
package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.cancelrecurring.SDKCancelRecurringPaymentResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class CancelRecurringPayment {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public CancelRecurringPayment(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        // A null gateway throws here rather than later in invoke.
        Intrinsics.checkNotNullParameter(mfSDKPaymentGateWay, "mfSDKPaymentGateWay");
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    public final Object invoke(String recurringId, Continuation<? super SDKCancelRecurringPaymentResponse> continuation) {
        Object result = mfSDKPaymentGateWay.cancelRecurringPayment(recurringId, (Continuation) continuation);
        // Suspended calls hand back the marker instead of a response
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (SDKCancelRecurringPaymentResponse) result;
    }
}
