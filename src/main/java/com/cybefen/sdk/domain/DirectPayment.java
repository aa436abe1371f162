/*
 * Sends card details to a given url through the gateway as one suspend-style step. The
 * continuation passes straight through. The gateway's return is either the suspension marker,
 * which is returned unchanged, or the finished result, which is cast to the direct-payment
 * response type.
 */
package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo;
import com.cybefen.sdk.entity.executepayment_cardinfo.SDKDirectPaymentResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class DirectPayment {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public DirectPayment(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        Intrinsics.checkNotNullParameter(mfSDKPaymentGateWay, "mfSDKPaymentGateWay");
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    /**
     * cardInfo goes to the gateway as given; the raw continuation cast is needed to match its
     * Continuation<Object> parameter.
     */
    public final Object invoke(String url, MFCardInfo cardInfo, Continuation<? super SDKDirectPaymentResponse> continuation) {
        Object result = mfSDKPaymentGateWay.directPayment(url, cardInfo, (Continuation) continuation);
        // Comparing by identity is enough because the marker is a single enum constant.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (SDKDirectPaymentResponse) result;
    }
}
