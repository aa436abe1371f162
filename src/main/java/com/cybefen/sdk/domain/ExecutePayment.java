/*
 * Executes a payment request through the gateway in suspend-call form, returning the suspension
 * marker as it is or the immediate gateway result cast to the execute-payment response.
 */
package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest;
import com.cybefen.sdk.entity.executepayment.SDKExecutePaymentResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutePayment {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public ExecutePayment(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        Intrinsics.checkNotNullParameter(mfSDKPaymentGateWay, "mfSDKPaymentGateWay");
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    public final Object invoke(MFExecutePaymentRequest request, Continuation<? super SDKExecutePaymentResponse> continuation) {
        Object result = mfSDKPaymentGateWay.executePayment(request, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // A result of another type fails here with ClassCastException; a null result passes the
        // cast as null.
        return (SDKExecutePaymentResponse) result;
    }
}
