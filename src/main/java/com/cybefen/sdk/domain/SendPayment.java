/*
 * Sends a payment request through the gateway in suspend-call form, relaying the suspension marker
 * unchanged or casting an immediate result to the send-payment response.
 */
package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest;
import com.cybefen.sdk.entity.sendpayment.SDKSendPaymentResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class SendPayment {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public SendPayment(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        Intrinsics.checkNotNullParameter(mfSDKPaymentGateWay, "mfSDKPaymentGateWay");
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    public final Object invoke(MFSendPaymentRequest request, Continuation<? super SDKSendPaymentResponse> continuation) {
        // The raw cast lets the typed continuation be passed as the gateway's
        // Continuation<Object>.
        Object result = mfSDKPaymentGateWay.sendPayment(request, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (SDKSendPaymentResponse) result;
    }
}
